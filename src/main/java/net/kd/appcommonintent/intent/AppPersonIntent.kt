package net.kd.appcommonintent.intent

/**
 * Intent extra keys of account screens.
 */
object AppPersonIntent {
    const val Binding_Type = "app_person_intent_binding_type"
}
