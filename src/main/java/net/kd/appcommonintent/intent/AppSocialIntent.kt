package net.kd.appcommonintent.intent

/**
 * Intent extra keys of community screens.
 */
object AppSocialIntent {
    const val Plaza_Info = "app_social_intent_plaza_info"
    const val Tag_Id = "app_social_intent_tag_id"
}
