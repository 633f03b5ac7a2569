/*
 * Runs withdrawal-account requests and Alipay and WeChat authorization for a single shared
 * manager. Each request method first checks connectivity and, if offline, fails the callback at
 * once with its type code. Otherwise it stores the callback in the BaseManager under the
 * callback's hash code with that type code, calls Api with this manager as the listener, and saves
 * the returned disposable. Alipay authorization runs AuthTask on a worker thread, and WeChat login
 * goes through a PlatformActionListener; both post Messages to a main-looper Handler, which passes
 * the results to every registered listener. The manager also keeps the last default account id,
 * the last Alipay openid and the current Alipay worker thread.
 */
package net.landarex.club.person.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.alipay.sdk.app.AuthTask
import java.util.HashMap
import net.kd.appcommonnetwork.bean.WithdrawAccountInfo
import net.kd.appcommonnetwork.utils.Api
import net.kd.baselog.LogUtils
import net.kd.basenetwork.listener.OnNetWorkCallback
import net.kd.baseutils.utils.NetStateUtils
import net.kd.common.utils.BaseManager
import net.landarex.club.common.utils.PelvoVikAppUtils
import net.landarex.club.common.utils.ThirdLoginUtils

/**
 * 提现列表逻辑管理类
 */
object WithdrawManager : BaseManager() {

    /**
     * Set only by queryZhifubaoUserinfo, and only once its network check passes, then read back
     * through getZhifubaoOpenId; it is "" until then.
     */
    private var mZhifubaoOpenId = ""
    /**
     * Set by setDefaultAccount before the request is sent, so it holds the chosen id even if that
     * request later fails; it is 0 until the first call.
     */
    private var mDefaultWithdrawId = 0


    const val TAG = "WithdrawManager"
    /**
     * The worker running the latest AuthTask; aliLogin interrupts an earlier one before replacing
     * it, and removeCallbackAndListener clears it.
     */
    private var mZhiFuBaoThread: Thread? = null
    fun getDefaultWithdrawId(): Int {
        return mDefaultWithdrawId
    }

    /**
     * 查询提现方式列表
     */
    fun queryWithDrawWayList(callback: OnNetWorkCallback) {
        // The callback's hash code is the key passed to the base manager's save call, together
        // with the type code below.
        val callbackKey = callback.hashCode().toString()
        if (!NetStateUtils.hasNetWork()) {
            // Offline calls fail on the caller's thread with the same type code the request would
            // be stored under, and nothing is saved or sent.
            callback.onFailed(131, 20005, "网络异常", null)
            return
        }

        val type = 131

        // Unlike the other requests, this one is stored through the paged variant with UNSET_PAGE.
        saveCallbackWithPage(callbackKey, UNSET_PAGE, type, -1, callback)
        val disposable = Api.queryWithDrawWayList(this)
        saveDispose(disposable)
    }

    /**
     * 设置提现账号
     */
    fun setDefaultAccount(withDrawInfo: WithdrawAccountInfo, callback: OnNetWorkCallback) {
        val callbackKey = callback.hashCode().toString()
        if (!NetStateUtils.hasNetWork()) {
            callback.onFailed(132, 20005, "网络异常", null)
            return
        }
        val type = 132
        saveCallback(callbackKey, type, -1, callback)
        mDefaultWithdrawId = withDrawInfo.id
        val disposable = Api.setDefaultWithdrawWay(withDrawInfo.id, this)
        saveDispose(disposable)
    }

    /**
     * 获取支付宝授权信息
     */
    fun getZhifubaoAuthInfo(callback: OnNetWorkCallback) {
        val callbackKey = callback.hashCode().toString()
        if (!NetStateUtils.hasNetWork()) {
            callback.onFailed(133, 20005, "网络异常", null)
            return
        }
        val type = 133
        saveCallback(callbackKey, type, -1, callback)
        // The version argument comes from PelvoVikAppUtils.isAidouVersion(), chosen the same way
        // as in queryZhifubaoUserinfo.
        val disposable = Api.queryZhifubaoAuthinfo(
            WithdrawAccountInfo.getVersion(PelvoVikAppUtils.isAidouVersion()),
            this
        )
        saveDispose(disposable)
    }

    fun getZhifubaoOpenId(): String {
        return mZhifubaoOpenId
    }

    /**
     * 根据支付宝授权码，查询对应的用户id
     */
    fun queryZhifubaoUserinfo(openid: String, authCode: String?, callback: OnNetWorkCallback) {
        val callbackKey = callback.hashCode().toString()
        if (!NetStateUtils.hasNetWork()) {
            callback.onFailed(
                134,
                20005,
                "网络异常",
                null
            )
            return
        }
        val type = 134
        saveCallback(callbackKey, type, -1, callback)
        // Stored only after the network check, so an offline call leaves the previous openid in
        // place.
        mZhifubaoOpenId = openid
        val disposable = Api.queryZhifubaoUserinfo(
            authCode,
            WithdrawAccountInfo.getVersion(PelvoVikAppUtils.isAidouVersion()),
            this
        )
        saveDispose(disposable)
    }


    /**
     * 提现账号绑定或更新
     */
    fun updateWithdrawAccount(withdrawId: String?, withDrawInfo: WithdrawAccountInfo, callback: OnNetWorkCallback) {
        LogUtils.d(TAG, "updateWithdrawAccount-callback=$callback")
        val callbackKey = callback.hashCode().toString()
        if (!NetStateUtils.hasNetWork()) {
            callback.onFailed(130, 20005, "网络异常", null)
            return
        }
        val type = 130
        saveCallback(callbackKey, type, -1, callback)
        // Bank name, id, name, sub-bank name and type all come from withDrawInfo, while the
        // withdraw id is passed separately and may be null.
        val disposable = Api.bindingOrUpdateWithdrawWay(
            withDrawInfo.getBankName(),
            withDrawInfo.id,
            withDrawInfo.getName(),
            withDrawInfo.getSubBankName(),
            withDrawInfo.getType(),
            withdrawId,
            this
        )
        saveDispose(disposable)
    }

    /**
     * 解除绑定提现账号
     */
    fun unbindWithdrawAccount(code: String, id: Int, appType: Int, callback: OnNetWorkCallback) {
        val callbackKey = callback.hashCode().toString()
        if (!NetStateUtils.hasNetWork()) {
            callback.onFailed(136, 20005, "网络异常", null)
            return
        }
        val type = 136
        saveCallback(callbackKey, type, -1, callback)
        val disposable = Api.unbindOrUpdateWithdrawWay(code, id, appType, this)
        saveDispose(disposable)
    }


    /**
     * 支付宝登录
     */
    @SuppressLint("HandlerLeak")
    fun aliLogin(authInfo: String?, activity: Activity?) {
        // A new attempt cancels the previous one: queued what=38 messages are removed from the
        // handler and the old worker is interrupted, so any earlier result still waiting in the
        // queue is dropped.
        if (mZhiFuBaoThread != null) {
            if (mHandler != null) {
                mHandler!!.removeMessages(38)
            }
            if (mZhiFuBaoThread != null) {
                mZhiFuBaoThread!!.interrupt()
            }
        }
        // A null activity returns after that cancellation, leaving mZhiFuBaoThread pointing at the
        // interrupted worker.
        if (activity == null) {
            return
        }
        mZhiFuBaoThread = Thread(Runnable {
            // authV2 runs on this worker rather than the main thread, and its outcome reaches
            // listeners only through mHandler.
            val authTask = AuthTask(activity)
            // 调用授权接口，获取授权结果
            val result = authTask.authV2(authInfo, true)

            // 解析result数据，获取用户ID和授权码auth_code。
            val resultString = result["result"]
            // On an empty result the bundle has no "userid" key, which is the key case 38 in the
            // handler reads, so listeners get cancelThirdLogin.
            if (TextUtils.isEmpty(resultString)) {
                val message = Message()
                message.what = 38
                val bundle = Bundle()
                bundle.putString("user_id", "")
                message.data = bundle
                if (mHandler != null) {
                    mHandler!!.sendMessage(message)
                }
                return@Runnable
            } else {
                // Every entry of the raw result map is logged before the "result" value is parsed.
                for ((key, value) in result) {
                    LogUtils.d(TAG, "支付宝授权成功key=" + key + "_value=" + value)
                }
                // The result string is "&"-separated key=value pairs. For example,
                // "user_id=2088&auth_code=abc" gives userId "2088" and authCode "abc". A key that
                // is absent stays "".
                val authResult = resultString!!.split("&").toTypedArray()
                var userId = ""
                var authCode = ""
                for (pair in authResult) {
                    if (pair.startsWith("user_id")) {
                        userId = pair.replace("user_id=", "")
                    }
                    if (pair.startsWith("auth_code")) {
                        authCode = pair.replace("auth_code=", "")
                    }
                }
                // These keys, "userid" and "authCode", match what the handler reads; an empty
                // userId still ends in cancelThirdLogin there.
                val message = Message()
                message.what = 38
                val bundle = Bundle()
                bundle.putString("userid", userId)
                bundle.putString("authCode", authCode)
                message.data = bundle
                if (mHandler != null) {
                    mHandler!!.sendMessage(message)
                }
            }
        })
        // Safe-call on a field that was just assigned; the thread posts exactly one what=38
        // message per run unless mHandler is null.
        mZhiFuBaoThread?.start()
    }

    /**
     * 微信登录
     */
    fun wechatLogin() {
        // Results arrive in mActionListener and are posted to mHandler, so listeners are called on
        // the main looper.
        ThirdLoginUtils.wechatLogin(mActionListener)
    }

    /**
     * Turns ShareSDK callbacks into handler messages: 16 with openid and nickname on completion,
     * 15 on error and 14 on cancel.
     */
    private val mActionListener: PlatformActionListener = object : PlatformActionListener {
        override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
            val message = Message.obtain()
            message.what = 16
            val bundle = Bundle()
            // Openid and nickname are extracted from the platform and the returned map by
            // PelvoVikAppUtils.
            bundle.putString("openid", PelvoVikAppUtils.getOpenId(platform, hashMap))
            bundle.putString("nickname", PelvoVikAppUtils.getNickName(platform, hashMap))
            message.data = bundle
            if (mHandler != null) {
                mHandler!!.sendMessage(message)
            }
        }

        override fun onError(platform: Platform, i: Int, throwable: Throwable) {
            if (mHandler != null) {
                // sendEmptyMessage attaches no obj, so the handler takes its null branch and
                // passes a new Throwable instead of this one.
                mHandler!!.sendEmptyMessage(15)
            }
        }

        override fun onCancel(platform: Platform, i: Int) {
            if (mHandler != null) {
                mHandler!!.sendEmptyMessage(14)
            }
        }
    }


    /**
     * 接受授权的结果
     */

    private var mHandler: Handler? = object : Handler(Looper.getMainLooper()) {
        // Every case loops over all entries of listeners and casts each one to
        // WithdrawManagerListener?, so any other listener type stored there would throw a
        // ClassCastException here; null entries are skipped.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // 14: 登录取消
            if (msg.what == 14) {
                for (key in listeners.keys) {
                    val listener = listeners[key] as WithdrawManagerListener?
                    listener?.cancelThirdLogin()
                }
            }
            // 15: 登录报错
            if (msg.what == 15) {
                // A message without an obj still produces errorThirdLogin, with a fresh Throwable
                // carrying no cause.
                val throwable = msg.obj as Throwable?
                if (throwable == null) {
                    val t = Throwable()
                    for (key in listeners.keys) {
                        val listener = listeners[key] as WithdrawManagerListener?
                        listener?.errorThirdLogin(t)
                    }
                } else {
                    for (key in listeners.keys) {
                        val listener = listeners[key] as WithdrawManagerListener?
                        listener?.errorThirdLogin(throwable)
                    }
                }
            }
            // 16: 微信登录结果
            if (msg.what == 16) {
                val bundle = msg.data
                val openid = bundle.getString("openid")
                val nickname = bundle.getString("nickname")
                // An empty or missing openid is reported as a cancellation, and success is never
                // sent for it.
                if (TextUtils.isEmpty(openid)) {
                    for (key in listeners.keys) {
                        val listener = listeners[key] as WithdrawManagerListener?
                        listener?.cancelThirdLogin()
                    }
                    return
                }
                for (key in listeners.keys) {
                    val listener = listeners[key] as WithdrawManagerListener?
                    listener?.successWechatLogin(openid, nickname)
                }
            }
            // 38: 支付宝登录结果
            if (msg.what == 38) {
                val bundle = msg.data
                val userid = bundle.getString("userid")
                val authCode = bundle.getString("authCode")
                // Same rule for Alipay: no user id means cancelThirdLogin, and the authCode is
                // ignored even if it is present.
                if (TextUtils.isEmpty(userid)) {
                    for (key in listeners.keys) {
                        val listener = listeners[key] as WithdrawManagerListener?
                        listener?.cancelThirdLogin()
                    }
                    return
                }
                for (key in listeners.keys) {
                    val listener = listeners[key] as WithdrawManagerListener?
                    listener?.successZhifubaoLogin(userid, authCode)
                }
            }
        }
    }

    /**
     * 获取用户id的监听
     */
    interface WithdrawManagerListener : BaseManager.BaseListener {

        /**
         * 微信登录成功
         */
        fun successWechatLogin(openid: String?, nickname: String?)

        /**
         * 支付宝登陆成功
         */
        fun successZhifubaoLogin(openid: String?, authCode: String?)

        /**
         * 支付宝或微信登录取消
         */
        fun cancelThirdLogin()

        /**
         * 支付宝或微信登录报错
         */
        fun errorThirdLogin(throwable: Throwable)
    }

    /**
     * After the base cleanup, this also stops the Alipay worker; a what=38 message that is already
     * queued is not removed here.
     */
    override fun removeCallbackAndListener(any: Any?) {
        super.removeCallbackAndListener(any)
        if (mZhiFuBaoThread != null) {
            mZhiFuBaoThread!!.interrupt()
        }
        mZhiFuBaoThread = null
    }
}
