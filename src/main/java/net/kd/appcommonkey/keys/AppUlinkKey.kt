package net.kd.appcommonkey.keys

/**
 * MMKV key of the invite info from a deep link.
 */
object AppUlinkKey {
    const val I_code_info = "app_ulink_key_i_code_info"
}
