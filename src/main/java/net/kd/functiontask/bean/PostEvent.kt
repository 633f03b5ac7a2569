package net.kd.functiontask.bean

/**
 * One reported behaviour event: its code (cbehavior-1..5, brbehavior-1..2), the report time in
 * epoch milliseconds and the task info it carries.
 */
class PostEvent {
    var ubparam: String? = null
    var rtime: String? = null
    var sparam: TaskInfo? = null
}
