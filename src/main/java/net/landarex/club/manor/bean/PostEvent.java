package net.landarex.club.manor.bean;

/**
 * "sparam": {
            "targetType": 1,      int :被点击目标的类型 1文章 2评论
            "targetId": 1,        int :被点击目标本身的id
            "likeType": 2,        int: 1点赞 （问号=0）点踩（情况之后商议，目前不涉及反对行为）
            "shareRoad": 3,       int: 0（不用上传此字段）微信好友=1，微信朋友圈=2，QQ好友=3,QQ空间=4,Twitter=5,Facebook=6,微博=7
            "sourceType": 1,      int: 1,主线数据 2，分支数据
            "rewardRoad": 1,      int : 0:（不用上传此字段）看广告1，文章底部=2
            "rewardTag": 1,
            "isTaskFollow": 1,    int :（不用上传此字段）1关注，0取关
            "category": {
                "categoryId": 5000
                "categoryTitle": 子类别名字
            },
            "duringTime": "1",
            "ts": 1538123742
 }
 *
 */
public class PostEvent {
    /**
     * Every field is public with no defaults set here, so unset numbers stay 0 and unset objects
     * stay null.
     */
    public SparamDTO sparam;
    public String ubparam;

    public static class SparamDTO {
        public int targetType;
        /**
         * targetId and categoryId are long even though the sample above labels them int, so larger
         * ids still fit.
         */
        public long targetId;
        public int likeType;
        public int shareRoad;
        public int sourceType;
        public int rewardRoad;
        public int rewardTag;
        public int isTaskFollow;
        public CategoryDTO category;
        /**
         * duringTime is a String, as in the sample ("1"), while ts is a bare long number.
         */
        public String duringTime;
        public long ts;

        public static class CategoryDTO {
            public long categoryId;
            public String categoryTitle;
        }
    }// end of SparamDTO
}
