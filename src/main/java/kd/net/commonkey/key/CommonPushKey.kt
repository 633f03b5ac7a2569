package kd.net.commonkey.key

/**
 * MMKV key of the push registration id.
 */
object CommonPushKey {
    const val Push_Register_Id = "common_push_key_push_register_id"
}
