package net.kd.appcommonintent.intent

/**
 * Intent extra keys of privacy screens.
 */
object AppPrivacyIntent {
    const val Privacy_Info = "app_privacy_intent_privacy_info"
    const val Privacy_Msg = "app_privacy_intent_privacy_msg"
    const val Privacy_Type = "app_privacy_intent_privacy_type"
}
