/*
 * Shows a floating window after a post is sent, filled from the article id, status and type in the
 * window's intent extras. initData reads those extras, then startCountDown sets the tip text,
 * icons and a clickable link according to the status, and starts a countdown. Each countdown tick
 * is a delayed handler message: it decrements the counter, updates the label and schedules the
 * next tick, until the counter reaches zero and the window hides. Clicking the root view or the
 * link hides the window and opens the article detail (status 1) or a preview screen (status 95).
 * All state lives in this singleton object and is shared across shows.
 */
package net.landarex.club.social.widget

import android.content.Intent
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import net.kd.appcommon.widget.WindowImpl
import net.kd.appcommonintent.intent.AppArticleIntent
import net.kd.appcommonkdnet.utils.PelvoVikUtils
import net.kd.baselog.LogUtils
import net.kd.baseutils.utils.ResUtils
import net.landarex.club.R
import net.landarex.club.person.activity.ArticlePreviewActivity

object SocialPublishSuccessWindow : WindowImpl() {
    private const val TAG="SocialPublishSuccessWindow"

    private var mArticleType = 0
    /**
     * Set only in initData; if the intent has no extras, the values from the previous show remain.
     */
    private var mArticleId = 0L
    private var mArticleStatus=0

    /**
     * Message code used both to schedule a tick and to cancel pending ticks in gone.
     */
    private const val HANDLE_DELAY_COUNT_TIME=100
    private const val DURATION_HANDLE_DELAY=1000L
    private const val DEFAULT_SECONDS=6
    /**
     * Decremented before it is shown, so starting at 6 the label shows 5 at once, then 4, 3, 2 and
     * 1 a second apart, and the window hides on the tick that reaches 0, about five seconds after
     * it opens.
     */
    private var mSecond=DEFAULT_SECONDS

    /**
     * Only clicks on the root view itself open the article.
     */
    private val mClickListener= View.OnClickListener { v->
        if (v == rootView) {
            goToViewActivity()
        }
    }

    override fun initRootView(): View {
        return (LayoutInflater.from(context)
            .inflate(R.layout.social_window_publish_success, null) as ViewGroup).apply {
                isLongClickable=true
                setOnClickListener(mClickListener)
            }
    }

    override fun initLayoutParam(params: WindowManager.LayoutParams): WindowManager.LayoutParams {
        super.initLayoutParam(params)
        params.apply {
            gravity= Gravity.START or Gravity.TOP
            // The same left offset is subtracted twice from the screen width, so the window has
            // equal margins on both sides.
            x=ResUtils.dimenToPx(R.dimen.spacing_23).toInt()
            y= firstLaunchY
            width= (ResUtils.getScreenWidth() - 2 * ResUtils.dimenToPx(R.dimen.spacing_23)).toInt()
            height= ViewGroup.LayoutParams.WRAP_CONTENT
        }
        return params
    }

    override fun initListener() {
        super.initListener()
    }

    override fun initData() {
        super.initData()
        LogUtils.d(TAG, "发布-2")
        intent?.let {
            it.extras?.let { extras ->
                mArticleId = extras.getLong(AppArticleIntent.Id, -1)
                mArticleStatus=extras.getInt(AppArticleIntent.Status,-1)
                mArticleType=extras.getInt(AppArticleIntent.Post_Send_Type,1)
                LogUtils.d(
                    TAG,
                    "发帖-3——status=$mArticleId=$mArticleId"
                )
                // The countdown starts only when extras are present.
                startCountDown()
            }
        }
    }

    override fun gone() {
        super.gone()
        //移除倒计时handler
        handler?.removeMessages(HANDLE_DELAY_COUNT_TIME)
    }

    private fun startCountDown(){
        LogUtils.d(TAG,"-1")
        // status 1: published
        val isSuccess=mArticleStatus == 1

        findView<TextView>(R.id.tv_posted_tip)?.apply {
            text= ResUtils.getString(
                if(isSuccess) R.string.send_success_tip else R.string.send_touch_sensitive_tip)
        }

        findView<View>(R.id.iv_posted)?.apply {
            visibility= if (isSuccess) View.VISIBLE else View.GONE
        }

        findView<View>(R.id.ll_posted_gou)?.apply {
            visibility= if (isSuccess) View.VISIBLE else View.GONE
        }


        //设置点击文字
        val clickDesc=
            ResUtils.getString( if (isSuccess) R.string.click_look else R.string.click_preview)
        LogUtils.d(TAG, "0")
        val spannableString= SpannableString(clickDesc)
        LogUtils.d(TAG, "1")
        val clickSpan=object :ClickableSpan(){
            override fun onClick(widget: View) {
                goToViewActivity()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color= ResUtils.getColor(R.color.orange_F7321C)
            }
        }
        // The span covers the whole text from 0 to its length, so the entire label is the link.
        spannableString.setSpan(
            clickSpan,
            0,
            clickDesc.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        findView<TextView>(R.id.tv_to_article)?.apply {
            text=spannableString
        }

        findView<TextView>(R.id.tv_to_article)?.apply {
            // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpan,
            // and onClick never runs.
            movementMethod = LinkMovementMethod.getInstance()
        }

        //重置倒计时时间
        mSecond= DEFAULT_SECONDS
        LogUtils.d(TAG, "2")
        // Called at once, not after a delay, so the first number appears immediately and the first
        // tick is scheduled.
        updateCountDownLayout()
    }

    internal fun goToViewActivity() {
        // Hides the window first, which also cancels the pending countdown ticks.
        gone()
        when(mArticleStatus){
            1->{
                PelvoVikUtils.goToArticleDetailActivity(
                    mArticleId,
                    mArticleType,
                    startActivity
                )
            }
            95->{
                val intent =
                    Intent(context, ArticlePreviewActivity::class.java).apply {
                        putExtra(AppArticleIntent.Type, mArticleType)
                        putExtra(AppArticleIntent.Id, mArticleId)
                    }
                startActivity?.startActivity(intent)
            }
        }
    }

    override fun handleWindowMessage(msg: Message) {
        super.handleWindowMessage(msg)
        // Other message codes go only to the base class.
        if(msg.what== HANDLE_DELAY_COUNT_TIME){
            updateCountDownLayout()
        }
    }

    private fun updateCountDownLayout(){
        mSecond--
        LogUtils.d(TAG, "3_mSecond=$mSecond")
        // The counter drops by exactly one from 6, so it reaches 0 exactly; this branch schedules
        // no further tick.
        if (mSecond ==0){
            gone()
        }else{
            LogUtils.d(TAG, "findView<TextView>(R.id.tv_count_down)=${findView<TextView>(R.id.tv_count_down)}")
            findView<TextView>(R.id.tv_count_down)?.apply {
                text="($mSecond)"
            }
            updateWindow()
            handler?.sendEmptyMessageDelayed(HANDLE_DELAY_COUNT_TIME, DURATION_HANDLE_DELAY)
        }
    }

}
