package net.landarex.club.home.widget

import android.animation.ValueAnimator
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import net.kd.appcommon.widget.WindowImpl
import net.kd.appcommonintent.intent.AppArticleIntent
import net.kd.appcommonnetwork.bean.PostDetailInfo
import net.kd.baseutils.utils.ResUtils
import net.landarex.club.R
import net.landarex.club.home.utils.AudioPlayerManager

/**
 * Floating read-aloud player window on the screen the reading was started from: play/pause, the
 * article's title (opens the player screen again) and close. It shows expanded (mExpendWindowWidth)
 * and shrinks to its button (mScaleWindowWidth) while the comment editor is open, staying above it.
 */
object AudioPlayerWindow : WindowImpl() {
    var mScaleWindowWidth = 0
    var mExpendWindowWidth = 0
    var layoutParams: WindowManager.LayoutParams? = null
    /** Set while the first show runs, so its expand does not also slide to the edge. */
    var launchShowAnimation = false
    /** Height the window keeps clear above the comment editor while it is open; 0 when closed. */
    var keyboardOffset = 0
        private set

    /** Left offset past which the window slides back to the right edge after a resize. */
    val marginLeftMin: Int
        get() = ResUtils.dpToPx(16f).toInt()

    override fun initRootView(): View =
        LayoutInflater.from(getContext()).inflate(R.layout.home_window_audio_player, null)

    override fun initLayoutParam(params: WindowManager.LayoutParams): WindowManager.LayoutParams {
        super.initLayoutParam(params)
        params.gravity = Gravity.START or Gravity.TOP
        params.x = edgeX(ResUtils.dimenToPx(R.dimen.dimen_174).toInt())
        params.y = getFirstLaunchY()
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams = params
        return params
    }

    override fun initListener() {
        findView<View>(R.id.iv_audio_state)?.setOnClickListener {
            when {
                !AudioPlayerManager.isSpeaking() -> AudioPlayerManager.restartAudioPlayer()
                AudioPlayerManager.isPlaying() -> AudioPlayerManager.pauseAudioPlayer()
                else -> AudioPlayerManager.resumeAudioPlayer()
            }
        }
        findView<View>(R.id.tv_audio_title)?.setOnClickListener {
            AudioPlayerManager.startAudioPlayerWindow(getStartActivity(), 206, 0)
        }
        findView<View>(R.id.iv_audio_close)?.setOnClickListener {
            AudioPlayerManager.stopAudioPlayer()
            hide()
        }
    }

    override fun initData() {
        val detail = getIntent()?.getSerializableExtra(AppArticleIntent.Detail_Info) as PostDetailInfo?
        findView<TextView>(R.id.tv_audio_title)?.text = detail?.title
        refresh(AudioPlayerManager.isPlaying())
        // Sizes the window, then pops it open from its button to the full player.
        getRootView()?.post {
            StartWindowSizeRunnable.run()
            launchShowAnimation = true
            expendOrScale(true, mScaleWindowWidth)
        }
        // Slides in from the right edge.
        val params = layoutParams ?: return
        startAnimator(ValueAnimator.ofInt(ResUtils.getScreenWidth(), params.x), UpdateWindowPositionAddListener)
    }

    override fun handleWindowMessage(msg: Message) {
        when (msg.what) {
            7884 -> updateWindow()
            7887, 7888 -> {
                val params = layoutParams ?: return
                startAnimator(ValueAnimator.ofInt(params.x, edgeX(getRootView()?.width ?: 0)), UpdateWindowPositionXListener)
            }
        }
    }

    private fun edgeX(width: Int): Int = maxOf(0, ResUtils.getScreenWidth() - width - marginLeftMin)

    private fun startAnimator(animator: ValueAnimator, listener: ValueAnimator.AnimatorUpdateListener) {
        animator.duration = 250
        animator.addUpdateListener(listener)
        animator.start()
    }

    /** Shows the play state on the button. */
    fun refresh(playing: Boolean) {
        findView<ImageView>(R.id.iv_audio_state)?.setImageResource(
            if (playing) R.mipmap.home_btn_audio_player_pause_big else R.mipmap.home_btn_audio_player_resume_big
        )
    }

    /** Shows the title of the article being read (the player may have gone on to another one). */
    fun setTitle(title: String?) {
        findView<TextView>(R.id.tv_audio_title)?.text = title
    }

    /** Lays the player out at width; true once it has reached end (the animation's last frame). */
    fun updatePlayerLayout(width: Int, end: Int): Boolean {
        val layout = findView<View>(R.id.ll_audio_player) ?: return false
        layout.layoutParams.width = width
        val expended = width > mScaleWindowWidth
        findView<View>(R.id.tv_audio_title)?.visibility = if (expended) View.VISIBLE else View.GONE
        findView<View>(R.id.iv_audio_close)?.visibility = if (expended) View.VISIBLE else View.GONE
        layout.requestLayout()
        return width == end
    }

    /** Expands the window to its full player or shrinks it to the button. */
    private fun expendOrScale(expend: Boolean, from: Int? = null) {
        val layout = findView<View>(R.id.ll_audio_player) ?: return
        val start = from ?: layout.width
        val end = if (expend) mExpendWindowWidth else mScaleWindowWidth
        if (end == 0 || start == end) return
        startAnimator(ValueAnimator.ofInt(start, end), ExpendOrHideAudioLayoutUpdateListener(end, layoutParams?.x))
    }

    /** Shrinks the window, then scales it away and removes it. */
    fun hide() {
        val layout = findView<View>(R.id.ll_audio_player) ?: return
        startAnimator(ValueAnimator.ofInt(layout.width, mScaleWindowWidth), HideAudioLayoutUpdateListener(mScaleWindowWidth, true, layoutParams?.x))
    }

    /** Scales the window in (show) or out; scaled out it is removed. */
    fun scaleAudioLayoutAnimation(show: Boolean) {
        val root = getRootView() ?: return
        val scale = if (show) 1f else 0f
        root.animate().scaleX(scale).scaleY(scale).setDuration(200).withEndAction { if (!show) gone() }.start()
    }

    /** The comment editor opened at editorHeight (restore false) or closed (restore true). */
    fun updateByKeybord(x: Int, editorHeight: Int, restore: Boolean) {
        keyboardOffset = if (restore) 0 else editorHeight
        val params = layoutParams ?: return
        val root = getRootView() ?: return
        if (!root.isAttachedToWindow) return
        val y = if (restore) getFirstLaunchY() else minOf(params.y, ResUtils.getScreenHeight() - editorHeight - root.height)
        startAnimator(ValueAnimator.ofInt(params.y, maxOf(0, y)), UpdateWindowPositionYListener)
        expendOrScale(restore)
    }
}
