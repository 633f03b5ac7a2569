package kd.net.commonkey.key

/**
 * MMKV keys of the third-party login/pay in progress.
 */
object CommonThirdKey {
    const val Pay_Id = "common_third_key_pay_id"
    const val Platform_Name = "common_third_key_platform_name"
    const val User_Id = "common_third_key_user_id"
}
