package com.kd.base.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.kd.base.adapter.BaseViewHolder
import com.kd.base.adapter.ViewHolder
import com.kd.base.adapter.ViewHolderImpl
import com.kd.base.presenter.BasePresenter
import com.kd.base.utils.Data
import com.kd.base.viewimpl.BaseDataImpl
import com.kd.base.viewimpl.IView
import com.kd.baseproxy.BaseActivityDataImpl
import com.kd.baseproxy.BaseEntrustDataImpl
import com.kd.baseproxy.BaseLifeDataImpl
import com.kd.baseproxy.LifecycleActivityProxyImlp
import com.kd.baseproxy.Proxy
import net.kd.logrecord.LogUtil

abstract class BaseActivity<T : BasePresenter<*>> : AppCompatActivity(), IView, ViewHolderImpl, BaseDataImpl, BaseEntrustDataImpl, BaseLifeDataImpl<LifecycleActivityProxyImlp>, BaseActivityDataImpl, View.OnClickListener {
    private val TAG = "BaseActivity"
    var isFullScreen = false
    private var presenter: T? = null
    private var rootView: View? = null
    private var data: HashMap<String, Any>? = null
    private var handler: Handler? = null
    private var proxys: HashMap<Class<*>, Any>? = null
    private var lifeProxy: LifecycleActivityProxyImlp? = null
    private var holder: BaseViewHolder? = null

    open fun setPresenter(presenter: T?) {
        this.presenter = presenter
        presenter?.run { onAttch(this@BaseActivity) }
    }

    override fun getPresenter(): T? {
        if (presenter == null) {
            presenter = initPresenter() as T
        }
        return presenter
    }

    override fun getRootView(): View? = rootView

    open fun setRootView(rootView: View?) {
        this.rootView = rootView
        super.setContentView(rootView)
    }

    override fun isActive(): Boolean = !isFinishing && !isDestroyed

    override fun init() {
        initLayout()
        initEvent()
        initData()
    }

    open fun setData(data: HashMap<String, Any>?) {
        this.data = data
    }

    override fun getData(): HashMap<String, Any> {
        if (data == null) {
            data = HashMap()
        }
        return data!!
    }

    override fun <P> `$`(clazz: Class<P>, vararg args: String): P {
        return if (Proxy.isProxyClass(clazz)) Proxy.`$`(this, clazz) else Data.`$`(this, clazz, *args)
    }

    open fun setProxys(proxys: HashMap<Class<*>, Any>?) {
        this.proxys = proxys
    }

    override fun getProxys(): HashMap<Class<*>, Any> {
        if (proxys == null) {
            proxys = HashMap()
        }
        return proxys!!
    }

    override fun getLifeProxy(): LifecycleActivityProxyImlp? = lifeProxy

    override fun setLifeProxy(lifeProxy: LifecycleActivityProxyImlp?) {
        this.lifeProxy = lifeProxy
    }

    override fun getActivityOfEntrust(): Activity = this

    // Without a set holder, a new one is built over the root view on each call
    override fun getHolder(): BaseViewHolder? = holder ?: getRootView()?.let { BaseViewHolder(it) }

    override fun <P> `$`(clazz: Class<P>): P = if (Proxy.isProxyClass(clazz)) Proxy.`$`(this, clazz) else Data.`$`(this, clazz, null)

    override fun <P : View> f(targetId: Int, clazz: Class<P>): P? {
        return getHolder()?.f(targetId)
    }

    override fun <P : View> `$`(targetId: Int): ViewHolder<P> {
        return getHolder()?.`$`(targetId) as ViewHolder<P>
    }

    override fun <P : View> `$`(parentId: Int, targetId: Int): ViewHolder<P> {
        return getHolder()?.`$`(parentId, targetId) as ViewHolder<P>
    }

    override fun <P : View, V : ViewHolder<P>> `$`(targetId: Int, clazz: Class<V>): V {
        return getHolder()?.`$`(targetId, clazz) as V
    }

    override fun <P : View, V : ViewHolder<P>> `$`(parentId: Int, targetId: Int, clazz: Class<V>): V {
        return getHolder()?.`$`(parentId, targetId, clazz) as V
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.d(TAG, "loadActivity->" + this::class.java.name);
        getLifeProxy()?.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        getLifeProxy()?.onNewIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        getLifeProxy()?.onStart()
    }

    override fun onResume() {
        super.onResume()
        getLifeProxy()?.onResume()
    }

    override fun onPause() {
        super.onPause()
        getLifeProxy()?.onPause()
    }

    override fun onStop() {
        super.onStop()
        getLifeProxy()?.onStop()
        if (isFinishing) {
            getProxys().clear()
        }
    }

    override fun onDestroy() {
        getLifeProxy()?.onDestroy()
        Proxy.clear(this)
        handler?.removeCallbacksAndMessages(null)
        setLifeProxy(null)
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        getLifeProxy()?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onBackPressed() {
        getLifeProxy()?.onBackPressed()
        super.onBackPressed()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        getLifeProxy()?.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getLifeProxy()?.onActivityResult(requestCode, resultCode, data)
        LogUtil.d(TAG, "requestCode=${requestCode}_resultCode=$resultCode")

        val fragmentManager = supportFragmentManager
        val fragments = fragmentManager.fragments
        for (fragment in fragments) {
            handleResult(fragment, requestCode, resultCode, data)
        }
    }

    override fun onClick(v: View) {
        getLifeProxy()?.onClick(v)
    }

    fun setOnClickListener(vararg viewOrRes: Any) {
        if (viewOrRes.isEmpty()) return
        for (v in viewOrRes) {
            when {
                v is View -> v.setOnClickListener(this)
                v is Int -> {
                    val view = getRootView()?.findViewById<View>(v)
                    if (view != null) {
                        view.setOnClickListener(this)
                    }
                }
            }
        }
    }

    fun setHandler(handler: Handler?) {
        this.handler = handler
    }

    fun getHandler(): Handler? {
        if (handler == null) {
            handler = object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    processMessage(msg)
                }
            }
        }
        return handler
    }

    open fun processMessage(message: Message) {}

    open fun handleResult(fragment: Fragment?, requestCode: Int, resultCode: Int, data: Intent?) {
        fragment?.onActivityResult(requestCode, resultCode, data)
        val list = fragment?.childFragmentManager?.fragments
        list?.run {
            for (temp in this) {
                handleResult(temp, requestCode, resultCode, data)
            }
        }
    }
}
