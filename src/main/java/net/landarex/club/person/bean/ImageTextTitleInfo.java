package net.landarex.club.person.bean;

/**
 * One title cell of the image-text income list.
 */
public class ImageTextTitleInfo {

    private String title;

    public String getTitle() {
        return title;
    }
}
