/*
 * Intent extra keys for user screens. Each value is the constant's name in lower case with the
 * common_user_intent_ prefix, which keeps it apart from other modules' keys.
 */
package kd.net.commonintent.intent

/**
 * Intent extra keys of user screens.
 */
object CommonUserIntent {
    const val Account = "common_user_intent_account"
    const val Bind_Account = "common_user_intent_bind_account"
    const val Bind_Type = "common_user_intent_bind_type"
    const val Fans_Follow_Type = "common_user_intent_fans_follow_type"
    const val Id = "common_user_intent_id"
    const val Info = "common_user_intent_info"
}
