/*
 * Casts a vote with the chosen option id as a string and the activity id as a long, both fixed at
 * construction.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class VoteRequest extends Request {
    // 选项id
    private String voteSelectId;
    // 活动id
    private long moduleId;

    public VoteRequest(String voteSelectId, long moduleId) {
        this.voteSelectId = voteSelectId;
        this.moduleId = moduleId;
    }
}
