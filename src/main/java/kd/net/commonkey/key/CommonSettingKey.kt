package kd.net.commonkey.key

/**
 * MMKV keys of the user settings.
 */
object CommonSettingKey {
    const val Font_Size = "common_setting_key_font_size"
    const val Is_Night_Mode = "common_setting_key_is_night_mode"
}
