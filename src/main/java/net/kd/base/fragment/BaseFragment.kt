package net.kd.base.fragment

import android.app.Activity
import android.app.Dialog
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
import net.kd.baseproxy.LifecycleFragmentProxyImpl
import net.kd.baseproxy.Proxy
import java.util.HashMap

abstract class BaseFragment<T : BasePresenter<*>, V : ViewHolder<View>> : Fragment(), IView, ViewHolderImpl<V>, BaseDataImpl, BaseEntrustDataImpl,
		BaseActivityDataImpl, BaseLifeDataImpl<LifecycleFragmentProxyImpl>, View.OnClickListener, HandlerImpl, OnEventListener, OnDialogListener, OnAdapterListener, OnBindListener{

  /********************数据请求接口************************/

  private var presenter : T? = null

  open fun setPresenter(value: T?) {
    presenter = value
    getPresenter()?.onAttach(this)
  }

  override fun getPresenter(): T? {
    if (presenter == null) presenter = initPresenter() as T?
    return presenter
  }

  private var rootView: View? = null

  override fun getRootView(): View? {
    return rootView
  }

  open fun setRootView(rootView: View?) {
    this.rootView = rootView
  }

  /********************初始化********************************/

  override fun init() {
    initLayout()
    initEvent()
    initData()
  }

  override val isActive: Boolean
    get() = activity != null && !activity!!.isFinishing && !activity!!.isDestroyed

  /******************************视图是否有效****************************** */

  private var isViewCreated : Boolean = false

  fun isViewCreated(): Boolean {
    return isViewCreated
  }

  fun setViewCreated(isViewCreated: Boolean) {
    this.isViewCreated = isViewCreated
  }

  /******************************数据 ****************************** */

  private var data : HashMap<String, Any?>? = null

  open fun setData(data: HashMap<String, Any?>?) {
    this.data = data
  }

  override fun getData(): HashMap<String, Any?> {
    if (data == null) data = HashMap<String, Any?>()
    return data!!
  }

  final override fun <P> contain(clazz: Class<P>, vararg args: String): Boolean { return Data.contain(this, clazz, *args) }

  final override fun <P> save(clazz: Class<P>, value: Any, vararg args: String): Boolean { return Data.save(this, clazz, value, *args) }

  override fun <P> `$`(clazz: Class<P>, vararg args: String): P? {
    return if (Proxy.isProxyClass(clazz)) Proxy.`$`(this, clazz) else Data.`$`(this, clazz, *args)
  }

  /******************************泛型********************************/

  override fun <P> `$`(clazz: Class<P>): P? {
    return if (Proxy.isProxyClass(clazz)) Proxy.`$`(this, clazz) else Data.`$`(this, clazz, null)
  }


  /******************************代理********************************/

  private var proxys : HashMap<Class<*>, Any?>? = null

  open fun setProxys(proxys: HashMap<Class<*>, Any?>?) {
    this.proxys = proxys
  }

  override fun getProxys(): HashMap<Class<*>, Any?> {
    if (proxys == null) proxys = HashMap<Class<*>, Any?>()
    return proxys!!
  }

  private var lifeProxy : LifecycleFragmentProxyImpl? = null

  override fun getLifeProxy(): LifecycleFragmentProxyImpl? {
    return lifeProxy
  }

  override fun setLifeProxy(lifeProxy: LifecycleFragmentProxyImpl?) {
    this.lifeProxy = lifeProxy
  }

  override fun getActivityOfEntrust(): Activity? {
    return activity
  }

  /******************************视图管理********************************/

  private var holder : V? = null

  // Built through the lifecycle proxy on each call; the result is not stored in the field
  override fun getHolder(): V? {
    if (holder == null) {
      val rootView = getRootView()
      if (null != rootView) return getLifeProxy()?.initHolder(rootView) as V
    }
    return holder
  }

  override fun <P : View> f(targetId: Int, clazz: Class<P>): P? {
    return getHolder()?.f(targetId)
  }

  override fun <P : View, V : ViewHolder<P>> `$`(targetId: Int, clazz: Class<V>): V? {
    return getHolder()?.`$`(targetId, clazz) as V
  }

  override fun <P : View, V : ViewHolder<P>> `$`(parentId: Int, targetId: Int, clazz: Class<V>): V? {
    return getHolder()?.`$`(parentId, targetId, clazz) as V
  }

  override fun <P : View> `$`(targetId: Int): V? {
    return getHolder()?.`$`(targetId, getHolder()!!::class.java) as V
  }

  override fun <P : View> `$`(parentId: Int, targetId: Int): V? {
    return getHolder()?.`$`(parentId, targetId, getHolder()!!::class.java) as V
  }

   /*********************Fragment*******************************/

  override fun onAttach(context: Context) {
    super.onAttach(context)
    LogUtils.d(TAG, toString() + "onAttach=" + context)
    if (context is BaseLifeDataImpl<*>){
      if (context.getLifeProxy() is LifecycleActivityProxyImlp){
        (context.getLifeProxy() as? LifecycleActivityProxyImlp)?.onAttachFragment(this)
        getLifeProxy()?.onAttach(context)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    LogUtils.d(TAG, toString() + "onCreate=" + context)
    getLifeProxy()?.onCreate(savedInstanceState)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    LogUtils.d(TAG, toString() + "onCreateView=" + context)
    if (null == getLifeProxy()) {
      setPresenter(initPresenter() as T?)
      val inflater = LayoutInflater.from(context)
      val rootView = initRootView(inflater, container)
      if (null != rootView) {
        setRootView(if (rootView is Int) LayoutInflater.from(context).inflate(rootView, null) else rootView as View)
      }
      isViewCreated = true

      init()
    }else setRootView(getLifeProxy()?.onCreateView(inflater, container, savedInstanceState))
    return getRootView()
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    LogUtils.d(TAG, toString() + "onActivityCreated=" + context)
    getLifeProxy()?.onActivityCreated(savedInstanceState)
  }

  override fun onStart() {
    super.onStart()
    getLifeProxy()?.onStart()
  }

  private var isShow : Boolean = true

  override fun onResume() {
    super.onResume()
    isShow = isVisible

    getLifeProxy()?.onResume()
  }

  override fun onPause() {
    super.onPause()
    getLifeProxy()?.onPause()
  }

  override fun onStop() {
    super.onStop()
    getLifeProxy()?.onStop()

    if (!isRemoving) return
    clearSelf()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    getLifeProxy()?.onDestroyView()
  }

  override fun onDestroy() {
    super.onDestroy()
    clearSelf()
  }

  override fun onDetach() {
    super.onDetach()
    clearSelf()
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    isShow = !hidden

    onVisibleChanged(isVisibleOnScreen())
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    isShow = isVisibleToUser

    onVisibleChanged(isVisibleOnScreen())
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    getLifeProxy()?.onRequestPermissionsResult(requestCode, permissions, grantResults)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    LogUtils.d(TAG, "requestCode=$requestCode" + "_resultCode=" + resultCode)
    super.onActivityResult(requestCode, resultCode, data)
    getLifeProxy()?.onActivityResult(requestCode, resultCode, data)
  }

  /**********************************点击事件**************************** */

    fun setOnClickListener(vararg viewOrRes: Any) {
    if (viewOrRes.isNullOrEmpty()) return

    for (viewOrRe in viewOrRes) {
      if (viewOrRe is View) viewOrRe.setOnClickListener(this) else if (viewOrRe is Int) getRootView()?.findViewById<View>(viewOrRe)?.setOnClickListener(this)
    }
  }

  override fun onClick(v: View) {
    getLifeProxy()?.onClick(v)
  }

  /********************** Handler **************************/

  private var handler : Handler? = null

    open fun setHandler(handler: Handler?) {
    this.handler = handler
  }

  override fun getHandler(): Handler? {
    if (handler == null && !isHadInitHandler() && !isRemoving) {
      setHadInitHandler(true)
      handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
          this@BaseFragment.onHandler(msg)
        }
      }
    }
    return handler
  }

  private var isHadInitHandler : Boolean = false

  override fun isHadInitHandler(): Boolean {
    return isHadInitHandler
  }

    open fun setHadInitHandler(isHadInitHandler: Boolean) {
    this.isHadInitHandler = isHadInitHandler
  }

  override fun onHandler(msg: Message?) {
    getLifeProxy()?.onHandler(msg)
  }

  /********************事件接收************************/

  override fun onEvent(event: EventImpl) {
    getLifeProxy()?.onEvent(event)
  }

  /********************弹窗接收************************/

  override fun onDialog(event: EventImpl, view: View?, dialog: Dialog?) {
    getLifeProxy()?.onDialog(event, view, dialog)
  }

  /********************Adapter接收************************/

  override fun onClickItemView(position: Int, info: Any?, viewType: Int, itemView: View?, adapter: Any?, listView: View?) {

  }

  override fun onClickItemChildView(position: Int, info: Any?, viewType: Int, view: View?, adapter: Any?, listView: View?) {

  }

  /********************onBind************************/

  override fun onBind(type: Int, bind: Any?, info: BindInfo?, data: Any?, response: Any?, success: Boolean): Boolean {
    return false
  }

  /**********************************清除自身**************************** */

  private fun clearSelf() {
    getLifeProxy()?.onDestroy()
    Proxy.clear(this)
    setLifeProxy(null)
  }

  /******************************可见接口********************************/

  private fun isVisibleOnScreen(): Boolean {
    if (!isShow || !userVisibleHint || !isVisible) return false

    return if (parentFragment == null) true else if (parentFragment is BaseFragment<*, *>) (parentFragment as BaseFragment<*, *>).isVisibleOnScreen() else parentFragment != null && parentFragment!!.isVisible
  }

  open fun onVisibleChanged(isVisible: Boolean) {

  }

  private val TAG = "BaseFragment"
}
