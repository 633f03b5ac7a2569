/*
 * Holds a task set's flags, reward and counts plus one TaskDetaileds per task, all read-only.
 */
package net.kd.appcommonnetwork.bean;

import java.util.List;

public class TaskInfo {
    private int isOpen;
    private int isOver;
    private int reward;
    /**
     * A boxed Integer unlike the other counts, so it can be null; unboxing getTaskCompleteCount()
     * into an int throws NullPointerException when it is.
     */
    private Integer taskCompleteCount;
    private int taskCount;
    /**
     * Nothing here ties taskCount to the size of this list or to taskCompleteCount.
     */
    private List<TaskDetaileds> taskDetaileds;

    public int getIsOpen() {
        return isOpen;
    }

    public int getIsOver() {
        return isOver;
    }

    public int getReward() {
        return reward;
    }

    public Integer getTaskCompleteCount() {
        return taskCompleteCount;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public List<TaskDetaileds> getTaskDetaileds() {
        return taskDetaileds;
    }

    /**
     * 宝箱任务列表中的一项
     */
    public static class TaskDetaileds {
        private int isOver;
        private String taskDesc;
        private int taskEvent;
        /**
         * Held as a String, not a number.
         */
        private String taskNumber;
        private String taskTitle;

        public int getIsOver() {
            return isOver;
        }

        public String getTaskDesc() {
            return taskDesc;
        }

        public int getTaskEvent() {
            return taskEvent;
        }

        public String getTaskNumber() {
            return taskNumber;
        }

        public String getTaskTitle() {
            return taskTitle;
        }
    }
}
