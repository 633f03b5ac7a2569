package kd.net.commonintent.intent

/**
 * Intent extra keys of the verify-code screens.
 */
object CommonAuthIntent {
    const val Code = "common_auth_intent_code"
    const val Type = "common_auth_intent_type"
}
