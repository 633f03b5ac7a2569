package net.landarex.club.home.bean;

/**
 * One choice of the "reduce such content" dialog: icon and title resource ids, description text,
 * and the type (1 not interested, 2 report, 3 block author) the dialog acts on.
 */
public class HeadCloseInfo {

    private int imgRes;
    private int title;
    private String description;
    private int type;

    public HeadCloseInfo(int imgRes, int title, String description, int type) {
        this.imgRes = imgRes;
        this.title = title;
        this.description = description;
        this.type = type;
    }

    public int getImgRes() {
        return imgRes;
    }

    public int getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getType() {
        return type;
    }
}
