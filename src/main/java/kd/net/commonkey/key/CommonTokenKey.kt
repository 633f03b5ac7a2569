package kd.net.commonkey.key

/**
 * MMKV key of the login token.
 */
object CommonTokenKey {
    const val Token = "common_token_key_token"
}
