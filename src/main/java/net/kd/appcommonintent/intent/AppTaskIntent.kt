package net.kd.appcommonintent.intent

/**
 * Intent extra keys of task screens.
 */
object AppTaskIntent {
    const val Security_Verify_Type = "app_task_intent_security_verify_type"
}
