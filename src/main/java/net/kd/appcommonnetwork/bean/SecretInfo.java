/*
 * Holds four String values under fans, message, reply and topic, read-only and stored by default
 * serialization since every field is a String.
 */
package net.kd.appcommonnetwork.bean;

import java.io.Serializable;

public class SecretInfo implements Serializable {
    private String fans;
    private String message;
    private String reply;
    private String topic;

    public String getFans() {
        return fans;
    }

    public String getMessage() {
        return message;
    }

    public String getReply() {
        return reply;
    }

    public String getTopic() {
        return topic;
    }
}
