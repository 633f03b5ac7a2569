package kd.net.commonkey.key

/**
 * MMKV keys of the logged-in user.
 */
object CommonUserKey {
    const val Id = "common_user_key_id"
    const val Info = "common_user_key_info"
}
