package net.landarex.club.home.bean;

/**
 * One car number row of the ETC list.
 */
public class EtcCarNumberInfo {

    private String carNumber;

    public String getCarNumber() {
        return carNumber;
    }
}
