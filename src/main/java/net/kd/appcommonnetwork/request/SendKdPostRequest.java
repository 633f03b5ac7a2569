/*
 * Carries everything needed to publish a post, and per the field note the id is passed when
 * editing one; the cover and tags are comma-separated strings, and all fourteen values are fixed
 * at construction.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class SendKdPostRequest extends Request {
    // 帖子id，编辑时传入
    private long id;
    // 所属频道
    private long channel;
    // 标题
    private String title;
    // 内容
    private String content;
    // 内容种类
    private int kind;
    // 封面图，逗号分隔
    private String cover;
    // 分类id
    private long categoryId;
    // 内容格式
    private int formatType;
    // 作者id
    private long userId;
    // 是否推荐
    private int hot;
    // 跟帖id
    private long followId;
    // 标签，逗号分隔
    private String articleTag;
    // 级别
    private int level;
    // 类型
    private long type;

    /**
     * Fourteen positional arguments of mixed long, int and String; id and channel are both long
     * and title and content are both String, so a swapped pair compiles, and hot is an int flag
     * rather than a boolean.
     */
    public SendKdPostRequest(long id, long channel, String title, String content, int kind, String cover, long categoryId, int formatType, long userId, int hot, long followId, String articleTag, int level, long type) {
        this.id = id;
        this.channel = channel;
        this.title = title;
        this.content = content;
        this.kind = kind;
        this.cover = cover;
        this.categoryId = categoryId;
        this.formatType = formatType;
        this.userId = userId;
        this.hot = hot;
        this.followId = followId;
        this.articleTag = articleTag;
        this.level = level;
        this.type = type;
    }
}
