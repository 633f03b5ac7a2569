/*
 * Runs the application's one-time startup and teardown through LifecycleApplicationProxy.
 * attachBaseContext installs MultiDex before onCreate. onCreate then initialises logging, storage,
 * networking, routing, media, image loading and the third-party SDKs in a fixed order. MMKVManager
 * must be initialised before the device id, keyboard height and token are read from it.
 * onTrimMemory frees Fresco memory caches, and onDestroy shuts down the app proxies and then
 * logging.
 */
package net.landarex.club.common.proxy.lifecycle;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.os.Bundle;

import androidx.multidex.MultiDex;

import com.chad.library.adapter.base.module.LoadMoreModuleConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.pelnotia.hmsdk.HeiMiManager;

import kd.net.commonkey.key.CommonKeyboardKey;
import kd.net.commonkey.key.CommonSystemKey;
import kd.net.commonkey.key.CommonTokenKey;

import net.kd.appcommon.interceptor.HeadInterceptor;
import net.kd.appcommon.interceptor.ParamInterceptor;
import net.kd.appcommon.proxy.BindInfoDisposeProxy;
import net.kd.appcommon.proxy.lifecycle.LifecycleApplicationProxy;
import net.kd.appcommon.utils.RouteFactory;
import net.kd.appcommon.widget.CustomLoadMoreView;
import net.kd.appcommonkdnet.data.PelvoVikConfigs;
import net.kd.appcommonkdnet.data.PelvoVikGradle;
import net.kd.appcommonkdnet.proxy.PelvoVikHeiMiInitProxy;
import net.kd.appcommonkdnet.proxy.PelvoVikRefreshCreatorProxy;
import net.kd.appcommonkdnet.proxy.PelvoVikRouteLoginProxy;
import net.kd.appcommonkdnet.utils.ChannelUtils;
import net.kd.appcommonkdnet.utils.PelvoVikStateManager;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.basebinddata.BindDataManager;
import net.kd.baselog.LogConfig;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.manager.ActivityManager;
import net.kd.baseutils.manager.ApplicationManager;
import net.kd.baseutils.utils.ResUtils;
import net.kd.functionalivideo.player.manager.KdVideoManager;
import net.kd.functionarouter.RouteManager;
import net.kd.libraryfresco.FrescoManager;
import net.kd.libraryleakcanary.LeakCanaryManager;
import net.kd.librarymmkv.MMKVManager;
import net.kd.librarynetwork.NetWorkManager;
import net.kd.libraryswiperefreshlayout.SwipeRefreshLayoutManager;
import net.kd.thirdbaiduocpc.BaiduOcpcManager;
import net.kd.thirdumeng.UmengManager;
import net.landarex.club.AppCrashHandler;
import net.landarex.club.common.utils.PelvoVikRoutes;
import net.landarex.club.home.utils.AudioPlayerManager;
import net.landarex.club.main.utils.AppProxyManager;

public class AppLifecycleApplicationProxy extends LifecycleApplicationProxy {
    private PelvoVikStateManager mCommonService;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate, so classes in secondary dex files
        // can load during startup.
        MultiDex.install(base);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // null is passed on, not savedInstanceState.
        super.onCreate(null);
        LogUtils.d(this, "onCreate");
        //初始化全局上下文管理类
        ApplicationManager.init(getEntrust());
        //初始化渠道
        ChannelUtils.init(getEntrust());
        //初始化日志
        LogUtils.init(new LogConfig.Builder(getEntrust())
                .setPrint(PelvoVikGradle.isDebug)
                .setWrite(PelvoVikGradle.isWriteLog)
                .setLogDir(PelvoVikConfigs.Log_Dir)
                .build());
        //初始化数据所属管理类
        BindDataManager.INSTANCE.proxy(BindInfoDisposeProxy.class);
        //初始化内存泄漏检测
        LeakCanaryManager.init();
        //初始化系统缓存类
        MMKVManager.init(CommonSystemKey.Device_Id);
        //初始化键盘高度
        ResUtils.setKeyBordHeight(MMKVManager.get(CommonKeyboardKey.Keybord_Height, 0));

        //初始化请求的公共参数
        Api.init(MMKVManager.getString(CommonSystemKey.Device_Id));
        //初始化全局下拉刷新控件
        SwipeRefreshLayoutManager.init(new PelvoVikRefreshCreatorProxy());
        //初始化路由框架
        RouteManager.init(PelvoVikGradle.isDebug);
        //初始化页面跳转类,配置路由仓库及路由开始页面路径、主页面路径、登录页面路径
        RouteFactory.init(PelvoVikRoutes.getRouteMap(),
                PelvoVikRoutes.getStart(),
                PelvoVikRoutes.getMain(),
                new PelvoVikRouteLoginProxy());
        //底部加载更多view
        LoadMoreModuleConfig.setDefLoadMoreView(new CustomLoadMoreView());
        //初始化全局异常打印类
        Thread.setDefaultUncaughtExceptionHandler(new AppCrashHandler());
        // 初始化Activity管理类
        ActivityManager.init();
        //全局播放器
        AudioPlayerManager.INSTANCE.init();

        //app播放器
        KdVideoManager.getInstance().setHost(PelvoVikGradle.serverUrl);
        //初始化公网管理类，并配置请求超时时间、请求token、添加全局Header拦截器、添加全局参数拦截器
        NetWorkManager.getInstance().init(PelvoVikGradle.serverUrl,
                30,
                MMKVManager.getString(CommonTokenKey.Token),
                HeadInterceptor.class,
                ParamInterceptor.class);
        //初始化公共下载工具
        PelvoVikStateManager.init(PelvoVikGradle.channelName.contains("aidou"), PelvoVikConfigs.App_Download_Dir);
        // 初始化图片加载
        FrescoManager.init();
        // app公共的代理类初始化
        AppProxyManager.init();
        //初始化黑米小助手
        HeiMiManager.init(new PelvoVikHeiMiInitProxy(), PelvoVikGradle.channelName.contains("aidou"), "YOUR_HEIMI_APP_ID",
                "YOUR_HEIMI_APP_KEY");
        //友盟
        UmengManager.init(PelvoVikGradle.umengAppKey, PelvoVikGradle.channelName);
        //百度ocpc
        BaiduOcpcManager.init(0L, "YOUR_BAIDU_OCPC_SECRET_KEY");
    }

    @Override
    public void onDestroy() {
        // The app proxies are destroyed before logging, so they can still log while they shut
        // down.
        super.onDestroy();
        // app公共的代理类销毁
        AppProxyManager.destroy();
        if (mCommonService != null) {
            mCommonService.destroy();
        }
        LogUtils.destroy();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Memory caches are cleared at every trim level except TRIM_MEMORY_UI_HIDDEN, which is
        // sent when the UI merely goes to the background.
        if (level != ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            // 释放内存
            super.onTrimMemory(level);
            // Any exception from the image pipeline is printed and dropped, so trimming memory
            // cannot crash the app.
            try {
                ImagePipeline imagePipeline = Fresco.getImagePipeline();
                if (imagePipeline != null) {
                    imagePipeline.clearMemoryCaches();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
