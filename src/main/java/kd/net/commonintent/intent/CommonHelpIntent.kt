package kd.net.commonintent.intent

/**
 * Intent extra keys of the help pages.
 */
object CommonHelpIntent {
    const val Content = "common_help_intent_content"
    const val Title = "common_help_intent_title"
}
