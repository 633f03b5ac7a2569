package net.kd.appcommonnetwork.bean;

public class AboutPelvoVikInfo {
    private String license;
    private String phone;
    private String wb;
    private String wx;

    public String getLicense() {
        return license;
    }

    public String getPhone() {
        return phone;
    }

    public String getWb() {
        return wb;
    }

    public String getWx() {
        return wx;
    }
}
