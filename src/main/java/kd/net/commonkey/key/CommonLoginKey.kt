package kd.net.commonkey.key

/**
 * MMKV keys of the login state.
 */
object CommonLoginKey {
    const val Is_Login = "common_login_key_is_login"
    const val Last_Login_Time = "common_login_key_last_login_time"
}
