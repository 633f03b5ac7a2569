/*
 * New-user task state: a completion code, a newUser flag and the list of exclusive tasks, all
 * read-only.
 */
package net.kd.appcommonnetwork.bean;

import java.util.List;

public class NewUserTaskInfo {
    private int isComplete;
    /**
     * The list elements are a static nested class, so they can be created without an outer
     * NewUserTaskInfo instance.
     */
    private List<NewUserExclusiveDTOListDTO> newUserExclusiveDTOList;
    private boolean newUser;

    public int getIsComplete() {
        return isComplete;
    }

    public List<NewUserExclusiveDTOListDTO> getNewUserExclusiveDTOList() {
        return newUserExclusiveDTOList;
    }

    public boolean isNewUser() {
        return newUser;
    }

    /**
     * 新手专享任务
     */
    public static class NewUserExclusiveDTOListDTO {
        /**
         * CoinReward is a double, so a fractional reward such as 0.5 can be represented;
         * taskNumber is a string, not a count.
         */
        private double coinReward;
        private int isOver;
        private int taskEvent;
        private String taskNumber;
        private String taskTitle;

        public double getCoinReward() {
            return coinReward;
        }

        public int getIsOver() {
            return isOver;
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
