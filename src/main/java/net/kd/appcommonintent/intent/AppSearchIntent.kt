package net.kd.appcommonintent.intent

/**
 * Intent extra keys of search.
 */
object AppSearchIntent {
    const val Search_Area = "app_search_intent_search_area"
}
