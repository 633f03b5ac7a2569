package kd.net.commonintent.intent

/**
 * Intent extra keys of push messages.
 */
object CommonPushIntent {
    const val Content = "common_push_intent_content"
}
