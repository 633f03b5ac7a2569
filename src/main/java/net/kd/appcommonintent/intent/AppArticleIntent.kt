/*
 * Each key is app_article_intent_ followed by the constant's name in lower case. The prefix sets
 * these keys apart from those of the other key objects, which carry their own prefixes.
 */
package net.kd.appcommonintent.intent

/**
 * Intent extra keys of article and post screens.
 */
object AppArticleIntent {
    /**
     * The keys are listed alphabetically by name, so new keys belong in that order and follow the
     * same naming pattern.
     */
    const val Author_Verify_Info = "app_article_intent_author_verify_info"
    const val Category_Info = "app_article_intent_category_info"
    const val Channel_Id = "app_article_intent_channel_id"
    const val Collect_State = "app_article_intent_collect_state"
    const val Comment_Info = "app_article_intent_comment_info"
    const val Content = "app_article_intent_content"
    const val Curr_Select_Child_Title_Info = "app_article_intent_curr_select_child_title_info"
    const val Curr_Select_Head_Title_Info = "app_article_intent_curr_select_head_title_info"
    const val Detail_Info = "app_article_intent_detail_info"
    const val Draft_Id = "app_article_intent_draft_id"
    const val Id = "app_article_intent_id"
    const val Is_Forbid_Comment = "app_article_intent_is_forbid_comment"
    const val Is_Locate_To_Comment = "app_article_intent_is_locate_to_comment"
    const val Is_Pass_Two_Screen = "app_article_intent_is_pass_two_screen"
    const val Post_Send_Type = "app_article_intent_post_send_type"
    const val Publish_Type = "app_article_intent_publish_type"
    /**
     * The id and info variants are separate keys, so a value put under one is not found under the
     * other.
     */
    const val Special_Title_Id = "app_article_intent_special_title_id"
    const val Special_Title_Info = "app_article_intent_special_title_info"
    const val Status = "app_article_intent_status"
    const val Type = "app_article_intent_type"
    const val Verify_Status = "app_article_intent_verify_status"
}
