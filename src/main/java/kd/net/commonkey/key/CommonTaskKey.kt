package kd.net.commonkey.key

/**
 * MMKV keys of the current task.
 */
object CommonTaskKey {
    const val Game_Url = "common_task_key_game_url"
    const val Is_Over = "common_task_key_is_over"
    const val Module = "common_task_key_module"
}
