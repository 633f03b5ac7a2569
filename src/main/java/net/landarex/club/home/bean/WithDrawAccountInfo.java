/*
 * Withdrawal account fields; mobileNumber starts as a fixed placeholder string, not null.
 */
package net.landarex.club.home.bean;

public class WithDrawAccountInfo {

    private String type;
    private String mobileNumber = "未绑定";
    private boolean isBinding;
    private boolean isDefaultAccount;
}
