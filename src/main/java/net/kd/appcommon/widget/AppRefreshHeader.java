/*
 * Header that turns its finish text into a one-shot, pill-shaped message. Callers store text
 * through setRefreshFinishText before finishing. When the state reaches RefreshFinish with
 * non-empty text, the title is resized to 180x30dp with padding and a background drawable. Any
 * other state restores the full-width, transparent style and clears the stored text, so each
 * message shows for only one finish.
 */
package net.kd.appcommon.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import net.kd.appcommon.R;
import net.kd.baseutils.utils.ResUtils;

/**
 * Description: 自定义刷新header完成文案
 */

public class AppRefreshHeader extends ClassicsHeader {

    public AppRefreshHeader(Context context) {
        super(context);
    }

    public AppRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 直接设置刷新完成文案
     */
    public void setRefreshFinishText(String text){
        // An empty argument clears mTextFinish but skips setText, which is how onStateChanged
        // resets the message without blanking the title.
        mTextFinish = text;
        if(mTitleText!=null && !TextUtils.isEmpty(text)){
            mTitleText.setText(text);
        }
    }

    private void setFinishRefreshTextStyle(){
        // The cast requires the title to sit in a LinearLayout; the gravity set here centres the
        // title within that parent.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTitleText.getLayoutParams();
        params.width = (int) ResUtils.dpToPx(180f);
        params.height = (int) ResUtils.dpToPx(30f);
        params.gravity = Gravity.CENTER;
        mTitleText.setPadding((int) ResUtils.dpToPx(10f), 0, (int) ResUtils.dpToPx(10f), 0);
        mTitleText.setBackgroundResource(R.drawable.shape_tv_update_tip_bg);
        mTitleText.setGravity(Gravity.CENTER);
        mTitleText.setLayoutParams(params);
    }

    private void resetFinishRefreshTextStyle(){
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTitleText.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mTitleText.setPadding(0, 0, 0, 0);
        mTitleText.setBackgroundColor(Color.TRANSPARENT);
        mTitleText.setLayoutParams(params);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
        if(newState==RefreshState.RefreshFinish){
            // Empty text means no custom message was set, so the default look is kept.
            if(!TextUtils.isEmpty(mTextFinish)){
                setFinishRefreshTextStyle();
            }
        }else {
            resetFinishRefreshTextStyle();
            setRefreshFinishText("");
        }
    }
}
