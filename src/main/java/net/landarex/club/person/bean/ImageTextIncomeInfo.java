/*
 * Holds three income figures as doubles, set together by the constructor and each changeable alone
 * through its setter. Nothing here ties totalIncome to the other two, so a caller that changes one
 * figure must update the total itself if they are meant to agree.
 */
package net.landarex.club.person.bean;

public class ImageTextIncomeInfo {
    private double allCreateIncome;
    private double allRewardIncome;
    private double totalIncome;

    public ImageTextIncomeInfo(double allCreateIncome, double allRewardIncome, double totalIncome) {
        this.allCreateIncome = allCreateIncome;
        this.allRewardIncome = allRewardIncome;
        this.totalIncome = totalIncome;
    }

    public double getAllCreateIncome() {
        return allCreateIncome;
    }

    public void setAllCreateIncome(double allCreateIncome) {
        this.allCreateIncome = allCreateIncome;
    }

    public double getAllRewardIncome() {
        return allRewardIncome;
    }

    public void setAllRewardIncome(double allRewardIncome) {
        this.allRewardIncome = allRewardIncome;
    }

    public double getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(double totalIncome) {
        this.totalIncome = totalIncome;
    }
}
