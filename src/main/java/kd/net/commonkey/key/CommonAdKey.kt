package kd.net.commonkey.key

/**
 * MMKV keys of the ad module; the ad key is appended to each (prefixes, removed with removeKeyOfPre).
 */
object CommonAdKey {
    const val Exposure_For_ColdLaunch = "common_ad_key_exposure_for_coldlaunch"
    const val Show_For_ColdLaunch = "common_ad_key_show_for_coldlaunch"
}
