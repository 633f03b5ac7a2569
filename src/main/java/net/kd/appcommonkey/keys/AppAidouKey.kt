package net.kd.appcommonkey.keys

/**
 * MMKV keys of the aidou game login.
 */
object AppAidouKey {
    const val Game_Id = "app_aidou_key_game_id"
    const val Game_Name = "app_aidou_key_game_name"
    const val User_Id = "app_aidou_key_user_id"
    const val User_Token = "app_aidou_key_user_token"
}
