/*
 * Footer for the smart refresh layout that switches its title between a full-width, 30dp-high "all
 * loaded" banner and the stock compact style. AppRefreshLayout sets mIsOver through setOverState,
 * and every later state change reads that flag. While the flag is set, onStateChanged applies the
 * banner layout and fixed text; otherwise it restores wrap-content sizing and clears the stored
 * finish text.
 */
package net.kd.appcommon.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import net.kd.baseutils.utils.ResUtils;

/**
 * 自定义加载完成footer
 */

public class AppRefreshFooter extends ClassicsFooter{
    /**
     * Whether no more data remains; it is only read on the next state change, so setting it alone
     * does not restyle the footer.
     */
    private boolean mIsOver;

    public AppRefreshFooter(Context context) {
        super(context);
    }

    public AppRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 直接设置刷新完成文案
     */
    public void setRefreshFinishText(String text){
        // Empty text still replaces mTextFinish but skips setText, so passing "" clears the stored
        // text without blanking the visible title.
        mTextFinish = text;
        if(mTitleText!=null && !TextUtils.isEmpty(text)){
            mTitleText.setText(text);
        }
    }

    private void setFinishRefreshTextStyle(){
        // The cast requires the title's parent to supply RelativeLayout params; the width, 30dp
        // height and 10dp side padding are re-applied on every state change while over.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTitleText.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = (int) ResUtils.dpToPx(30f);
        mTitleText.setPadding((int) ResUtils.dpToPx(10f), 0, (int) ResUtils.dpToPx(10f), 0);
        mTitleText.setGravity(Gravity.CENTER);
        mTitleText.setLayoutParams(params);
    }

    private void resetFinishRefreshTextStyle(){
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTitleText.getLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mTitleText.setGravity(Gravity.CENTER);
        mTitleText.setPadding(0, 0, 0, 0);
        mTitleText.setBackgroundColor(Color.TRANSPARENT);
        mTitleText.setLayoutParams(params);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
        if(mIsOver){
            setFinishRefreshTextStyle();
            setRefreshFinishText("已经全部加载完毕");
        }else {
            resetFinishRefreshTextStyle();
            setRefreshFinishText("");
        }
    }

    public void setOverState(boolean isOver){
        mIsOver = isOver;
    }
}
