/*
 * Asks for a withdrawal by level, withdrawal type and target account id, along with the trade
 * password (an MD5 hash per the field note), the product and a version.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class WalletWithDrawRequest extends Request {
    // 提现档位
    private int level;
    // 提现类型
    private int withdrawType;
    // 交易密码(MD5)
    private String password;
    // 产品
    private String product;
    // 提现账户id
    private int withdrawId;
    // 版本
    private int version;

    /**
     * Five of the six parameters are int, so keep the order level, withdrawType, password,
     * product, withdrawId, version.
     */
    public WalletWithDrawRequest(int level, int withdrawType, String password, String product, int withdrawId, int version) {
        this.level = level;
        this.withdrawType = withdrawType;
        this.password = password;
        this.product = product;
        this.withdrawId = withdrawId;
        this.version = version;
    }
}
