/*
 * Shows a popup with a manor task's title, its completed/total count, an optional seconds
 * countdown and a continue button that opens the welfare center route. Callers store the task with
 * setData and then call a show overload. Each overload reads isOver: 1 dismisses, 2 shows the
 * finished layout with continue visible, and any other value fills the text and, for task event 6,
 * may start the countdown. The countdown's Subscription is kept so dismiss can cancel it, and its
 * completion is reported through TimeStateListener.
 */
package net.landarex.club.manor.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import net.kd.appcommonnetwork.bean.ManorTaskInfo
import net.kd.baseutils.utils.ResUtils
import net.kd.functionarouter.RouteManager
import net.landarex.club.R

import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

class ManorTaskPupWindow : PopupWindow {
    private lateinit var tvTask: TextView
    private lateinit var tvCount: TextView
    private lateinit var tvTime: TextView
    private lateinit var tvContinue: TextView
    /**
     * Countdown subscription. It is non-null while a countdown runs and stays set after one has
     * finished, which show checks before starting another.
     */
    private var mSubscription: Subscription? = null
    private var mDelaySubscription: Subscription? = null
    /**
     * Set when the countdown completes and never cleared in this class, so later dismisses keep
     * mSubscription.
     */
    private var mTimeComplete = false
    private var mManorTaskInfo: ManorTaskInfo? = null
    private var mListener: TimeStateListener? = null
    private var delayTime = 20L

    /**
     * The delegated constructor first builds the view at MATCH_PARENT by WRAP_CONTENT, and this
     * init call then rebuilds it with the given width and height.
     */
    constructor(context: Context, width: Int, height: Int) : this(context) {
        init(context, width, height)
    }

    constructor(context: Context) {
        init(context, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Inflates the layout without a parent, binds the text views and sets continue to start the
     * welfare center route. Calling it again replaces the content view and size.
     */
    fun init(context: Context, width: Int, height: Int) {
        val view = LayoutInflater.from(context).inflate(R.layout.manor_window_task, null)
        tvTask = view.findViewById(R.id.tv_task)
        tvCount = view.findViewById(R.id.tv_count)
        tvTime = view.findViewById(R.id.tv_time)
        tvContinue = view.findViewById(R.id.tv_continue)
        tvContinue.setOnClickListener {
            RouteManager.startActivity("/kdd/club/task/activity/WelfareCenterActivity")
        }
        contentView = view
        this.width = width
        this.height = height
    }

    fun setData(manorTaskInfo: ManorTaskInfo) {
        mManorTaskInfo = manorTaskInfo
    }

    fun clearData() {
        mManorTaskInfo = null
    }

    private fun setDelay() {
        delayed60Time(delayTime)
    }

    /**
     * isStartTime lets the countdown start. isNeedShow makes continue visible and skips the isOver
     * 1 and 2 early exits, so display always falls through to the normal path.
     */
    fun show(parent: View, isStartTime: Boolean, isNeedShow: Boolean) {
        if (isNeedShow) {
            tvContinue.visibility = View.VISIBLE
        } else {
            if (mManorTaskInfo?.getIsOver() == 1) {
                dismiss()
                return
            } else if (mManorTaskInfo?.getIsOver() == 2) {
                tvTask.text = mManorTaskInfo?.getTaskTitle()
                tvCount.text = "(${mManorTaskInfo?.getCompleteCount()}/${mManorTaskInfo?.getTaskCount()})"
                tvContinue.visibility = View.VISIBLE
                val location = IntArray(2)
                parent.getLocationOnScreen(location)
                // y is the parent's top on screen minus 48dp. For a parent at 500px on a density-3
                // screen, that gives 500 - 144 = 356px.
                showAtLocation(parent, Gravity.NO_GRAVITY, 0,
                    (location[1] - ResUtils.dpToPx(48f)).toInt())
                return
            }
        }

        tvTask.text = mManorTaskInfo?.getTaskTitle()
        tvCount.text = "(${mManorTaskInfo?.getCompleteCount()}/${mManorTaskInfo?.getTaskCount()})"
        // Only task event 6 has a timer, and it starts only when the caller asks and the task is
        // not over (isOver 0). Otherwise the full length is written but the view stays hidden.
        if (mManorTaskInfo?.getTaskEvent() == 6) {
            if (isStartTime && mManorTaskInfo?.getIsOver() == 0) {
                mManorTaskInfo?.let {
                    // mSubscription is reset to null only when the popup is dismissed before the
                    // countdown finishes, so a finished countdown is not started again.
                    if(mSubscription == null)
                        setTime(it.getTaskLength())
                }
            } else {
                tvTime.visibility = View.GONE
                // Needs a task from setData, because !! throws on null.
                tvTime.text = "${mManorTaskInfo!!.getTaskLength()}S"
            }
        } else {
            tvTime.visibility = View.GONE
        }
        val location = IntArray(2)

        parent.getLocationOnScreen(location)
        showAtLocation(parent, Gravity.NO_GRAVITY, 0,
            (location[1] - ResUtils.dpToPx(48f)).toInt())
    }


    /**
     * Refreshes without starting a countdown. A null task dismisses the popup, and for event 6 the
     * length is written while the time view stays hidden.
     */
    fun show(parent: View) {
        if (mManorTaskInfo != null) {
            if (mManorTaskInfo?.getIsOver() == 1) {
                dismiss()
                return
            } else if (mManorTaskInfo?.getIsOver() == 2) {
                tvTask.text = mManorTaskInfo?.getTaskTitle()
                tvCount.text = "(${mManorTaskInfo?.getCompleteCount()}/${mManorTaskInfo?.getTaskCount()})"
                tvContinue.visibility = View.VISIBLE
                val location = IntArray(2)
                parent.getLocationOnScreen(location)
                showAtLocation(parent, Gravity.NO_GRAVITY, 0,
                    (location[1] - ResUtils.dpToPx(48f)).toInt())
                return
            }
        } else {
            dismiss()
            return
        }
        tvTask.text = mManorTaskInfo?.getTaskTitle()
        tvCount.text = "(${mManorTaskInfo?.getCompleteCount()}/${mManorTaskInfo?.getTaskCount()})"
        if (mManorTaskInfo?.getTaskEvent() == 6) {
            tvTime.visibility = View.GONE
            tvTime.text = "${mManorTaskInfo?.getTaskLength()}S"
        } else {
            tvTime.visibility = View.GONE
        }
        val location = IntArray(2)
        parent.getLocationOnScreen(location)
        showAtLocation(parent, Gravity.NO_GRAVITY, 0,
            (location[1] - ResUtils.dpToPx(48f)).toInt())
    }

    /**
     * Counts down from taskLength to 0 once per second, delivered on the main thread. For
     * taskLength 3, interval emits 0 to 3 at 0, 1, 2 and 3 s, take(4) ends it, and map turns these
     * into 3, 2, 1, 0.
     */
    private fun setTime(taskLength: Int) {
        tvTime.visibility = View.VISIBLE
        val seconds = taskLength.toLong()
        Flowable.interval(0, 1, TimeUnit.SECONDS)
            .onBackpressureBuffer()
            .take(seconds + 1)
            .map { aLong -> seconds - aLong }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<Long?> {
                override fun onSubscribe(s: Subscription?) {
                    // Stored so dismiss can cancel the countdown before it ends. The request asks
                    // for every tick without limit.
                    mSubscription = s
                    s?.request(Long.MAX_VALUE)
                }

                override fun onNext(aLong: Long?) {
                    tvTime.text = "${aLong}S"
                }

                override fun onError(e: Throwable?) {
                    e?.printStackTrace()
                    mSubscription?.cancel()
                }

                // Runs after the 0 tick. It marks completion before calling the listener, then
                // hides the timer and shows continue.
                override fun onComplete() {
                    mTimeComplete = true
                    mListener?.onTimeComplete(taskLength)
                    mSubscription?.cancel()
                    tvTime.visibility = View.GONE
                    tvContinue.visibility = View.VISIBLE
                }
            })
    }

    private fun delayed60Time(long: Long) {
        Flowable.interval(0, 1, TimeUnit.SECONDS)
            .onBackpressureBuffer()
            .take(long + 1)
            .map { aLong -> long - aLong }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<Long> {
                override fun onSubscribe(s: Subscription?) {
                    mDelaySubscription = s
                    s?.request(Long.MAX_VALUE)
                }

                override fun onNext(t: Long?) {
                    t?.let {
                        delayTime = it
                    }
                }

                override fun onError(t: Throwable?) {
                    t?.printStackTrace()
                    mDelaySubscription?.cancel()
                }

                override fun onComplete() {
                    dismiss()
                    mDelaySubscription?.cancel()
                }
            })
    }


    /**
     * Cancels any countdown first. After an unfinished countdown the field is cleared, so the next
     * show with isStartTime restarts it from the full length.
     */
    override fun dismiss() {
        mSubscription?.cancel()
        if (!mTimeComplete) mSubscription = null
        super.dismiss()
    }

    fun setTimeStateListener(listener: TimeStateListener) {
        this.mListener = listener
    }

    /**
     * onTimeComplete receives the length in seconds that the finished countdown started from.
     */
    interface TimeStateListener {
        fun onTimeComplete(time: Int)
    }
}
