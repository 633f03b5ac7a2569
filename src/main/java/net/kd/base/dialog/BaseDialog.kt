package net.kd.base.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import net.kd.base.activity.BaseActivity
import net.kd.base.presenter.BasePresenter
import net.kd.base.utils.Data
import net.kd.base.viewimpl.HandlerImpl
import net.kd.base.viewimpl.IView
import net.kd.baseadapter.holder.ViewHolder
import net.kd.baseadapter.holder.ViewHolderImpl
import net.kd.baseadapter.listener.OnAdapterListener
import net.kd.basebinddata.bean.BindInfo
import net.kd.basebinddata.listener.BaseDataImpl
import net.kd.basebinddata.listener.OnBindListener
import net.kd.basebinddata.listener.OnClearListener
import net.kd.basedialog.listener.OnDialogListener
import net.kd.baseevent.EventImpl
import net.kd.baseevent.listener.OnEventListener
import net.kd.baseproxy.BaseActivityDataImpl
import net.kd.baseproxy.BaseEntrustDataImpl
import net.kd.baseproxy.BaseLifeDataImpl
import net.kd.baseproxy.LifecycleActivityProxyImlp
import net.kd.baseproxy.LifecycleDialogProxyImpl
import net.kd.baseproxy.Proxy

/**
 * 对话框Dialog基类
 */
abstract class BaseDialog<V : ViewHolder<View>> : AlertDialog
    , IView
    , ViewHolderImpl<V>
    , BaseDataImpl
    , BaseEntrustDataImpl
    , BaseActivityDataImpl
    , BaseLifeDataImpl<LifecycleDialogProxyImpl>
    , View.OnClickListener
    , HandlerImpl
    , OnEventListener
    , OnDialogListener
    , OnAdapterListener
    , OnBindListener
    , OnClearListener {

    /**数据*/
    private var data: HashMap<String, Any?>? = null
    override fun getData(): HashMap<String, Any?> {
            if (data == null) {
                data = HashMap()
            }
            return data!!
        }
    /**是否已经初始化Handler*/
    private var isHadInitHandler = false
    override fun isHadInitHandler() = isHadInitHandler
    /**Handler*/
    private var handler: Handler? = null
    override fun getHandler(): Handler? {
            if (handler == null && !isHadInitHandler) {
                isHadInitHandler = true
                handler = object : Handler(Looper.getMainLooper()) {
                    override fun handleMessage(msg: Message) {
                        onHandler(msg)
                    }
                }
            }
            return handler
        }
    /**生命周期代理接口*/
    private var lifeProxy: LifecycleDialogProxyImpl? = null
    override fun getLifeProxy() = lifeProxy
    override fun setLifeProxy(t: LifecycleDialogProxyImpl?) { lifeProxy = t }
    /**对话框监听*/
    var onDialogListener: OnDialogListener? = null
    /**presenter*/
    var presenter: Any? = null
        @JvmName("presenterField") get() {
            if (field == null) {
                field = initPresenter()
            }
            return field
        }
        set(value) {
            field = value
            if (presenter is BasePresenter<*>) {
                (presenter as BasePresenter<*>).onAttach(this)
            }
        }
    override fun getPresenter() = presenter

    final override fun <P> contain(clazz: Class<P>, vararg args: String): Boolean {
        return Data.contain(this, clazz, *args)
    }

    final override fun <P> save(clazz: Class<P>, value: Any, vararg args: String): Boolean {
        return Data.save(this, clazz, value, *args)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <P> `$`(clazz: Class<P>, vararg args: String): P {
        return if (Proxy.isProxyClass(clazz)) {
            Proxy.`$`(this, clazz)
        } else {
            Data.`$`(this, clazz, *args)
        }
    }

    override fun <P> `$`(clazz: Class<P>): P? {
        // 判断是否为代理
        return if (Proxy.isProxyClass(clazz)) {
            Proxy.`$`(this, clazz)
        } else {
            Data.`$`(this, clazz, null)
        }
    }

    /**委托数据是否处于活动状态*/
    override val isActive: Boolean
        get() = !ownerActivity.isFinishing && !ownerActivity.isDestroyed

    /**委托数据传送者*/
    override fun getActivityOfEntrust(): Activity? = ownerActivity

    private var proxys: HashMap<Class<*>, Any?>? = null
    override fun getProxys(): HashMap<Class<*>, Any?> {
            if (proxys == null) {
                proxys = HashMap()
            }
            return proxys!!
        }

    /**布局view*/
    var rootView: View? = null
        @JvmName("rootViewField") get
        set(value) {
            field = value
            super.setView(value)
        }
    override fun getRootView() = rootView

    private val holder: V? = null
    override fun getHolder(): V? {
            if (holder == null) {
                val view = rootView
                if (view != null) {
                    return lifeProxy?.initHolder(view) as V
                }
                return null
            }
            return holder
        }

    override fun <P : View> f(targetId: Int, clazz: Class<P>): P? {
        return getHolder()?.f(targetId)
    }

    override fun <P : View> `$`(targetId: Int): V {
        return getHolder()?.`$`(targetId, getHolder()!!.javaClass) as V
    }

    override fun <P : View> `$`(parentId: Int, targetId: Int): V {
        return getHolder()?.`$`(parentId, targetId, getHolder()!!.javaClass) as V
    }

    override fun <P : View, V : ViewHolder<P>> `$`(targetId: Int, clazz: Class<V>): V {
        return getHolder()?.`$`(targetId, clazz) as V
    }

    override fun <P : View, V : ViewHolder<P>> `$`(parentId: Int, targetId: Int, clazz: Class<V>): V {
        return getHolder()?.`$`(parentId, targetId, clazz) as V
    }

    constructor(context: Context) : super(context) {
        onAttach(context)
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        onAttach(context)
    }

    private fun onAttach(context: Context) {
        ownerActivity = context as Activity
        if (context is OnDialogListener) {
            onDialogListener = context
        }
        if (context is BaseLifeDataImpl<*>
            && context.getLifeProxy() is LifecycleActivityProxyImlp) {
            // 优先使用活动或碎片生命周期代理
            (context.getLifeProxy() as LifecycleActivityProxyImlp?)?.onAttachDialog(this)
            lifeProxy?.onCreateView()
        } else {
            presenter = initPresenter()
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            val viewOrRes = initRootView(LayoutInflater.from(context), null)
            if (viewOrRes != null) {
                val view = if (viewOrRes is Int) {
                    LayoutInflater.from(context).inflate(viewOrRes, null)
                } else {
                    viewOrRes as View
                }
                if (view is ViewGroup) {
                    view.isMotionEventSplittingEnabled = false
                }
                rootView = view
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifeProxy?.onCreate(savedInstanceState)
        init()
    }

    override fun onStart() {
        super.onStart()
        lifeProxy?.onStart()
    }

    override fun show() {
        super.show()
        lifeProxy?.show()
    }

    override fun cancel() {
        super.cancel()
        lifeProxy?.cancel()
    }

    override fun dismiss() {
        super.dismiss()
        lifeProxy?.dismiss()
    }

    /**初始化*/
    override fun init() {
        initLayout()
        initEvent()
        initData()
    }

    /**初始化Presenter*/
    override fun initPresenter(): Any? {
        return null
    }

    fun setOnClickListener(vararg viewOrRes: Any?) {
        if (viewOrRes.isEmpty()) {
            return
        }
        for (obj in viewOrRes) {
            if (obj is View) {
                obj.setOnClickListener(this)
            } else if (obj is Int) {
                rootView?.findViewById<View>(obj)?.setOnClickListener(this)
            }
        }
    }

    override fun onClick(view: View) {
        lifeProxy?.onClick(view)
    }

    override fun onHandler(msg: Message?) {
        lifeProxy?.onHandler(msg)
    }

    override fun onEvent(event: EventImpl) {
        lifeProxy?.onEvent(event)
    }

    override fun onDialog(event: EventImpl, view: View?, dialog: Dialog?) {
        lifeProxy?.onDialog(event, view, dialog)
    }

    override fun onClickItemView(position: Int, info: Any?, viewType: Int, itemView: View?, adapter: Any?, listView: View?) {
    }

    override fun onClickItemChildView(position: Int, info: Any?, viewType: Int, view: View?, adapter: Any?, listView: View?) {
    }

    override fun onClear() {

    }

    override fun onBind(type: Int, bind: Any?, info: BindInfo?, data: Any?, response: Any?, success: Boolean): Boolean {
        return false
    }
}
