package kd.net.commonkey.key

/**
 * MMKV keys of app-wide state (device id, privacy consent, permission tip, download).
 */
object CommonSystemKey {
    const val Device_Id = "common_system_key_device_id"
    const val Is_Agree_Start = "common_system_key_is_agree_start"
    const val Is_Show_Permission_Tip = "common_system_key_is_show_permission_tip"
    const val Last_Download_Package_Info = "common_system_key_last_download_package_info"
}
