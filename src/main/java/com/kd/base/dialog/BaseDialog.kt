package com.kd.base.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.kd.base.activity.BaseActivity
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
import com.kd.baseproxy.LifecycleDialogProxyImpl
import com.kd.baseproxy.Proxy

import java.lang.reflect.InvocationTargetException

import net.kd.logrecord.LogUtil

/**
 * 功能描述: 封装Dialog
 */
abstract class BaseDialog : AlertDialog, IView, ViewHolderImpl, BaseDataImpl,
    BaseEntrustDataImpl,
    BaseActivityDataImpl,BaseLifeDataImpl<LifecycleDialogProxyImpl>, View.OnClickListener {
    private val TAG = "BaseDialog"
    private var rootView: View? = null
    private var holder: BaseViewHolder? = null
    private var data: HashMap<String, Any?>? = null
    private var proxys: HashMap<Class<*>, Any?>? = null// 功能代理类
    private var lifeProxy: LifecycleDialogProxyImpl? = null
    private var presenter: Any? = null

    constructor(context: Context) : super(context) {
        onAttch(context)
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        onAttch(context)
    }

    fun setPresenter(value: Any?) {
        presenter = value
        if (getPresenter() is BasePresenter<*>)
            (getPresenter() as BasePresenter<*>).onAttch(this)
    }


    override fun getPresenter(): Any? {
        if (presenter == null) presenter = initPresenter()
        return presenter
    }


    override fun initPresenter(): Any? = null

    override fun getHolder(): BaseViewHolder? {
        return holder ?: getRootView()?.run { BaseViewHolder(this) }
    }

    override fun getRootView(): View? = rootView

    fun setRootView(value: View?) {
        rootView = value
        super.setView(value)
    }

    override fun isActive(): Boolean =
        !ownerActivity.isFinishing && !ownerActivity.isDestroyed

    override fun init() {
        initLayout()
        initEvent()
        initData()
    }

    fun setData(data: HashMap<String, Any?>?) {
        this.data = data
    }

    override fun getData(): HashMap<String, Any?> {
        if (data == null) data = HashMap()
        return data!!
    }

    override fun <P> `$`(clazz: Class<P>, vararg args: String): P {
        return if (Proxy.isProxyClass(clazz)) {
            Proxy.`$`(this, clazz)
        } else Data.`$`(this, clazz, *args)
    }

    fun setProxys(proxys: HashMap<Class<*>, Any?>?) {
        this.proxys = proxys
    }

    override fun getProxys(): HashMap<Class<*>, Any?> {
        if (proxys == null) proxys = HashMap()
        return proxys!!
    }

    override fun getLifeProxy(): LifecycleDialogProxyImpl? {
        return lifeProxy
    }

    override fun getActivityOfEntrust(): Activity? {
        return ownerActivity
    }

    override fun setLifeProxy(lifeProxy: LifecycleDialogProxyImpl?) {
        this.lifeProxy = lifeProxy
    }

    override fun <P> `$`(clazz: Class<P>): P {
        LogUtil.d(TAG,"clazz=$clazz"+"_Proxy.isProxyClass(clazz)=${Proxy.isProxyClass(clazz)}")
        return if (Proxy.isProxyClass(clazz)) Proxy.`$`(this, clazz) else Data.`$`(this, clazz, null)
    }

    override fun <P : View> f(targetId: Int, clazz: Class<P>): P? =getHolder()?.f<P>(targetId)

    override fun <P : View> `$`(targetId: Int): ViewHolder<P>  = getHolder()?.`$`(targetId)!!

    override fun <P : View> `$`(parentId: Int, targetId: Int): ViewHolder<P> = getHolder()?.`$`(parentId,targetId)!!

    @Throws(IllegalAccessException::class, InstantiationException::class, NoSuchMethodException::class, InvocationTargetException::class)
    override fun <P : View, V : ViewHolder<P>> `$`(targetId: Int, clazz: Class<V>): V = getHolder()?.`$`(targetId,clazz)!!

    @Throws(IllegalAccessException::class, InstantiationException::class, NoSuchMethodException::class, InvocationTargetException::class)
    override fun <P : View, V : ViewHolder<P>> `$`(parentId: Int, targetId: Int, clazz: Class<V>): V = getHolder()?.`$`(parentId,targetId,clazz)!!

    private fun onAttch(context: Context) {
        ownerActivity = context as Activity
        if (context is BaseLifeDataImpl<*> && context.getLifeProxy() is LifecycleActivityProxyImlp) {
            LogUtil.d(TAG,"context=$context")
            LogUtil.d(TAG,"this.context=${this.context}")
            LogUtil.d(TAG,"ownerActivity=${this.ownerActivity}")
            (context.getLifeProxy() as LifecycleActivityProxyImlp?)?.onAttachDialog(this)
            getLifeProxy()?.onCreateView()
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getLifeProxy()?.onCreate(savedInstanceState)
        init()
    }

    override fun onStart() {
        super.onStart()
        getLifeProxy()?.onStart()
    }

    override fun show() {
        super.show()
        getLifeProxy()?.show()
    }

    override fun cancel() {
        super.cancel()
        getLifeProxy()?.cancel()
    }

    override fun dismiss() {
        super.dismiss()
        getLifeProxy()?.dismiss()
    }

    override fun onClick(v: View) {
        getLifeProxy()?.onClick(v)
    }

    fun setOnClickListener(vararg viewOrRes:Any?){
        if(viewOrRes.isEmpty()) return
        viewOrRes.forEach {
            when(it){
                is View->{
                    it.setOnClickListener(this)
                }
                is Int->{
                   getRootView()?.findViewById<View>(it as Int)?.setOnClickListener(this)
                }
            }
        }
    }

}
