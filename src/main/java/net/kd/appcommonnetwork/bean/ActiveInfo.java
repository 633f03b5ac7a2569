package net.kd.appcommonnetwork.bean;

public class ActiveInfo {
    private String entrancePicture;
    private long id;
    private boolean pop;
    private String url;

    public String getEntrancePicture() {
        return entrancePicture;
    }

    public long getId() {
        return id;
    }

    public boolean isPop() {
        return pop;
    }

    public String getUrl() {
        return url;
    }
}
