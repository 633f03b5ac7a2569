package net.kd.appcommonkey.keys

/**
 * MMKV key of the search history.
 */
object AppSearchKey {
    const val History_Info = "app_search_key_history_info"
}
