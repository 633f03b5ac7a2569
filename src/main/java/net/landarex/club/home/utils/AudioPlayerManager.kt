package net.landarex.club.home.utils

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MotionEvent
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SynthesizerListener
import net.kd.appcommonintent.intent.AppArticleIntent
import net.kd.appcommonnetwork.bean.ArticleAudioInfo
import net.kd.appcommonnetwork.bean.ArticleAudioInfoResult
import net.kd.appcommonnetwork.bean.PostDetailInfo
import net.kd.appcommonnetwork.utils.Api
import net.kd.baseutils.manager.ApplicationManager
import net.kd.basenetwork.bean.Response
import net.kd.functionarouter.RouteManager
import net.landarex.club.home.presenter.AudioPlayerPresenter
import net.landarex.club.home.widget.AudioPlayerWindow
import org.jsoup.Jsoup

/**
 * 全局朗读播放器: one read-aloud player for the whole app. It reads the loaded article's text through
 * the speech synthesizer, keeps speed, voice and sleep timer, and the audio playlist (pages of the
 * server's play list) for previous/next. The player screen (AudioPlayerActivity) is opened with the
 * article's intent (getAudioIntent) and mirrors the state through AudioPlayerListener; the floating
 * AudioPlayerWindow shows it on the screen the reading was started from.
 */
object AudioPlayerManager {
    private const val PLAYER_ACTIVITY = "net.landarex.club.home.activity.AudioPlayerActivity"
    private const val PAGE_SIZE = 10
    /** Reading time of one character at speed 50, the synthesizer's normal speed. */
    private const val CHAR_MS = 250L

    /** Option texts of the speed, timer and voice dialogs, by their data tags. */
    val mSelectMap: HashMap<String, Array<String>> = hashMapOf(
        "AudioControlSelectDialog_倍速" to arrayOf("0.5x", "0.75x", "1.0x", "1.5x", "2.0x"),
        "AudioControlSelectDialog_定时" to arrayOf("不开启", "播完当前", "15分钟", "30分钟", "60分钟", "90分钟"),
        "AudioControlSelectDialog_声源" to arrayOf("小宇", "小燕", "小峰", "小梅", "小琳", "小蓉", "小倩", "小坤", "小强", "小莹", "小新")
    )
    /** Synthesizer speed (0..100, 50 normal) of each speed option. */
    val SPEEDS = arrayOf("25", "38", "50", "75", "100")
    /** Sleep time of each timer option in ms: 0 off, -1 at the end of the current article. */
    val TIMERS = arrayOf(0L, -1L, 15 * 60_000L, 30 * 60_000L, 60 * 60_000L, 90 * 60_000L)
    /** Synthesizer voice of each voice option. */
    val SOUND_SOURCES = arrayOf("xiaoyu", "xiaoyan", "xiaofeng", "xiaomei", "xiaolin", "xiaorong", "xiaoqian", "xiaokun", "xiaoqiang", "vixying", "xiaoxin")

    private var mHandler: Handler? = null
    private var mSynthesizer: SpeechSynthesizer? = null
    private var mPlaying = false
    /** A reading session is open (playing or paused), so pause/resume apply. */
    private var mSpeaking = false
    /** Was playing when a progress drag began. */
    private var mStarted = false
    /** Set while a touch is down on any screen. */
    private var mTouching = false
    /** The article loaded in the player (its getAudioIntent), null before the first one. */
    private var mAudioIntent: Intent? = null
    private var mArticle: PostDetailInfo? = null
    private var mText = ""
    /** Character where the open session began, and progress of the whole text (0..100). */
    private var mOffset = 0
    private var mProgress = 0f
    private var mSpeedIndex = 2
    private var mSoundSourceIndex = 0
    private var mTimerIndex = 0
    private var mPresenter: AudioPlayerPresenter? = null
    private var mListener: AudioPlayerListener? = null

    /** The playlist as loaded so far, pages in order. */
    val data = ArrayList<ArticleAudioInfo>()
    private var mPage = 0
    private var mNoMore = false
    private var mRestart = false
    /** Step from the loaded article that the pending previous (-1) / next (1) query should give. */
    private var mTargetStep = 1

    private val mTimerRunnable = Runnable {
        mTimerIndex = 0
        if (mPlaying) mSynthesizer?.pauseSpeaking()
        mPlaying = false
        AudioPlayerWindow.refresh(false)
        mListener?.close()
    }

    private val mSynthesizerListener = object : SynthesizerListener {
        override fun onSpeakBegin() {
            mPlaying = true
            mListener?.begin(mProgress)
            mListener?.updateTotalTime(getTotalTime())
            AudioPlayerWindow.refresh(true)
            AudioPlayerWindow.setTitle(mArticle?.title)
        }

        override fun onSpeakPaused() {
            mListener?.pause()
        }

        override fun onSpeakResumed() {
            mListener?.resume()
        }

        override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {
            if (mText.isEmpty()) return
            mProgress = (mOffset + endPos) * 100f / mText.length
            mListener?.progress(mProgress)
            mListener?.updateCurrentTime(getCurrentTime())
        }

        override fun onCompleted(error: SpeechError?) {
            mSpeaking = false
            mPlaying = false
            if (error == null) mProgress = 100f
            AudioPlayerWindow.refresh(false)
            if (error == null) mListener?.end() else mListener?.pause()
        }
    }

    interface AudioPlayerListener {
        fun updateTotalTime(totalTime: String)
        fun next()
        fun begin(currentPositionFloat: Float)
        fun updateCurrentTime(currentPositionString: String)
        fun pause()
        fun resume()
        fun progress(currentPositionFloat: Float)
        fun end()
        fun close()
        fun changeProgress(currentPositionFloat: Float)
    }

    fun init() {
        if (mHandler == null) {
            mHandler = Handler(Looper.getMainLooper())
        }
    }

    fun isPlaying(): Boolean = mPlaying

    fun isSpeaking(): Boolean = mSpeaking

    fun isStarted(): Boolean = mStarted

    /** Back on any screen leaves the player playing; nothing is consumed. */
    fun onBackPressed() {
    }

    fun dispatchTouchEvent(ev: MotionEvent?) {
        when (ev?.actionMasked) {
            MotionEvent.ACTION_DOWN -> mTouching = true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> mTouching = false
        }
    }

    /** The player screen's presenter and callbacks; the latest screen replaces the earlier one. */
    fun setLisiener(presenter: AudioPlayerPresenter?, listener: AudioPlayerListener?) {
        mPresenter = presenter
        mListener = listener
    }

    fun removeCallbackAndListener(presenter: AudioPlayerPresenter?) {
        if (mPresenter != presenter) return
        mPresenter = null
        mListener = null
    }

    private fun synthesizer(): SpeechSynthesizer {
        val synthesizer = mSynthesizer ?: SpeechSynthesizer.createSynthesizer(ApplicationManager.getApplication(), null)
        mSynthesizer = synthesizer
        synthesizer.setParameter(SpeechConstant.SPEED, SPEEDS[mSpeedIndex])
        synthesizer.setParameter(SpeechConstant.VOICE_NAME, SOUND_SOURCES[mSoundSourceIndex])
        return synthesizer
    }

    /** The article's read-aloud text: its voice text, else the plain text of its body. */
    private fun readText(article: PostDetailInfo?): String {
        if (article == null) return ""
        if (TextUtils.isEmpty(article.voiceReadContent)) {
            article.voiceReadContent = Jsoup.parse(article.content ?: "").body().text()
        }
        return article.voiceReadContent ?: ""
    }

    /** Loads an article into the player, stopped at its start. */
    private fun loadArticle(article: PostDetailInfo?, collectState: Boolean) {
        stopSession()
        mArticle = article
        mProgress = 0f
        mAudioIntent = getAudioIntent(article, collectState)
    }

    fun setArticleAudio(audioInfo: ArticleAudioInfo?) {
        loadArticle(audioInfo, audioInfo?.isCollect ?: false)
    }

    private fun stopSession() {
        mSynthesizer?.stopSpeaking()
        mSpeaking = false
        mPlaying = false
    }

    /** Reads the loaded article from the current progress (from its start once it has ended). */
    fun startAudioPlayer() {
        mText = readText(mArticle)
        if (mText.isEmpty()) return
        if (mProgress >= 100f) mProgress = 0f
        mOffset = (mText.length * mProgress / 100f).toInt().coerceIn(0, mText.length - 1)
        mSpeaking = true
        synthesizer().startSpeaking(mText.substring(mOffset), mSynthesizerListener)
    }

    fun restartAudioPlayer() {
        startAudioPlayer()
    }

    fun pauseAudioPlayer() {
        if (!mSpeaking || !mPlaying) return
        mPlaying = false
        mSynthesizer?.pauseSpeaking()
        AudioPlayerWindow.refresh(false)
    }

    fun resumeAudioPlayer() {
        if (!mSpeaking || mPlaying) return
        mPlaying = true
        mSynthesizer?.resumeSpeaking()
        AudioPlayerWindow.refresh(true)
    }

    /** Ends the reading (the floating window's close). */
    fun stopAudioPlayer() {
        stopSession()
        mListener?.pause()
    }

    /** A progress drag begins: reading stops, remembering whether it was playing. */
    fun pauseAudioPlayerForChangeProgress() {
        mStarted = mPlaying
        stopSession()
    }

    /** Moves the reading position (0..100); an open reading stops there until started again. */
    fun changeProgress(progress: Int) {
        val wasPlaying = mPlaying
        stopSession()
        mProgress = progress.coerceIn(0, 100).toFloat()
        if (wasPlaying) mListener?.pause()
        mListener?.changeProgress(mProgress)
        mListener?.updateCurrentTime(getCurrentTime())
    }

    fun getCurrentProgress(): Float = mProgress

    /** Reading time of the whole text at the chosen speed. */
    private fun totalMillis(): Long = readText(mArticle).length * CHAR_MS * 50 / SPEEDS[mSpeedIndex].toLong()

    fun getTotalTime(): String = formatTime(totalMillis())

    fun getCurrentTime(): String = formatTime((totalMillis() * mProgress / 100f).toLong())

    private fun formatTime(millis: Long): String {
        val seconds = millis / 1000
        return String.format("%02d:%02d", seconds / 60, seconds % 60)
    }

    /** A new speed or voice applies from the current position on. */
    private fun applyToReading() {
        mListener?.updateTotalTime(getTotalTime())
        mListener?.updateCurrentTime(getCurrentTime())
        if (mPlaying) {
            stopSession()
            startAudioPlayer()
        } else if (mSpeaking) {
            stopSession()
        }
    }

    fun changeSpeed(position: Int, value: String?) {
        mSpeedIndex = SPEEDS.indexOf(value).takeIf { it >= 0 } ?: position.coerceIn(0, SPEEDS.size - 1)
        applyToReading()
    }

    fun getMulSpeedIndex(): Int = mSpeedIndex

    fun getMulSpeedText(): String = mSelectMap["AudioControlSelectDialog_倍速"]!![mSpeedIndex]

    fun changeSoundSource(position: Int, value: String?) {
        mSoundSourceIndex = SOUND_SOURCES.indexOf(value).takeIf { it >= 0 } ?: position.coerceIn(0, SOUND_SOURCES.size - 1)
        applyToReading()
    }

    fun getSoundSourceIndex(): Int = mSoundSourceIndex

    fun getSoundSourceText(): String = mSelectMap["AudioControlSelectDialog_声源"]!![mSoundSourceIndex]

    /** Sets the sleep timer: a time stops the reading when it runs out; -1 stops at the article's end. */
    fun changeTimer(position: Int, value: Long?) {
        init()
        mHandler?.removeCallbacks(mTimerRunnable)
        mTimerIndex = position.coerceIn(0, TIMERS.size - 1)
        val time = value ?: 0L
        if (time > 0) mHandler?.postDelayed(mTimerRunnable, time)
    }

    fun getAutoCloseTimeIndex(): Int = mTimerIndex

    fun isAutoCloseTimeEndPlay(): Boolean = TIMERS[mTimerIndex] == -1L

    fun initTimer() {
        mHandler?.removeCallbacks(mTimerRunnable)
        mTimerIndex = 0
    }

    // ---- playlist ----

    private fun indexOf(articleId: Long): Int = data.indexOfFirst { it.id == articleId }

    /** An article outside the playlist (opened from a detail) counts as before its first one. */
    fun isFirstArticle(articleId: Long): Boolean = indexOf(articleId) <= 0

    fun isLastArticle(articleId: Long): Boolean {
        val index = indexOf(articleId)
        return mNoMore && (data.isEmpty() || (index >= 0 && index == data.size - 1))
    }

    /** Near the end of what is loaded, so the next page is fetched ahead. */
    fun isLeanBackArticle(articleId: Long): Boolean {
        val index = indexOf(articleId)
        return !mNoMore && index >= 0 && index >= data.size - 2
    }

    fun isNoMoreData(): Boolean = mNoMore

    fun needReload(): Boolean = mPage == 0

    fun queryDataRestart(presenter: AudioPlayerPresenter) {
        mRestart = true
        presenter.subscribe(Api.queryArticleAudioList(1, PAGE_SIZE, 0, presenter))
    }

    fun queryData(presenter: AudioPlayerPresenter) {
        presenter.subscribe(Api.queryArticleAudioList(mPage + 1, PAGE_SIZE, 0, presenter))
    }

    fun queryDataNextPage(presenter: AudioPlayerPresenter) {
        queryData(presenter)
    }

    /** Asks for the page holding the article after the loaded one (the first one for an article outside the list). */
    fun queryNextInfo(presenter: AudioPlayerPresenter?) {
        val current = mArticle ?: return
        mTargetStep = 1
        presenter?.subscribe(Api.queryArticleAudioNext((indexOf(current.id) + 1) / PAGE_SIZE + 1, PAGE_SIZE, 0, presenter))
    }

    fun queryPreInfo(articleId: Long, presenter: AudioPlayerPresenter?) {
        val target = indexOf(articleId) - 1
        if (target < 0) return
        mTargetStep = -1
        presenter?.subscribe(Api.queryArticleAudioPre(target / PAGE_SIZE + 1, PAGE_SIZE, 0, presenter))
    }

    /** Adds a page of the play list to the playlist (a restart empties it first); the page's records. */
    fun getTargetRecords(response: Response<*>?): List<ArticleAudioInfo>? {
        val records = (response?.data as? ArticleAudioInfoResult)?.records ?: return null
        if (mRestart) {
            mRestart = false
            data.clear()
            mPage = 0
            mNoMore = false
        }
        val added = records.filter { record -> data.none { it.id == record.id } }
        data.addAll(added)
        mPage = (data.size + PAGE_SIZE - 1) / PAGE_SIZE
        if (records.size < PAGE_SIZE) mNoMore = true
        return added
    }

    /** The article the pending previous/next query asked for, once its page is in; null if none. */
    fun getTargetRecord(response: Response<*>?): ArticleAudioInfo? {
        getTargetRecords(response)
        val index = indexOf(mArticle?.id ?: -1L)
        if (index < 0 && mTargetStep < 0) return null
        return data.getOrNull(index + mTargetStep)
    }

    /** The play count of the article goes up by one. */
    fun addCount(articleId: Long, presenter: AudioPlayerPresenter) {
        presenter.subscribe(Api.addAudioCountReading(articleId.toInt(), presenter))
    }

    // ---- screens ----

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

    /**
     * Starts reading the article of the intent (a new one from its start; the one already loaded
     * goes on), shows the floating window on the starting screen and opens the player screen (for
     * a result under requestCode).
     */
    fun startAudioPlayerWindow(activity: Activity?, intent: Intent?, requestCode: Int) {
        if (activity == null || intent == null) return
        val detail = intent.getSerializableExtra(AppArticleIntent.Detail_Info) as PostDetailInfo?
        if (detail != null && detail.id != mArticle?.id) {
            loadArticle(detail, intent.getBooleanExtra(AppArticleIntent.Collect_State, false))
        }
        if (!mSpeaking) startAudioPlayer()
        if (mSpeaking) {
            AudioPlayerWindow.setStartActivity(activity).setData(Intent(mAudioIntent)).start()
        }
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
