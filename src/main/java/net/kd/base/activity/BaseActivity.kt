package net.kd.base.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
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
import net.kd.basedialog.listener.OnDialogListener
import net.kd.baseevent.EventImpl
import net.kd.baseevent.listener.OnEventListener
import net.kd.baselog.LogUtils
import net.kd.baseproxy.BaseActivityDataImpl
import net.kd.baseproxy.BaseEntrustDataImpl
import net.kd.baseproxy.BaseLifeDataImpl
import net.kd.baseproxy.LifecycleActivityProxyImlp
import net.kd.baseproxy.Proxy

abstract class BaseActivity<T : BasePresenter<*>, V : ViewHolder<View>> : AppCompatActivity(),
    IView,
    ViewHolderImpl<V>,
    BaseDataImpl,
    BaseEntrustDataImpl,
    BaseLifeDataImpl<LifecycleActivityProxyImlp>,
    BaseActivityDataImpl,
    View.OnClickListener,
    HandlerImpl,
    OnEventListener,
    OnDialogListener,
    OnAdapterListener,
    OnBindListener {
    private val TAG = "BaseActivity"

    private var holder: V? = null
    private var presenter: T? = null
    private var rootView: View? = null
    private var isFullScreen = false
    private var data: HashMap<String, Any?>? = null
    private var proxys: HashMap<Class<*>, Any?>? = null

    private var lifeProxy: LifecycleActivityProxyImlp? = null

    private var isHadInitHandler = false
    private var handler: Handler? = null

    open fun setPresenter(presenter: T?) {
        this.presenter = presenter
        this.presenter?.onAttach(this)
    }

    override fun getPresenter(): T? {
        if (this.presenter == null) {
            this.presenter = initPresenter() as T?
        }
        return this.presenter
    }

    override fun getRootView(): View? {
        return rootView
    }

    open fun setRootView(rootView: View?) {
        this.rootView = rootView
        super.setContentView(rootView)
    }

    override val isActive: Boolean
        get() = !(this.isFinishing || this.isDestroyed)

    override fun init() {
        this.initLayout()

        this.initEvent()

        this.initData()
    }

    fun isFullScreen(): Boolean {
        return this.isFullScreen
    }

    fun setFullScreen(fullScreen: Boolean) {
        this.isFullScreen = fullScreen
    }

    open fun setData(data: HashMap<String, Any?>?) {
        this.data = data
    }

    override fun getData(): HashMap<String, Any?> {
        if (this.data == null) {
            this.data = HashMap()
        }
        return data!!
    }

    final override fun <P> contain(clazz: Class<P>, vararg args: String): Boolean {
        return Data.contain(this, clazz, *args)
    }

    final override fun <P> save(clazz: Class<P>, value: Any, vararg args: String): Boolean {
        return Data.save(this, clazz, value, *args)
    }

    override fun <P> `$`(clazz: Class<P>, vararg args: String): P {
        return if (Proxy.isProxyClass(clazz))
            Proxy.`$`(this, clazz)
        else
            Data.`$`(this, clazz, *args)
    }

    open fun setProxys(proxys: HashMap<Class<*>, Any?>?) {
        this.proxys = proxys
    }

    override fun getProxys(): HashMap<Class<*>, Any?> {
        if (this.proxys == null) {
            this.proxys = HashMap()
        }
        return this.proxys!!
    }

    override fun getLifeProxy(): LifecycleActivityProxyImlp? {
        return this.lifeProxy
    }

    override fun setLifeProxy(lifeProxy: LifecycleActivityProxyImlp?) {
        this.lifeProxy = lifeProxy
    }

    override fun getActivityOfEntrust(): Activity? {
        return this
    }

    override fun <P> `$`(clazz: Class<P>): P {
        return if (Proxy.isProxyClass(clazz))
            Proxy.`$`(this, clazz)
        else
            Data.`$`(this, clazz, null)
    }

    override fun getHolder(): V? {
        return this.holder ?: this.getRootView()?.let {
            this.getLifeProxy()?.initHolder(it) as V
        }
    }

    override fun <P : View> f(targetId: Int, clazz: Class<P>): P? {
        return this.getHolder()?.f(targetId)
    }

    override fun <P : View> `$`(targetId: Int): V {
        return this.getHolder()?.`$`(targetId, this.getHolder()!!.javaClass) as V
    }

    override fun <P : View> `$`(parentId: Int, targetId: Int): V {
        return this.getHolder()?.`$`(parentId, targetId, this.getHolder()!!.javaClass) as V
    }

    override fun <P : View, V : ViewHolder<P>> `$`(targetId: Int, clazz: Class<V>): V {
        return this.getHolder()?.`$`(targetId, clazz) as V
    }

    override fun <P : View, V : ViewHolder<P>> `$`(
        parentId: Int,
        targetId: Int,
        clazz: Class<V>
    ): V {
        return this.getHolder()?.`$`(parentId, targetId, clazz) as V
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        LogUtils.d(TAG, "loadActivity->${this.javaClass.name}")

        this.getLifeProxy()?.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        this.getLifeProxy()?.onNewIntent(intent)
    }

    override fun onStart() {
        super.onStart()

        this.getLifeProxy()?.onStart()
    }

    override fun onResume() {
        super.onResume()

        this.getLifeProxy()?.onResume()
    }

    override fun onPause() {
        super.onPause()

        this.getLifeProxy()?.onPause()
    }

    override fun onStop() {
        super.onStop()

        this.getLifeProxy()?.onStop()

        if (this.isFinishing || this.isDestroyed) {
            this.clearSelf()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        this.clearSelf()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        this.getLifeProxy()?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onBackPressed() {
        this.getLifeProxy()?.onBackPressed()

        super.onBackPressed()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        this.getLifeProxy()?.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        this.getLifeProxy()?.onActivityResult(requestCode, resultCode, data)

        LogUtils.d(TAG, "requestCode=${requestCode}_resultCode=${resultCode}")

        for (fragment in this.supportFragmentManager.fragments) {
            this.onActivityResultToFragment(fragment, requestCode, resultCode, data)
        }
    }

    fun setOnClickListener(vararg viewOrRes: Any) {
        viewOrRes.apply {
            if (this.isEmpty()) {
                return
            }

            for (it in this) {
                when (it) {
                    is View -> {
                        it.setOnClickListener(this@BaseActivity)
                    }
                    is Int -> {
                        this@BaseActivity.getRootView()
                            ?.findViewById<View>(it)
                            ?.setOnClickListener(this@BaseActivity)
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        this.getLifeProxy()?.onClick(v)
    }

    override fun getHandler(): Handler? {
        if (this.handler == null
            && !this.isHadInitHandler()
            && !this.isFinishing
        ) {
            this.setHadInitHandler(true)
            this.handler = object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    this@BaseActivity.onHandler(msg)
                }
            }
        }
        return this.handler
    }

    open fun setHandler(handler: Handler?) {
        this.handler = handler
    }

    override fun isHadInitHandler(): Boolean {
        return this.isHadInitHandler
    }

    open fun setHadInitHandler(hadInitHandler: Boolean) {
        this.isHadInitHandler = hadInitHandler
    }

    override fun onHandler(msg: Message?) {
        this.getLifeProxy()?.onHandler(msg)
    }

    override fun onEvent(event: EventImpl) {
        this.getLifeProxy()?.onEvent(event)
    }

    override fun onDialog(event: EventImpl, view: View?, dialog: Dialog?) {
        this.getLifeProxy()?.onDialog(event, view, dialog)
    }

    // Passes the result to the fragment and, recursively, to all of its child fragments
    private fun onActivityResultToFragment(
        fragment: Fragment?,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        fragment?.onActivityResult(requestCode, resultCode, data)

        fragment?.childFragmentManager?.fragments?.apply {
            for (fragment in this) {
                this@BaseActivity.onActivityResultToFragment(
                    fragment,
                    requestCode,
                    resultCode,
                    data
                )
            }
        }
    }

    private fun clearSelf() {
        this.getLifeProxy()?.onDestroy()

        Proxy.clear(this)

        this.setLifeProxy(null)
    }

    override fun onBind(
        type: Int,
        bind: Any?,
        info: BindInfo?,
        data: Any?,
        response: Any?,
        success: Boolean
    ): Boolean {
        return false
    }

    override fun onClickItemChildView(
        position: Int,
        info: Any?,
        viewType: Int,
        view: View?,
        adapter: Any?,
        listView: View?
    ) {
    }

    override fun onClickItemView(
        position: Int,
        info: Any?,
        viewType: Int,
        itemView: View?,
        adapter: Any?,
        listView: View?
    ) {
    }
}
