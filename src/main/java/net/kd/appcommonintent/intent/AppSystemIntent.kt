package net.kd.appcommonintent.intent

/**
 * Intent extra keys of about/licence screens.
 */
object AppSystemIntent {
    const val License_Img_Url = "app_system_intent_license_img_url"
}
