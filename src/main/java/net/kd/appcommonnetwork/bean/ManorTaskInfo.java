/*
 * A serializable task record made of progress counters and int codes, so it can be handed whole
 * wherever a Serializable is needed.
 */
package net.kd.appcommonnetwork.bean;

import java.io.Serializable;

public class ManorTaskInfo implements Serializable {
    /**
     * CompleteCount and taskCount are stored separately; any progress display, such as 2 of 5, is
     * formed by the caller from these two values.
     */
    private int completeCount;
    private int isOver;
    private int taskCount;
    private int taskEvent;
    private int taskLength;
    private int taskModule;
    private String taskTitle;

    public int getCompleteCount() {
        return completeCount;
    }

    public int getIsOver() {
        return isOver;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public int getTaskEvent() {
        return taskEvent;
    }

    public int getTaskLength() {
        return taskLength;
    }

    public int getTaskModule() {
        return taskModule;
    }

    public String getTaskTitle() {
        return taskTitle;
    }
}
