package net.pelvovik.club.home.dialog

import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import net.kd.appcommon.holder.CommonHolder
import net.kd.appcommon.proxy.DialogProxy
import net.kd.appcommon.proxy.LoadingProxy
import net.kd.appcommon.utils.AnimatFactory
import net.kd.appcommon.widget.LockableGridLayoutManager
import net.kd.appcommon.widget.LockableLinearLayout
import net.kd.appcommon.widget.LockableLinearLayoutManager
import net.kd.appcommon.widget.LockableNestedScrollView
import net.kd.base.dialog.BaseDialog
import net.kd.base.viewimpl.IView
import net.kd.baseadapter.listener.OnItemClickListener
import net.kd.baselog.LogUtils
import net.kd.baseutils.utils.NetStateUtils
import net.kd.baseutils.utils.ResUtils
import net.kd.librarymmkv.MMKVManager
import net.landarex.club.R
import net.landarex.club.databinding.HomeDialogHomeFilterBinding
import net.landarex.club.home.bean.HeadChildTitleInfo
import net.landarex.club.home.bean.HeadTitleInfo
import net.landarex.club.home.fragment.HeadPageFragment
import net.pelvovik.club.home.adapter.HomeFilterCategoryGroupAdapter
import net.pelvovik.club.home.adapter.HomeFilterChannelAdapter
import kotlin.math.abs
import kotlin.math.ceil

/**
 * 当前列表选择栏目
 */
class HomeFilterDialog(context: Context) :
    BaseDialog<CommonHolder>(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar) {

    private var isTouch: Boolean = false
    var isScrolling: Boolean = false
    private val TAG = "HomeFilterDialog"
    private var mTouchStartY = 0f
    private var mLastTouchY = 0f
    var mScrollY = 0
    var mTouchTime = 0L
    var mCategoryGroupAdapter: HomeFilterCategoryGroupAdapter? = null
    var mChannelAdapter: HomeFilterChannelAdapter? = null
    var mPageFragment: HeadPageFragment? = null
    var mAllChannels: ArrayList<HeadTitleInfo>? = ArrayList<HeadTitleInfo>()
    var mGroupChannels: ArrayList<HeadTitleInfo>? = ArrayList<HeadTitleInfo>()
    var mTL: TabLayout? = null
    private var mFloadtingTL: TabLayout? = null
    private var mHasInitFloadtingTabLayout = false
    var mChannelTabs: ArrayList<HeadTitleInfo>? = ArrayList<HeadTitleInfo>()
    var mLastSelIndex = 0
    var mGroupScrollYs: ArrayList<Float>? = ArrayList<Float>()
    private var isScrollTop: Boolean = true
    var isTouchMove: Boolean = false

    /**
     * 是否正在点击TabLayout
     */
    var isClickTabLayout: Boolean = false

    /**
     * 上次滑动数值
     */
    var mLastScrollY = -1

    /**
     * 点击的TabLayout的下标
     */
    private var mClickPosition = -1

    /**
     * 列表选择标识
     */
    companion object {
        const val DATA_TAG_LIST = "AudioListSelectDialog_列表"
    }

    /**
     * 上次点击Tab的时间
     */
    var lastClickTabTime = 0L

    override fun initRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return HomeDialogHomeFilterBinding.inflate(inflater).root
    }

    /**
     * 初始化布局
     */
    override fun initLayout() {
        `$`(DialogProxy::class.java)?.setGravity(Gravity.BOTTOM)?.transparentNavigationBar()
            ?.setAnimations(net.kd.base.R.style.dialog_animate_alpha_alpha_translate)

        mTL = findViewById(R.id.tl_channel)
        mFloadtingTL = findViewById(R.id.tl_channel_floating)

        mChannelAdapter = HomeFilterChannelAdapter(
            context, ArrayList<HeadTitleInfo>(), mChannelItemClickListener
        )
        findViewById<RecyclerView>(R.id.rv_categorys)?.run {
            layoutManager = LockableGridLayoutManager(ownerActivity, 4, RecyclerView.VERTICAL, false)
        }
        (findViewById<RecyclerView>(R.id.rv_categorys)?.layoutManager as LockableGridLayoutManager).setScrollEnabled(
            false)
        findViewById<RecyclerView>(R.id.rv_categorys)?.adapter = mChannelAdapter

        mCategoryGroupAdapter = HomeFilterCategoryGroupAdapter(
            context, ArrayList<HeadTitleInfo>(), mCategoryGroupItemClickListener
        )
        mCategoryGroupAdapter?.setChildItemClickListener(mCategoryItemClickListener)
        findViewById<RecyclerView>(R.id.rv_category_groud)?.run {
            layoutManager = LockableLinearLayoutManager(ownerActivity, RecyclerView.VERTICAL, false)
        }
        (findViewById<RecyclerView>(R.id.rv_category_groud)?.layoutManager as LockableLinearLayoutManager).setScrollEnabled(
            false)
        findViewById<RecyclerView>(R.id.rv_category_groud)?.adapter = mCategoryGroupAdapter

        updateRootLayout()
    }

    /**
     * 初始化事件
     */
    override fun initEvent() {
        setOnClickListener(
            findViewById<View>(R.id.include_head).findViewById<ImageView>(R.id.iv_close),
            findViewById<View>(R.id.v_holder_top),
            findViewById<RelativeLayout>(R.id.rl_load_failed)
        )

        findViewById<LockableLinearLayout>(R.id.lll_root).setOnTouchListener(mRootTouchlistener)
        findViewById<LockableNestedScrollView>(R.id.lnsv_scroll).setOnScrollChangeListener(mScrollViewListener)
    }

    override fun initData() {
        mLastSelIndex = (MMKVManager.get(DATA_TAG_LIST, 0) as Number).toInt()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 更新根布局
     */
    private fun updateRootLayout() {
        val layoutParams = findViewById<LockableLinearLayout>(R.id.lll_root).layoutParams?.apply {
            height =
                ResUtils.getScreenHeight() - ResUtils.getStatusAndNavigationBarHeight()
        }
        findViewById<LockableLinearLayout>(R.id.lll_root).layoutParams = layoutParams
        findViewById<LockableLinearLayout>(R.id.lll_root).invalidate()
    }

    /**
     * 初始化固定的TabLayout
     */
    private fun initFloadtingTabLayout() {
        if (!mHasInitFloadtingTabLayout) {
            mHasInitFloadtingTabLayout = true
            updateTabLayout(mFloadtingTL, mChannelTabs, mTL?.selectedTabPosition ?: 0)
        }
    }

    /**
     * 根据滚动位置同步选中对应的Tab
     */
    private fun performClickTabLayout(scrollY: Int, lastScrollY: Int) {
        if (null == mFloadtingTL) {
            return
        }
        if (scrollY == lastScrollY) return
        var isSelect = false
        var position = mGroupScrollYs?.size ?: 0
        val isScrollingDown = scrollY > lastScrollY
        val isScrollingUp = scrollY < lastScrollY

        for (item in mGroupScrollYs ?: ArrayList<Float>()) {
            position -= 1
            if (isScrollingDown || isScrollingUp) {
                val lastScrollItem = mGroupScrollYs!![position]
                if (scrollY.toFloat() >= lastScrollItem) {
                    isSelect = true
                    break
                }
            }
        }

        if (!isSelect) return

        syncTabLayoutsSelect(position)
    }

    private fun syncTabLayoutsSelect(position: Int) {
        mTL?.run {
            if (this.selectedTabPosition != position) {
                getTabAt(position)?.select()
            }
        }

        if ((mFloadtingTL?.tabCount ?: 0) > position) {
            mFloadtingTL?.run {
                if (this.selectedTabPosition != position) {
                    getTabAt(position)?.select()
                }
            }
        }
    }

    /**
     * OnClickListener 视图点击回调接口实现
     */
    override fun onClick(v: View) {
        super.onClick(v)
        val headLayout = findViewById<View>(R.id.include_head)
        when (v) {
            findViewById<RelativeLayout>(R.id.rl_load_failed) -> {}
            headLayout.findViewById<ImageView>(R.id.iv_close),
            findViewById<View>(R.id.v_holder_top) -> {
                dismiss()
            }

            else -> {}
        }
    }

    private val mScrollViewListener = object : NestedScrollView.OnScrollChangeListener {
        override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            mScrollY = scrollY
            isScrollTop = scrollY == 0
            if (isTouchMove) {
                findViewById<LockableNestedScrollView>(R.id.lnsv_scroll).scrollTo(0, 0)
                return
            }
            val isShowFixTab = scrollY.toFloat() >= (mTL?.y
                ?: 0f) && mFloadtingTL != null && mFloadtingTL?.visibility == View.GONE
            val isHideFixTab = scrollY.toFloat() < (mTL?.y
                ?: 0f) && mFloadtingTL != null && mFloadtingTL?.visibility == View.VISIBLE

            if (isShowFixTab) {
                mTL?.visibility = View.INVISIBLE
                mFloadtingTL?.visibility = View.VISIBLE
                initFloadtingTabLayout()
            } else if (isHideFixTab) {
                mTL?.visibility = View.VISIBLE
                mFloadtingTL?.visibility = View.GONE
            }
            performClickTabLayout(scrollY, mLastScrollY)

            mLastScrollY = scrollY
        }

    }

    private val mTLTouchListener = object : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            val position = v?.getTag(net.kd.base.R.id.item_position) as Int?
            val currentTapClickTime = System.currentTimeMillis()
            if (null != mGroupScrollYs && currentTapClickTime - lastClickTabTime > 100) {
                lastClickTabTime = currentTapClickTime
                isClickTabLayout = true
                mClickPosition = position ?: -1

                try {
                    findViewById<LockableNestedScrollView>(R.id.lnsv_scroll)?.run {
                        this.smoothScrollTo(0, mGroupScrollYs!![position ?: 0].toInt() + 1)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return true
        }
    }

    private val mChannelItemClickListener = object : OnItemClickListener<HeadTitleInfo> {
        override fun onItemClickListener(itemView: View, position: Int, it: HeadTitleInfo?) {
            updateChannelLayout(it)
            it?.apply {
                LogUtils.d(TAG, "it.title=${it.title}_it.index=${it.index}")
                mPageFragment?.setSelectHeadTitle(it, it.index)
            }
            dismiss()
        }
    }

    private val mCategoryGroupItemClickListener = object : OnItemClickListener<HeadTitleInfo> {
        override fun onItemClickListener(itemView: View, position: Int, it: HeadTitleInfo?) {
        }
    }

    private val mCategoryItemClickListener = object : OnItemClickListener<HeadChildTitleInfo> {
        override fun onItemClickListener(itemView: View, position: Int, it: HeadChildTitleInfo?) {
            it?.apply {
                LogUtils.d(
                    TAG,
                    "it.title=${it.channel}_it.channelId=${it.channelId}_it.indexChannel=${it.indexChannel}_it.categoryName=${it.categoryName}_it.index=${it.index}"
                )
                mPageFragment?.setSelectHeadChildTitle(filterChannel(it.channelId), it.indexChannel, it, it.index)
            }

            dismiss()
        }
    }

    private val mRootTouchlistener = object : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isTouch = true
                    mTouchStartY = event.rawY
                    mLastTouchY = event.rawY
                    mTouchTime = System.currentTimeMillis()
                }

                MotionEvent.ACTION_MOVE -> {
                    isTouch = true
                    if (checkIsClickTabLayoutFinish(isClickTabLayout, event.action)) {
                        isClickTabLayout = false
                    }

                    if (isScrollTop && mLastTouchY - event.rawY < 0) {
                        isTouchMove = true
                        findViewById<LockableNestedScrollView>(R.id.lnsv_scroll).setScrollEnabled(false)
                    } else if (!isTouchMove && mLastTouchY - event.rawY >= 0) {
                        isTouchMove = false
                    }
                    if (isScrollTop && isTouchMove) {
                        updateRootViewLayout(event.rawY, mLastTouchY, false)
                    }
                    mLastTouchY = event.rawY
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isTouch = false

                    if (checkIsClickTabLayoutFinish(isClickTabLayout, event.action)) {
                        isClickTabLayout = false
                        updateRootViewLayout(event.rawY, mLastTouchY, true)
                    }

                    val isMoveToTop = mTouchStartY - mLastTouchY < 0
                    val moveDistance = abs(event.rawY - mTouchStartY)
                    val isMoveEnough = moveDistance > ResUtils.dpToPx(20f)
                    val touchTime = System.currentTimeMillis() - mTouchTime < 200
                    if (isMoveToTop && isMoveEnough && touchTime && isScrollTop) {
                        dismiss()
                    }

                    mTouchStartY = 0f
                }
            }
            return false
        }
    }

    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // 39：计算分组滚动距离；43：点击Tab后的滚动结束
            if (msg.what == 39) {
                computeCategoryScrollYs(mGroupChannels)
            }
            if (msg.what == 43) {
                isClickTabLayout = false
            }
        }
    }

    /**
     * 显示弹窗
     */
    fun showDialog(headTitleInfos: java.util.ArrayList<HeadTitleInfo>?, pageFragment: HeadPageFragment? = null) {
        super.show()
        mGroupChannels?.clear()
        mAllChannels?.clear()
        mChannelTabs?.clear()
        mGroupScrollYs?.clear()
        mHasInitFloadtingTabLayout = false
        var tabPosition = -1
        mLastScrollY = -1
        headTitleInfos?.forEach { item ->
            tabPosition++
            mAllChannels?.add(item)
            if (null != item.title
                && 100001L != item.id
                && 0L != item.id
                && 1L != item.id
                && 100003L != item.id
            ) {
                mGroupChannels?.add(item)
                mChannelTabs?.add(
                    HeadTitleInfo(
                        item.id, item.title, tabPosition == 0,
                        item.type, item.childTitleInfos
                    )
                )
            }
        }
        mPageFragment = pageFragment
        updateTabLayout(mTL, mChannelTabs, 0)
        updateChannelRecyclerView(mAllChannels, mGroupChannels)

        mHandler.sendEmptyMessageDelayed(39, 500)
    }

    /**
     * 计算各个TabLayout对应数据所在ScrollView中的滚动距离
     */
    fun computeCategoryScrollYs(headTitleInfos: java.util.ArrayList<HeadTitleInfo>?) {
        var lastTitleInfo = null as HeadTitleInfo?
        var tabPosition = -1
        var groupHeadTitleLength = 0f
        val categoryGroupMarTopLength = ResUtils.dpToPx(30f)
        val tlItemHeight = ResUtils.dpToPx(46f)
        var mCategoryGroupScrollYLength = mTL?.y ?: 0f
        headTitleInfos?.forEach { item ->
            tabPosition++
            if (tabPosition == 0) {
                mGroupScrollYs?.add(mCategoryGroupScrollYLength)
                lastTitleInfo = item
                return@forEach
            } else if (tabPosition == 1) {
                groupHeadTitleLength = 0f
            } else {
                groupHeadTitleLength = categoryGroupMarTopLength
            }
            // 上一分组的子栏目行数决定当前分组的偏移
            var childTitleItemCount = 0
            if (null != lastTitleInfo?.childTitleInfos) {
                childTitleItemCount = lastTitleInfo?.childTitleInfos?.size!!
                if (childTitleItemCount > 0) {
                    val firstChildTitleInfo = lastTitleInfo?.childTitleInfos!![0]
                    if (null != firstChildTitleInfo && firstChildTitleInfo.id == -1L) {
                        childTitleItemCount -= 1
                    }
                }
            }
            val lineNum = ceil(childTitleItemCount / 4f).toInt()
            groupHeadTitleLength += (tlItemHeight * lineNum)
            mCategoryGroupScrollYLength += groupHeadTitleLength
            mGroupScrollYs?.add(mCategoryGroupScrollYLength)
            lastTitleInfo = item
        }

        var lastChildCount = lastTitleInfo?.childTitleInfos?.size ?: 0
        if (lastChildCount > 0 && lastTitleInfo?.childTitleInfos!![0]?.id == -1L) {
            lastChildCount -= 1
        }
        groupHeadTitleLength = (if (tabPosition >= 1) categoryGroupMarTopLength else 0f) + tlItemHeight * ceil(lastChildCount / 4f).toInt()

        val realHeight =
            findViewById<LockableLinearLayout>(R.id.lll_root).height - findViewById<TabLayout>(R.id.tl_channel).height - findViewById<View>(
                R.id.include_head
            ).height

        val paramsBottom =
            (realHeight - groupHeadTitleLength)
        val params = findViewById<View>(R.id.v_holder_bottom).layoutParams as LinearLayout.LayoutParams
        params.height = paramsBottom.toInt()
        findViewById<View>(R.id.v_holder_bottom).layoutParams = params
    }

    /**
     * 更新列表
     */
    private fun updateChannelRecyclerView(all: List<HeadTitleInfo>?, mine: List<HeadTitleInfo>?) {
        mChannelAdapter?.setItems(all)
        mCategoryGroupAdapter?.setItems(mine)
    }

    /**
     * 更新TabLayout
     */
    private fun updateTabLayout(tablayout: TabLayout?, mChannels: List<HeadTitleInfo>?, selIndex: Int) {
        tablayout?.removeAllTabs()
        var tabPosition = 0
        mChannels?.forEach { item ->
            if (item.id != 1L && tablayout != null) {
                tablayout.newTab().apply {
                    text = item.title
                    this.view.setTag(net.kd.base.R.id.item_position, tabPosition)
                    this.view.setOnTouchListener(mTLTouchListener)
                }.also {
                    tablayout.addTab(it)
                }
                tabPosition++
            }
        }
        tablayout?.tabMode = TabLayout.MODE_SCROLLABLE
        tablayout?.getTabAt(selIndex)?.select()
    }

    /**
     * 更新列表布局
     */
    private fun updateChannelLayout(selChannel: HeadTitleInfo?) {
        mAllChannels?.forEach { item ->
            val id = item.id
            item.isSelect = if (null != selChannel && id == selChannel.id) {
                true
            } else {
                false
            }
        }
        mChannelAdapter?.setItems(mAllChannels)
    }

    /**
     * 更新根布局距离顶部的布局
     */
    private fun updateRootViewLayout(now: Float, last: Float, isUp: Boolean) {
        val params = findViewById<LockableLinearLayout>(R.id.lll_root).layoutParams as LinearLayout.LayoutParams
        params.run {
            (params.topMargin + (now - last)).toInt().apply {
                this@run.topMargin = this
            }
        }
        isTouchMove = true
        if (isUp) {
            isTouchMove = false
            findViewById<LockableNestedScrollView>(R.id.lnsv_scroll).setScrollEnabled(true)
            val maxTopMargin = (findViewById<LockableLinearLayout>(R.id.lll_root).parent as View).height
            if (params.topMargin > maxTopMargin / 3) {
                dismiss()
                params.topMargin = 0
            } else {
                AnimatFactory.transitionBounds(findViewById<LockableLinearLayout>(R.id.lll_root)?.parent as ViewGroup?, 250)
                params.topMargin = 0
            }
        }
        findViewById<LockableLinearLayout>(R.id.lll_root).layoutParams = params
    }

    /**
     * 检查网络状态，无网络时显示错误提示
     */
    fun showNetWorkTip(): Boolean {
        val ownerV = ownerActivity as IView
        if (!NetStateUtils.hasNetWork() && ownerV.isActive) {
            `$`(LoadingProxy::class.java)?.showNetWorkErrorDialog()
            return false
        }
        return true
    }

    private fun filterChannel(channelId: Long): HeadTitleInfo {
        mAllChannels?.forEach { item ->
            if (item.id == channelId) {
                return item
            }
        }

        return mAllChannels!![0]
    }

    /**
     * 检查点击tabLayout是否滚动结束
     */
    private fun checkIsClickTabLayoutFinish(isClickTabLayout: Boolean, action: Int): Boolean {
        if (!isClickTabLayout) return true

        val nowScrollY = mGroupScrollYs?.getOrNull(mClickPosition) ?: mScrollY.toFloat()
        if (mClickPosition >= 0 && abs(mScrollY - nowScrollY.toInt()) > 1) {
            if (action != MotionEvent.ACTION_MOVE) {
                findViewById<LockableNestedScrollView>(R.id.lnsv_scroll)?.run {
                    this.smoothScrollTo(0, mGroupScrollYs!![mClickPosition].toInt() + 1)
                }
                mHandler.sendEmptyMessageDelayed(43, 200)
            }
            return false
        }

        return true
    }
}
