package kd.net.commonintent.intent

/**
 * Intent extra keys of task screens.
 */
object CommonTaskIntent {
    const val Coupon_Id = "common_task_intent_coupon_id"
    const val Manor_Info = "common_task_intent_manor_info"
}
