package com.kd.base.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.kd.baseproxy.LifecycleFragmentProxyImpl
import com.kd.baseproxy.Proxy
import net.kd.logrecord.LogUtil
import java.lang.reflect.InvocationTargetException

abstract class BaseFragment<T : BasePresenter<*>> : Fragment(), IView, ViewHolderImpl, BaseDataImpl, BaseEntrustDataImpl, BaseActivityDataImpl, BaseLifeDataImpl<LifecycleFragmentProxyImpl>, View.OnClickListener {

    private val TAG = "BaseFragment"

    private var rootView: View? = null
    private var holder: BaseViewHolder? = null
    private var presenter: T? = null
    private var proxys: HashMap<Class<*>, Any>? = null
    private var data: HashMap<String, Any?>? = null
    private var handler: Handler? = null
    private var lifeProxy: LifecycleFragmentProxyImpl? = null

    var isViewCreated = false

    fun setPresenter(value: T?) {
        presenter = value
        getPresenter()?.onAttch(this)
    }

    override fun getPresenter(): T? {
        if (presenter == null) {
            @Suppress("UNCHECKED_CAST")
            presenter = initPresenter() as? T
        }
        return presenter
    }

    override fun getRootView(): View? {
        return rootView
    }

    fun setRootView(rootView: View?) {
        this.rootView = rootView
    }

    override fun init() {
        initLayout()
        initEvent()
        initData()
    }

    override fun getHolder(): BaseViewHolder? {
        var holder = this.holder
        if (holder == null) {
            val rootView = getRootView()
            if (rootView != null)
                holder = BaseViewHolder(rootView)
        }
        return holder
    }

    /**
     * 设置数据
     */
    fun setData(data: HashMap<String, Any?>?) {
        this.data = data
    }

    /**
     * 获取数据
     */
    override fun getData(): HashMap<String, Any?> {
        if (data == null) {
            data = HashMap()
        }
        return data!!
    }

    override fun <P> `$`(clazz: Class<P>): P? {
        return if (Proxy.isProxyClass(clazz)) Proxy.`$`(this, clazz) else Data.`$`(this, clazz, null) as? P
    }

    override fun <P> `$`(clazz: Class<P>, vararg args: String): P {
        @Suppress("UNCHECKED_CAST")
        return if (Proxy.isProxyClass(clazz)) Proxy.`$`(this, clazz) as P else Data.`$`(this, clazz, *args) as P
    }

    /**
     * 设置代理类
     *
     * @param proxys 代理接口字节码和代理类的键值对
     */
    fun setProxys(proxys: HashMap<Class<*>, Any>?) {
        this.proxys = proxys
    }

    /**
     * 获取代理类集合
     */
    override fun getProxys(): HashMap<Class<*>, Any> {
        if (proxys == null) {
            proxys = HashMap()
        }
        return proxys!!
    }

    override fun getLifeProxy(): LifecycleFragmentProxyImpl? {
        return lifeProxy
    }

    override fun setLifeProxy(lifeProxy: LifecycleFragmentProxyImpl?) {
        this.lifeProxy = lifeProxy
    }

    override fun getActivityOfEntrust(): Activity? {
        return activity
    }

    /*------------------------------------------------------------↓ViewHolder获取方法↓----------------------------------------------------------------------------*/
    override fun <P : View> `$`(targetId: Int): ViewHolder<P> {
        return getHolder()?.`$`<P>(targetId) as ViewHolder<P>
    }

    override fun <P : View> `$`(parentId: Int, targetId: Int): ViewHolder<P> {
        return getHolder()?.`$`<P>(parentId, targetId) as ViewHolder<P>
    }

    @Throws(IllegalAccessException::class, InstantiationException::class, NoSuchMethodException::class, InvocationTargetException::class)
    override fun <P : View, V : ViewHolder<P>> `$`(targetId: Int, clazz: Class<V>): V {
        return getHolder()?.`$`(targetId, clazz) as V
    }

    @Throws(IllegalAccessException::class, InstantiationException::class, NoSuchMethodException::class, InvocationTargetException::class)
    override fun <P : View, V : ViewHolder<P>> `$`(parentId: Int, targetId: Int, clazz: Class<V>): V {
        return getHolder()?.`$`(parentId, targetId, clazz) as V
    }

    override fun <P : View> f(targetId: Int, clazz: Class<P>): P? {
        return getHolder()?.f(targetId)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        LogUtil.d(TAG, this.toString() + "onAttach=" + context)
        if (context is BaseLifeDataImpl<*> && context.getLifeProxy() is LifecycleActivityProxyImlp) {
            val activityImpl: LifecycleActivityProxyImlp? = context.getLifeProxy() as LifecycleActivityProxyImlp?
            activityImpl?.onAttachFragment(this)
            getLifeProxy()?.onAttach(context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.d(TAG, this.toString() + "onCreate=" + context)
        getLifeProxy()?.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LogUtil.d(TAG, this.toString() + "onCreateView=" + context)
        setRootView(getLifeProxy()?.onCreateView(inflater, container, savedInstanceState))
        return getRootView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        LogUtil.d(TAG, this.toString() + "onActivityCreated=" + context)
        getLifeProxy()?.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        getLifeProxy()?.onStart()
        super.onStart()
    }

    override fun onResume() {
        getLifeProxy()?.onResume()
        super.onResume()
    }

    override fun onPause() {
        getLifeProxy()?.onPause()
        super.onPause()
    }

    override fun onStop() {
        getLifeProxy()?.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        getLifeProxy()?.onDestroyView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        getLifeProxy()?.onDestroy()
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onDetach() {
        getLifeProxy()?.onDetach()
        Proxy.clear(this)
        setLifeProxy(null)
        super.onDetach()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        getLifeProxy()?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogUtil.d(TAG, "requestCode=" + requestCode + "_resultCode=" + resultCode)
        super.onActivityResult(requestCode, resultCode, data)
        getLifeProxy()?.onActivityResult(requestCode, resultCode, data)
    }

    override fun isActive(): Boolean {
        return (this.activity != null && !activity!!.isFinishing && !activity!!.isDestroyed)
    }

    override fun onClick(v: View) {
        getLifeProxy()?.onClick(v)
    }

    /**
     * 设置监听，可单独设置一个view的，可以直接
     */
    fun setOnClickListener(vararg viewOrRes: Any) {
        if (viewOrRes.isEmpty()) {
            return
        }
        for (viewOrRe in viewOrRes) {
            if (viewOrRe is View) {
                viewOrRe.setOnClickListener(this)
            } else if (viewOrRe is Int) {
                getRootView()?.findViewById<View>((viewOrRe).toInt())?.setOnClickListener(this)
            }
        }
    }

    open fun processMessage(message: Message?) {

    }

    fun setHandler(handler: Handler?) {
        this.handler = handler
    }

    fun getHandler(): Handler? {
        if (handler == null)
            handler = object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    processMessage(msg)
                }
            }
        return handler
    }
}
