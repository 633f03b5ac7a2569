/*
 * Small popup anchored at the top with a report icon. Tapping the icon closes the popup and asks
 * an ArticleViewNewActivity owner to open its report dialog. A touch-down on the view that
 * DialogProxy registers the listener with also closes it.
 */
package net.landarex.club.home.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.activity.BaseActivity;
import net.kd.base.dialog.BaseDialog;
import net.landarex.club.databinding.HomeDialogHeadArticleReportBinding;
import net.landarex.club.home.activity.ArticleViewNewActivity;

/**
 * 文章详情举报链接提示对话框
 */
public class HeadArticleReportDialog extends BaseDialog<CommonHolder> {
    private static final String TAG="HeadArticleReportDialog";
    private HomeDialogHeadArticleReportBinding mBinding;

    /**
     * The dialog is created from an activity. The report action in onClick runs only when
     * the owner activity, which BaseDialog keeps, is an ArticleViewNewActivity.
     */
    public HeadArticleReportDialog(BaseActivity activity) {
        super(activity);
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding=HomeDialogHeadArticleReportBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setGravity(Gravity.TOP);
    }

    @Override
    public void initEvent() {
        // Dismisses on the ACTION_DOWN of any touch. Returning false leaves the event unconsumed,
        // so the touch is passed on rather than swallowed here.
        $(DialogProxy.class).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    dismiss();
                }
                return false;
            }
        });
        setOnClickListener(mBinding.ivHeadReport);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Closes first, then forwards only if the owner is an ArticleViewNewActivity. With any
        // other owner the tap just closes the popup.
        if(v==mBinding.ivHeadReport){
            dismiss();
            if(getOwnerActivity() instanceof ArticleViewNewActivity){
                ((ArticleViewNewActivity)getOwnerActivity()).showReportDialog(1,-1L);
            }
        }
    }
}
