/*
 * Keys are app_money_intent_ plus the constant's name in lower case, listed alphabetically. The
 * prefix keeps them apart from the other key objects' extras.
 */
package net.kd.appcommonintent.intent

/**
 * Intent extra keys of wallet and pay screens.
 */
object AppMoneyIntent {
    const val Confirm_Pay_Type = "app_money_intent_confirm_pay_type"
    const val Entirety_Image_Text_Type = "app_money_intent_entirety_image_text_type"
    const val Packet_Info = "app_money_intent_packet_info"
    const val Reward_Author_Info = "app_money_intent_reward_author_info"
    const val Vip_Money_Info = "app_money_intent_vip_money_info"
    const val Withdraw_Account_Info = "app_money_intent_withdraw_account_info"
    const val Withdraw_Of_Delete_Account = "app_money_intent_withdraw_of_delete_account"
}
