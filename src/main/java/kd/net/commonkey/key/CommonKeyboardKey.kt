package kd.net.commonkey.key

/**
 * MMKV key of the measured soft keyboard height.
 */
object CommonKeyboardKey {
    const val Keybord_Height = "common_keyboard_key_keybord_height"
}
