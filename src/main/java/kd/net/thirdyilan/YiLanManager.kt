/*
 * Wraps the Yilan video SDK in a singleton whose setup methods return itself, so the calls can be
 * chained. init hands the credentials, channel and logging flag to YLUIInit. initConfig switches
 * on the UI features and looping playback, and initLittleVideoFragment starts preloading.
 * createLittleVideoFragment places a fragment in a container. registerLittle routes share, comment
 * and like events to one callback object, and unRegisterLittle removes those three registrations.
 * login and logout forward the user's identity to YLUser.
 */
package kd.net.thirdyilan

import android.app.Application

import androidx.fragment.app.FragmentManager

import com.yilan.sdk.data.user.YLUser
import com.yilan.sdk.player.ylplayer.YLPlayerConfig
import com.yilan.sdk.ui.YLUIInit
import com.yilan.sdk.ui.configs.CommentConfig
import com.yilan.sdk.ui.configs.YLUIConfig
import com.yilan.sdk.ui.little.LittlePageConfig
import com.yilan.sdk.ui.little.YLLittleVideoFragment

import kd.net.thirdyilan.listener.SimpleLittleCallBack

/**
 * 一览视频SDK配置
 */
object YiLanManager {

    /**
     * 初始化
     */
    @JvmStatic
    fun init(
        application: Application,
        key: String,
        token: String,
        channel: String,
        log: Boolean,
    ): YiLanManager {
        // The access key, token and channel (passed as the SID) go into the SDK builder, and
        // build() applies them.
        YLUIInit.getInstance()
            .setApplication(application)
            .setAccessKey(key)
            .setAccessToken(token)
            .setSID(channel)
            .logEnable(log)
            .aaid("")
            .oaid("")
            .vaid("")
            .build()
        // Returning the object allows
        // YiLanManager.init(...).initConfig().initLittleVideoFragment().
        return this
    }

    /**
     * 初始化Sdk的配置
     */
    @JvmStatic
    fun initConfig(): YiLanManager {
        //推荐页
        //点赞按钮是否可见
        YLUIConfig.getInstance().littleLikeShow(true)
        //是否显示分享按钮
            .littleShareShow(true)
        //是否显示新手引导
            .littleShowGuide(true)
        //小视频评论类型
            .littleComment(CommentConfig.CommentType.SHOW_COMMENT_LIST)
        //视频-专辑/合集二级页/一起看页是否具有评论能力
            .videoComment(CommentConfig.CommentType.SHOW_COMMENT_LIST)
        //视频点赞按钮是否可见
            .videoLikeShow(true)
        //视频分享按钮是否可见
            .videoShareShow(true)
        //是否有关注功能
            .followAvailable(true)
        //是否有关注频道页功能
            .followChannelAvailable(true)
        //feed流是否可点击头像
            .feedAvatarClickable(true)
        //小视频标题距离底部高度
            .setLittleTitleBottom(0)
            .feedPlayAuto(true)

        //播放器配置
        val playerConfig = YLPlayerConfig.config()
        // Looping is set on the config object returned by YLPlayerConfig.config(); the setter's
        // return value is not kept.
        playerConfig.setVideoLoop(true) //视频是否循环
        return this
    }

    /**
     * 视频数组加载
     */
    @JvmStatic
    fun initLittleVideoFragment(): YiLanManager {
        YLLittleVideoFragment.preloadVideo()
        return this
    }

    /**
     * 创建一个一览播放器
     */
    @JvmStatic
    fun createLittleVideoFragment(
        rootId: Int,
        manager: FragmentManager,
    ): YLLittleVideoFragment {
        // Each call builds a fresh fragment with the default little-video page config.
        val fragment = YLLittleVideoFragment.newInstance(LittlePageConfig.DefaultConfig())
        // replace removes whatever fragment currently occupies rootId. commitAllowingStateLoss
        // does not throw after the activity's state is saved, and because the commit is queued,
        // the fragment can be returned before it is attached. run discards the commit id and
        // yields the fragment.
        return manager.beginTransaction()
            .replace(rootId, fragment)
            .commitAllowingStateLoss().run {
                fragment
            }
    }

    /**
     * 回调注册
     */
    @JvmStatic
    fun registerLittle(callback: SimpleLittleCallBack) {
        //通过统一一个回调，或者分别注册
        YLUIConfig.getInstance()
            .registerShareCallBack(callback)
            .registerCommentCallBack(callback)
            .registerLikeCallBack(callback)
    }

    /**
     * Clears the share, comment and like callbacks that registerLittle set.
     */
    @JvmStatic
    fun unRegisterLittle() {
        YLUIConfig.getInstance().unRegisterShareCallBack()
            .unregisterCommentCallBack()
            .unregisterLikeCallBack()
    }

    /**
     * 登录
     */
    @JvmStatic
    fun login(nickname: String?, avatar: String?, phone: String?, userId: String?) {
        // Nullable profile fields are passed to the SDK as they are.
        YLUser.getInstance().login(nickname, avatar, phone, userId)
    }

    /**
     * 登出
     */
    @JvmStatic
    fun logout() {
        YLUser.getInstance().logout()
    }
}
