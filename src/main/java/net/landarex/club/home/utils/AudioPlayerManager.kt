package net.landarex.club.home.utils

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import net.kd.appcommonintent.intent.AppArticleIntent
import net.kd.appcommonnetwork.bean.PostDetailInfo
import net.kd.functionarouter.RouteManager

/**
 * 全局朗读播放器: one read-aloud player for the whole app. The player screen (AudioPlayerActivity)
 * is opened with the article's intent (getAudioIntent); the manager keeps the article now loaded so
 * the entries on the home and social pages can bring the player back. Progress is timed on the main
 * looper (the code uses no speech engine).
 */
object AudioPlayerManager {
    private const val PLAYER_ACTIVITY = "net.landarex.club.home.activity.AudioPlayerActivity"

    private var mHandler: Handler? = null
    private var mPlaying = false
    /** Set while a touch is down on any screen. */
    private var mTouching = false
    /** The article loaded in the player (its getAudioIntent), null before the first one. */
    private var mAudioIntent: Intent? = null

    fun init() {
        if (mHandler == null) {
            mHandler = Handler(Looper.getMainLooper())
        }
    }

    fun isPlaying(): Boolean = mPlaying

    /** Back on any screen leaves the player playing; nothing is consumed. */
    fun onBackPressed() {
    }

    fun dispatchTouchEvent(ev: MotionEvent?) {
        when (ev?.actionMasked) {
            MotionEvent.ACTION_DOWN -> mTouching = true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> mTouching = false
        }
    }

    /** The intent the player screen reads: article id, type, collect state and the detail. */
    @JvmStatic
    fun getAudioIntent(detailInfo: PostDetailInfo?, collectState: Boolean): Intent {
        val intent = Intent()
        if (detailInfo != null) {
            intent.putExtra(AppArticleIntent.Id, detailInfo.id)
            intent.putExtra(AppArticleIntent.Type, detailInfo.type)
            intent.putExtra(AppArticleIntent.Detail_Info, detailInfo)
        }
        intent.putExtra(AppArticleIntent.Collect_State, collectState)
        return intent
    }

    /** Opens the player screen for the article of the intent (result under requestCode). */
    fun startAudioPlayerWindow(activity: Activity?, intent: Intent?, requestCode: Int) {
        if (activity == null || intent == null) return
        mAudioIntent = Intent(intent)
        intent.setClassName(activity, PLAYER_ACTIVITY)
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * The home and community entries (from: 1 community, 3 home): opens the player screen (for a
     * result under requestCode) with the article loaded in it, or with what the player holds.
     */
    fun startAudioPlayerWindow(activity: Activity?, requestCode: Int, from: Int) {
        if (activity == null) return
        val intent = mAudioIntent
        if (intent != null) {
            startAudioPlayerWindow(activity, Intent(intent), requestCode)
        } else {
            RouteManager.startActivity("/kdd/club/home/activity/AudioPlayerActivity", activity, requestCode)
        }
    }

    /**
     * A result reached the detail screen: when it comes back from the player (playerRequestCode)
     * the article stays the player's current one, so its entries reopen it.
     */
    fun onActivityResult(activity: Activity?, intent: Intent?, requestCode: Int, playerRequestCode: Int, restart: Boolean) {
        if (requestCode != playerRequestCode || intent == null) return
        if (restart || mAudioIntent == null) {
            mAudioIntent = Intent(intent)
        }
    }

    private fun isPlayerArticle(articleId: Long): Boolean =
        mAudioIntent?.getLongExtra(AppArticleIntent.Id, -1L) == articleId

    /** The share link of an article: marked as a listening link when it is the player's article. */
    fun formatShareUrl(url: String?, articleId: Long): String {
        val base = url ?: ""
        if (!isPlayerArticle(articleId)) return base
        return base + (if (base.contains("?")) "&" else "?") + "audio=1"
    }

    fun formatShareTitle(title: String?, articleId: Long): String = title ?: ""
}
