/*
 * Data holder for one change item: an int type code, its description text, and a total value kept
 * as a string, so numeric formatting is left to whoever fills it.
 */
package net.landarex.club.home.bean;

public class WorkChangeItemInfo {

    private int oilType;
    private String oilDes;
    private String totalValue;

    public int getOilType() {
        return oilType;
    }

    public void setOilType(int oilType) {
        this.oilType = oilType;
    }

    public String getOilDes() {
        return oilDes;
    }

    public void setOilDes(String oilDes) {
        this.oilDes = oilDes;
    }

    public String getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(String totalValue) {
        this.totalValue = totalValue;
    }
}
