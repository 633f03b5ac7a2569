/*
 * Carries only the PostAuthorInfo of a post's hot comment.
 */
package net.kd.appcommonnetwork.bean;

public class SocialHotCommentInfo {
    private PostAuthorInfo author;

    public PostAuthorInfo getAuthor() {
        return author;
    }
}
