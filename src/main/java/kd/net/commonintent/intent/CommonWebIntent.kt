package kd.net.commonintent.intent

/**
 * Intent extra keys of the web page screen.
 */
object CommonWebIntent {
    const val Hide_Nav_Bar = "common_web_intent_hide_nav_bar"
    const val Is_Force_Show_Title = "common_web_intent_is_force_show_title"
    const val Title = "common_web_intent_title"
    const val Url = "common_web_intent_url"
}
