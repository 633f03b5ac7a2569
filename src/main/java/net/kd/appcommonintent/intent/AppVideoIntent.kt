/*
 * Keys are app_video_intent_ plus the constant's name in lower case, listed alphabetically.
 */
package net.kd.appcommonintent.intent

/**
 * Intent extra keys of video screens.
 */
object AppVideoIntent {
    const val Album_Select_Type = "app_video_intent_album_select_type"
    const val Cover_Path = "app_video_intent_cover_path"
    const val Image_Path = "app_video_intent_image_path"
    const val Is_Finish_Activity = "app_video_intent_is_finish_activity"
    const val Play_Source = "app_video_intent_play_source"
    const val Preview_Type = "app_video_intent_preview_type"
    /**
     * Video_Detail_Id and Video_Id are distinct keys, so a receiver must read the one the sender
     * wrote.
     */
    const val Video_Detail_Id = "app_video_intent_video_detail_id"
    const val Video_Edit_Info = "app_video_intent_video_edit_info"
    const val Video_Id = "app_video_intent_video_id"
    const val Video_Index_In_List = "app_video_intent_video_index_in_list"
}
