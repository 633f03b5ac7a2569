/*
 * Request body naming a task by a module number and a task number string, with getters and setters
 * for both.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class UpdateTaskRequest extends Request {
    private int taskModule;
    private String taskNumber;

    /**
     * Stores both values unchecked; taskNumber is a String, so a null or empty value passes
     * through unchanged.
     */
    public UpdateTaskRequest(int taskModule, String taskNumber) {
        this.taskModule = taskModule;
        this.taskNumber = taskNumber;
    }

    public int getTaskModule() {
        return taskModule;
    }

    public void setTaskModule(int taskModule) {
        this.taskModule = taskModule;
    }

    public String getTaskNumber() {
        return taskNumber;
    }

    public void setTaskNumber(String taskNumber) {
        this.taskNumber = taskNumber;
    }
}
