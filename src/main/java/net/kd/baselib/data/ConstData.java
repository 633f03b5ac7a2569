/*
 * Holds constants shared across the app. SharedKey lists the string names under which
 * SharedPreferenceService saves each setting, and the comment on most keys notes the type of value
 * stored there. UpdateType lists three integer update codes. Only the values matter at runtime, so
 * changing any of them changes what is read and written.
 */
package net.kd.baselib.data;

public class ConstData {

    /**
     * Each string is used as the preference name exactly as written, because
     * SharedPreferenceService.getKey returns its argument unchanged. Renaming a value leaves any
     * data saved under the old name unreadable.
     */
    public interface SharedKey {
        /**
         * boolean:是否是登陆状态
         */
        String IS_LOGIN = "is_login";
        /**
         * string:userInfo
         */
        String USER_INFO = "user_info";

        /**
         * string:access_token
         */
        String ACCESS_TOKEN = "access_token";
        /**
         * string:refresh_token
         */
        String REFRESH_TOKEN = "refresh_token";
        /**
         * string:token_type
         */
        String TOKEN_TYPE = "token_type";
        /**
         * float:屏幕初始亮度
         */
        String INITIAL_BRIGHTNESS = "initial_brightness";
        /**
         * 用户是否使用夜间模式
         */
        String IS_NIGHT_MODE = "is_night_mode";
        /**
         * 上次下载的包信息
         */
        String LAST_DOWNLOAD_PACKAGE_INFO = "last_download_package_info";
        /**
         * 上次登录时间
         */
        String LAST_LOGIN_TIME = "last_login_time";
        /**
         * 服务器地址
         */
        String SERVICE_URL = "service_url";
        /**
         * 搜索历史记录信息
         */
        String SEARCH_HISTORY_INFO = "search_history_info";
        /**
         * Stored like SEARCH_HISTORY_INFO: setSearchHistoryPostInfo writes a Gson JSON array of
         * strings here, and the getter returns that raw text.
         */
        String SEARCH_HISTORY_POST_INFO = "search_history_post_info";
        /**
         * 是否同意过隐私协议
         */
        String IS_AGREE_START = "is_agree_start";
        /**
         * 是否是刚刚安装 进入app
         */
        String FIRST_INSTALL_INTO_APP = "first_install_into_app";
        /**
         * 推送的 注册id
         */
        String PUSH_REGISTER_ID = "push_register_id";
        /**
         * 社区首次登陆进入 个人中心
         */
        String FIRST_LOGINED_INTO_PERSON_CENTER = "first_logined_into_person_center";
        /**
         * 推荐首次进入
         */
        String FIRST_INTO_HEAD = "first_into_head";
        /**
         * 社区首次进入
         */
        String FIRST_INTO_SOCIAL = "first_into_social";
        /**
         * 文章首次进入
         */
        String FIRST_INTO_ARTICLE_VIEW = "first_into_article_view";
        /**
         * 是否显示过权限提示
         */
        String IS_SHOW_PERMISSION_TIP = "is_show_permission_tip";
        /**
         * device id
         */
        String DEVICE_ID = "device_id";
        /**
         * emojis used
         */
        String EMOJIS_USED = "emojis_used";
        /**
         * 字体大小
         */
        String FONT_SIZE = "font_size";

        //AiDou
        /**
         * AiDou 用户id
         */
        String AIDOU_USER_ID = "aidou_user_id";
        /**
         * AiDou token
         */
        String AIDOU_USER_TOKEN = "aidou_user_token";
        /**
         * AiDou 游戏id
         */
        String AIDOU_GAME_ID = "aidou_game_id";
        /**
         * AiDou 游戏名
         */
        String AIDOU_GAME_NAME = "aidou_game_name";
        /**
         * 第三方平台信息
         */
        String THIRD_PLATFORM_NAME = "third_platformName";
        /**
         * These two keys, like THIRD_PLATFORM_NAME, join a snake-case prefix to a camel-case
         * suffix. They must keep this exact spelling to match data that is already saved.
         */
        String THIRD_USER_ID = "third_thirdUserId";
        String THIRD_PAY_ID = "third_payId";
        // string: 用户的实名认证状态
        String USER_VERIFY_STATUS = "user_verify_status";

    }

    /**
     * Plain int codes 0, 1 and 2 that are compared by number, so each code must stay distinct and
     * unchanged.
     */
    public interface UpdateType {
        int FORCE_UPDATE = 0;
        int TIP_UPDATE = 1;
        int NO_TIP_UPDATE = 2;

    }

}
