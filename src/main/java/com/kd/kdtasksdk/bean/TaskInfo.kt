/*
 * Declares an empty class with no members or behaviour.
 */
package com.kd.kdtasksdk.bean

class TaskInfo
