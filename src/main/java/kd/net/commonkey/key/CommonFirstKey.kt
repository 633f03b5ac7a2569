package kd.net.commonkey.key

/**
 * MMKV flags for first-time guides and the first install.
 */
object CommonFirstKey {
    const val Install_Into_App = "common_first_key_install_into_app"
    const val Into_Article_View = "common_first_key_into_article_view"
    const val Into_Head = "common_first_key_into_head"
    const val Into_Social = "common_first_key_into_social"
    const val Login = "common_first_key_login"
}
