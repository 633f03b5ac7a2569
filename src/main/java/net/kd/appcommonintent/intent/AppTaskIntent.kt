package net.kd.appcommonintent.intent

import kd.net.commonintent.intent.CommonAuthIntent

/**
 * Intent extra keys of task screens.
 */
object AppTaskIntent {
    const val Security_Verify_Type = CommonAuthIntent.Type
}
