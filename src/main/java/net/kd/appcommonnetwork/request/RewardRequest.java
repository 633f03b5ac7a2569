package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

/**
 * ConfirmPayActivity passes amount, article id, pay way, password, reason tag and author id;
 * ConfirmPayPresenter.rewardAuthor names its parameters differently but forwards them in this
 * order.
 */
public class RewardRequest extends Request {
    // 打赏金额
    private long amount;
    // 文章id
    private long articleId;
    // 支付方式
    private String payType;
    // 支付密码(MD5)
    private String password;
    // 来源
    private String media;
    // 打赏分类
    private long tagId;
    // 作者id
    private long authorId;
    // 产品
    private String product;
    // 版本
    private int version;

    public RewardRequest(long amount, long articleId, String payType, String password, String media, long tagId, long authorId, String product, int version) {
        this.amount = amount;
        this.articleId = articleId;
        this.payType = payType;
        this.password = password;
        this.media = media;
        this.tagId = tagId;
        this.authorId = authorId;
        this.product = product;
        this.version = version;
    }
}
