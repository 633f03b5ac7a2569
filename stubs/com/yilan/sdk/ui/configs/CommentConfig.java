// Stand-in for the Yilan video SDK's CommentConfig.
package com.yilan.sdk.ui.configs;

public class CommentConfig {
    public enum CommentType {
        SHOW_COMMENT_LIST
    }
}
