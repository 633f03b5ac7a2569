package net.pelvovik.club.home.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import net.kd.appcommon.holder.CommonHolder
import net.kd.appcommon.proxy.DialogProxy
import net.kd.appcommon.proxy.LoadingProxy
import net.kd.appcommon.utils.AnimatFactory
import net.kd.appcommon.widget.AppRefreshLayout
import net.kd.appcommon.widget.LoadingView
import net.kd.appcommon.widget.LockableLinearLayout
import net.kd.appcommon.widget.LockableLinearLayoutManager
import net.kd.appcommonnetwork.bean.ArticleAudioInfo
import net.kd.base.dialog.BaseDialog
import net.kd.base.viewimpl.IView
import net.kd.baseadapter.listener.OnItemClickListener
import net.kd.baselog.LogUtils
import net.kd.baseutils.utils.NetStateUtils
import net.kd.baseutils.utils.ResUtils
import net.kd.librarymmkv.MMKVManager
import net.landarex.club.R
import net.landarex.club.databinding.HomeDialogAudioListSelectBinding
import net.landarex.club.home.listener.OnAudioDialogListener
import net.pelvovik.club.home.adapter.AudioListSelectAdapter

class AudioListSelectDialog(
    context: Context,
    listener: OnAudioDialogListener?,
    refreshListener: OnRefreshListener,
    loadMoreListener: OnLoadMoreListener
) : BaseDialog<CommonHolder>(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar) {

    private val TAG = "AudioListSelectDialog"
    private var mListener: OnAudioDialogListener? = null

    /**
     * 上一次选择的下标
     */
    private var mLastSelIndex = 0

    // 刷新
    lateinit var mRefListener: OnRefreshListener

    // 加载更多
    lateinit var mLoadMoreListener: OnLoadMoreListener

    // 布局管理器
    private var mLinearLayoutManager: LockableLinearLayoutManager? = null

    // 按下触摸的y坐标
    private var mTouchStartY = 0f

    /**
     * 最后触摸的坐标
     */
    private var mLastTouchY = 0f

    /**
     * 到底标识
     */
    private var mIsOver = false

    /**
     * 待选择象的适配器
     */
    var mAdapter: AudioListSelectAdapter? = null

    private var isScrollTop = true

    private var isTouch = false
    private var isTouchMove = false

    private val mItemClickListener: OnItemClickListener<ArticleAudioInfo> =
        object : OnItemClickListener<ArticleAudioInfo> {
            override fun onItemClickListener(
                itemView: View,
                position: Int,
                info: ArticleAudioInfo?,
            ) {
                if (info != null && mListener != null) {
                    mListener?.onClick(
                        itemView,
                        position,
                        info,
                    )
                }
            }
        }

    /**
     * 滑动监听
     */
    private val mScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                isScrollTop = dy == 0
                findViewById<RecyclerView>(net.landarex.club.R.id.rv_content).canScrollVertically(1)
                if (
                    !findViewById<RecyclerView>(net.landarex.club.R.id.rv_content).canScrollVertically(-1)
                ) {
                    //没法再向上滚动，已到顶
                    isScrollTop = true
                }
            }
        }

    /**
     * rootView触摸监听
     */
    private val mRootTouchlistener = View.OnTouchListener { view, event ->
        onRootTouch(event)
    }

    private var mTouchTime: Long = 0L

    init {
        mListener = listener
        mRefListener = refreshListener
        mLoadMoreListener = loadMoreListener
    }

    private fun onRootTouch(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isTouch = true
                mTouchStartY = event.rawY
                mLastTouchY = event.rawY
                mTouchTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isTouch = false
                if (isScrollTop && isTouchMove) {
                    updateRootViewLayout(event.rawY, mLastTouchY, true)
                }

                val toBottom = mTouchStartY - mLastTouchY < 0  		    //下滑
                val isMore = Math.abs(event.rawY - mTouchStartY) > ResUtils.dpToPx(20f) //滑动距离大于20dp
                val lServerTime = System.currentTimeMillis() - mTouchTime                //滑动耗时
                val isFastSlide = lServerTime < 200                           //速滑
                if (toBottom && isMore && isFastSlide && isScrollTop) {
                    dismiss()
                }
                mTouchStartY = 0f
            }
            MotionEvent.ACTION_MOVE -> {
                isTouch = true
                if (isScrollTop && mLastTouchY - event.rawY < 0) {
                    isTouchMove = true
                    mLinearLayoutManager?.setScrollEnabled(false)
                } else if (!isTouchMove && mLastTouchY - event.rawY >= 0) { //不下拉
                    isTouchMove = false
                }
                if (isScrollTop && isTouchMove) {
                    updateRootViewLayout(event.rawY, mLastTouchY, false)
                }
                mLastTouchY = event.rawY
            }
        }
        return false
    }

    override fun initRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        val home = HomeDialogAudioListSelectBinding.inflate(inflater)
        return home.root
    }

    override fun initLayout() {
        `$`(DialogProxy::class.java)?.setGravity(Gravity.BOTTOM)
            ?.transparentNavigationBar()
            ?.setAnimations(R.style.dialog_animate_alpha_alpha_translate)

        findViewById<AppRefreshLayout>(R.id.arl_content).setEnableRefresh(false)
        findViewById<AppRefreshLayout>(R.id.arl_content).setEnableLoadMore(true)
        //初始化列表的适配器
        mAdapter = AudioListSelectAdapter(this.context, ArrayList(), mItemClickListener)
        mLinearLayoutManager =
            LockableLinearLayoutManager(ownerActivity, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_content)?.layoutManager = mLinearLayoutManager
        findViewById<RecyclerView>(R.id.rv_content)?.adapter = mAdapter
        findViewById<TextView>(R.id.tv_title).text =
            ResUtils.getString(R.string.audio_player_list)
        updateRootLayout()
    }

    override fun initEvent() {
        setOnClickListener(
            findViewById<View>(R.id.include_head).findViewById<ImageView>(R.id.iv_close),
            findViewById<View>(R.id.v_holder_top),
            findViewById<RelativeLayout>(R.id.rl_load_failed)
        )
        findViewById<LockableLinearLayout>(R.id.lll_root)?.setOnTouchListener(mRootTouchlistener)
        //设置加载更多
        val refreshLayout = findViewById<AppRefreshLayout>(R.id.arl_content)
        refreshLayout.setOnLoadMoreListener(mLoadMoreListener)
        // 添加滚动监听事件,判断是否到顶
        findViewById<RecyclerView>(R.id.rv_content)?.addOnScrollListener(mScrollListener)
    }

    override fun initData() {
        /** 上一次选择的 */
        mLastSelIndex = (MMKVManager.get(DATA_TAG_LIST, 0) as Number).toInt()
    }

    /**
     * 显示加载失败
     */
    fun showLoadFaile(){
        findViewById<AppRefreshLayout>(R.id.arl_content).setEnableRefresh(false) //显示加载失败布局后，禁止下拉刷新
        refreshFaile(true)
    }

    /**
     * 停止刷新
     */
    fun stopRefresh(){
        findViewById<AppRefreshLayout>(R.id.arl_content).finishRefresh()
    }

    /**
     * 停止加载更多
     */
    fun stopLoadMore(){
        findViewById<AppRefreshLayout>(R.id.arl_content).finishLoadMore()
    }

    /**
     *  设置是否到底
     */
    fun setOverState(isOver : Boolean){
        mIsOver = isOver
        findViewById<AppRefreshLayout>(R.id.arl_content).setLoadState(mIsOver)
    }

    /**
     * @param infos 更新列表
     */
    fun updateContentList(infos: List<ArticleAudioInfo>?){
        refreshFaile(false)
        findViewById<AppRefreshLayout>(R.id.arl_content).finishRefresh()
        findViewById<AppRefreshLayout>(R.id.arl_content).finishLoadMore()
        mAdapter?.setItems(infos)
    }

    /**
     * 设置根布局高度
     */
    private fun updateRootLayout() {
        val params: ViewGroup.LayoutParams? = findViewById<LockableLinearLayout>(R.id.lll_root)?.layoutParams
        params?.height = (ResUtils.getScreenHeight() - ResUtils.getStatusBarHeight() - ResUtils.getNavigationBarHeight() -
                + ResUtils.dimenToPx(R.dimen.dimen_40).toInt())
        findViewById<LockableLinearLayout>(R.id.lll_root)?.setLayoutParams(params)
        findViewById<LockableLinearLayout?>(R.id.lll_root)?.invalidate()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when(view){
            findViewById<RelativeLayout>(R.id.rl_load_failed),
            findViewById<View>(R.id.include_head).findViewById<ImageView>(R.id.iv_right) ,
            -> {
                LogUtils.d(TAG, "点击刷新")
                refreshFaile(false)
                mRefListener.onRefresh(findViewById<AppRefreshLayout>(R.id.arl_content))
                return
            }
        }
        if (!isDirectReturn(view, findViewById<View>(R.id.include_head).findViewById<ImageView>(R.id.iv_close))) {
            isDirectReturn(view, findViewById<View>(R.id.v_holder_top))
        }
    }

    /**
     * 刷新中
     */
    fun refreshing(){
        findViewById<LoadingView>(R.id.lv_loading).visibility = View.VISIBLE
    }

    /**
     * 显示加载失败布局 隐藏列表
     */
    fun refreshFaile(showFaileLayout: Boolean){
        findViewById<LoadingView>(R.id.lv_loading).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.rl_load_failed).visibility =
            if(showFaileLayout){
                View.VISIBLE
            }else{
                View.GONE
            }
        findViewById<AppRefreshLayout>(R.id.arl_content).visibility =
            if(!showFaileLayout){
                View.VISIBLE
            }else{
                View.GONE
            }
        if(!showFaileLayout){
            return
        }
        val params: ViewGroup.LayoutParams =
            findViewById<RelativeLayout>(R.id.rl_load_failed).layoutParams
        params.height =  (ResUtils.getScreenHeight() - ResUtils.dpToPx(40f).toInt() -ResUtils.getStatusAndNavigationBarHeight())
        findViewById<RelativeLayout>(R.id.rl_load_failed).setLayoutParams(params)
        findViewById<RelativeLayout>(R.id.rl_load_failed).parent.requestLayout()
    }

    /**
     * 关闭弹窗，并返回点击的是否为指定控件
     */
    private fun isDirectReturn(view: View, close: View?): Boolean {
        dismiss()
        return view == close
    }

    /**
     * 检测网络是否可用
     */
    fun showNetWorkTip():Boolean{
        val view = ownerActivity as IView
        //没有网络时弹出提示
        return if (!NetStateUtils.hasNetWork() && view.isActive) {
            `$`(LoadingProxy::class.java)?.showNetWorkErrorDialog()
            false
        }else{
            true
        }
    }
    /**
     * 跟随手指移动根布局
     */
    private fun updateRootViewLayout(nowY: Float, lastY: Float, isUp: Boolean) {
        val pr = (findViewById<LockableLinearLayout>(net.landarex.club.R.id.lll_root).layoutParams as LinearLayout.LayoutParams)
        pr.topMargin = (pr.topMargin + (nowY - lastY)).toInt()
        isTouchMove = true
        if (!isUp) {
            findViewById<LockableLinearLayout>(net.landarex.club.R.id.lll_root).layoutParams = pr
            return
        }
        isTouchMove = false
        mLinearLayoutManager?.setScrollEnabled(true)
        if (pr.topMargin > (findViewById<LockableLinearLayout>(net.landarex.club.R.id.lll_root)
                .parent as View).height / 3
        ) {
            dismiss()
        } else {
            AnimatFactory.transitionBounds(findViewById<LockableLinearLayout?>(net.landarex.club.R.id.lll_root)?.parent as ViewGroup?, 250)
        }
        pr.topMargin = 0
        findViewById<LockableLinearLayout>(net.landarex.club.R.id.lll_root).layoutParams = pr
    }

    companion object {
        const val DATA_TAG_LIST = "AudioListSelectDialog_列表"

    }
}
