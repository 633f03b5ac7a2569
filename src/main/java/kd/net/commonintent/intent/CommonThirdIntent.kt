package kd.net.commonintent.intent

/**
 * Intent extra keys of third-party login/pay.
 */
object CommonThirdIntent {
    const val Pay_Id = "common_third_intent_pay_id"
    const val Platform_Name = "common_third_intent_platform_name"
    const val User_Id = "common_third_intent_user_id"
}
