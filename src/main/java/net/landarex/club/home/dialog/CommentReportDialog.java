/*
 * Small popup showing a single report icon at the top-right, placed vertically at a position the
 * caller supplies. The caller sets the comment id and y position before showing, and onShow
 * applies that position as the icon's top margin. Touching the dialog dismisses it. Tapping the
 * icon also forwards the comment id to the report dialog of whichever of three activities hosts
 * it.
 */
package net.landarex.club.home.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.landarex.club.databinding.HomeDialogCommentReportBinding;
import net.landarex.club.home.activity.ArticleViewNewActivity;
import net.landarex.club.home.activity.CommentDetailActivity;
import net.landarex.club.home.activity.PhotoSetCommentActivity;

public class CommentReportDialog extends BaseDialog<CommonHolder> implements DialogInterface.OnShowListener {

    private static final String TAG = "CommentReportDialog";

    private HomeDialogCommentReportBinding mBinding;

    private Context mContext;

    /**
     * Top margin in pixels for the icon, read in onShow; it is 0 unless setPositionY was called.
     */
    private int mPositionY;

    /**
     * Defaults to 0 if setCommentId is never called.
     */
    private long mCommentId;

    public void setCommentId(long commentId) {
        this.mCommentId = commentId;
    }

    public CommentReportDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = HomeDialogCommentReportBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setGravity(Gravity.TOP | Gravity.END);
    }

    @Override
    public void initEvent() {
        // Any touch-down closes the popup; returning false leaves the event unconsumed, so it is
        // still dispatched further.
        $(DialogProxy.class).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    dismiss();
                }

                return false;
            }
        });

        setOnShowListener(this);
        setOnClickListener(mBinding.ivCommentReport);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.ivCommentReport) {
            dismiss();
            // The host is found by context type. Two activities take a type code of 3 plus the id,
            // and the photo-set one takes only the id; any other context just closes.
            if (mContext instanceof ArticleViewNewActivity) {
                ((ArticleViewNewActivity) mContext).showReportDialog(3, mCommentId);
            }
            else if (mContext instanceof CommentDetailActivity) {
                ((CommentDetailActivity) mContext).showReportDialog(3, mCommentId);
            }
            else if (mContext instanceof PhotoSetCommentActivity) {
                ((PhotoSetCommentActivity) mContext).showReportDialog(mCommentId);
            }
        }
    }

    public void setPositionY(int y) {
        mPositionY = y;
    }
    @Override
    public void onShow(DialogInterface dialog) {
        // The cast assumes the icon's parent is a RelativeLayout; setPositionY must run before
        // show to take effect here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.ivCommentReport.getLayoutParams();
        layoutParams.topMargin = mPositionY;
        mBinding.ivCommentReport.setLayoutParams(layoutParams);
    }
}
