/*
 * Signed request body carrying an amount to exchange and a password, with plain getters and
 * setters so either field can be replaced after construction.
 */
package net.kd.appcommonnetwork.request;

import net.kd.librarynetwork.bean.SignRequest;

public class CoinExchangeFishRequest extends SignRequest {
    // 兑换鱼钩金额
    private double fishCount;
    // 用户密码
    private String password;

    /**
     * Stores both values as given without checks; password may be null and fishCount may be
     * negative or fractional, for example 2.5.
     */
    public CoinExchangeFishRequest(double fishCount, String password) {
        this.fishCount = fishCount;
        this.password = password;
    }

    public double getFishCount() {
        return fishCount;
    }

    public void setFishCount(double fishCount) {
        this.fishCount = fishCount;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
