/*
 * Floating panel offering up to three ways to reduce a feed item: not interested, report and block
 * author. Before showing it, the caller sets the position with setPositionY and picks an arrow
 * with setToTop or setToBottom. onShow then applies the offsets to the panel and the arrows.
 * hideReport, showReport, hideBlackUser and showBlackUser edit the entry list by title and redraw
 * it. A tap dismisses the panel and calls OnCloseListener according to the entry type, and a
 * touch-down on the view DialogProxy registers the listener with also dismisses it.
 */
package net.landarex.club.home.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ResUtils;
import net.landarex.club.R;
import net.landarex.club.databinding.HomeDialogHeadCloseBinding;
import net.landarex.club.home.adapter.HeadCloseAdapter;
import net.landarex.club.home.bean.HeadCloseInfo;

/**
 * 减少此类资讯对话框
 */
public class HeadCloseDialog extends BaseDialog<CommonHolder> implements OnItemClickListener<HeadCloseInfo>, DialogInterface.OnShowListener {
    private static final String TAG="HeadCloseDialog";

    private HomeDialogHeadCloseBinding mBinding;
    private HeadCloseAdapter mAdapter;
    private List<HeadCloseInfo> mHeadCloseInfos;
    private OnCloseListener mListener;
    /**
     * Raw values stored by setPositionY and applied only in onShow as pixel margins. Y becomes the
     * panel's top margin, and X becomes the end margin of both arrows.
     */
    private int mPositionY;
    private int mPositionX;

    public HeadCloseDialog(Context context) {
        super(context);
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding= HomeDialogHeadCloseBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // The panel spans the screen width minus 15dp and is anchored at the top. Its vertical
        // placement comes from the margin set in onShow.
        int width= ResUtils.getScreenWidth()-(int)ResUtils.dpToPx(15);
        $(DialogProxy.class).setBg(0).setGravity(Gravity.TOP).setWidth(width);

        // Capacity 3 matches the entries added next. The list and adapter are built here, so the
        // hide, show and setAuthor methods need initLayout to have run first.
        mHeadCloseInfos=new ArrayList<>(3);
        getHeadCloseInfos();

        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        mAdapter=new HeadCloseAdapter(getContext(),mHeadCloseInfos,this);
        mBinding.rvContent.setAdapter(mAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        $(DialogProxy.class).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()== MotionEvent.ACTION_DOWN){
                    dismiss();
                }
                return false;
            }
        });

        setOnShowListener(this);
    }

    public void setOnCloseListener(OnCloseListener listener){
        mListener=listener;
    }

    /**
     * Initial order is no-interest, report, block-user (types 1, 2, 3). setAuthor finds the
     * block-user entry by its title.
     */
    private void getHeadCloseInfos(){
        addInfo(R.mipmap.home_ic_no_interest, R.string.un_interested,R.string.reduce_type_recommend,1);
        addInfo(R.mipmap.home_head_report, R.string.report,R.string.content_bad,2);
        addInfo(R.mipmap.home_head_black_user, R.string.black_user,R.string.black_user_description,3);
    }

    private void addHeadCloseInfo(int img,int titleRes,int detailRes,int type){
        mHeadCloseInfos.add(new HeadCloseInfo(img,titleRes,getContext().getString(detailRes),type));
    }

    /**
     * Both hide calls drop the entry with that title if it is present, then redraw. Hiding twice
     * does nothing the second time.
     */
    public void hideBlackUser() { //隐藏屏蔽作者
        removeInfo(R.string.black_user);
        mAdapter.notifyDataSetChanged();
    }

    public void hideReport() { //隐藏举报
        removeInfo(R.string.report);
        mAdapter.notifyDataSetChanged();
    }

    private void removeInfo(int title){
        // Removes only the first match and stops, so the loop index never skips an entry after the
        // removal.
        for(int i=0;i<mHeadCloseInfos.size();i++){
            if(mHeadCloseInfos.get(i).getTitle()==title){
                mHeadCloseInfos.remove(i);
                break;
            }
        }
    }

    /**
     * Re-added entries go to the end: after hideReport then showReport, the order is no-interest,
     * block-user, report.
     */
    public void showBlackUser() {
        addInfo(R.mipmap.home_head_black_user, R.string.black_user,R.string.black_user_description,3);
        mAdapter.notifyDataSetChanged();
    }

    public void showReport() {
        addInfo(R.mipmap.home_head_report, R.string.report,R.string.content_bad,2);
        mAdapter.notifyDataSetChanged();
    }

    private void addInfo(int img,int titleRes,int detailRes,int type){
        boolean isContain=false;
        // Guards against duplicates by title, so calling showReport or showBlackUser while the
        // entry is present adds nothing.
        for(int i=0;i<mHeadCloseInfos.size();i++){
            if(mHeadCloseInfos.get(i).getTitle()==titleRes){
                isContain=true;
            }
        }
        if(!isContain){
            addHeadCloseInfo(img,titleRes,detailRes,type);
        }
    }

    public void setAuthor(String authorName) { //设置屏蔽作者名称
        // Writes to the block-user entry, found by its title. Without that entry it does nothing.
        for(int i=0;i<mHeadCloseInfos.size();i++){
            if(mHeadCloseInfos.get(i).getTitle()==R.string.black_user){
                // Formats the block-user description with the author's name. The entry as first
                // built holds the string without a format argument.
                mHeadCloseInfos.get(i).setDescription(getContext().getString(R.string.black_user_description,authorName));
                mAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void onItemClickListener(View view, int position, HeadCloseInfo item) {
        dismiss();
        // Routes by entry type, not by position, so the order changes from hide and show do not
        // matter. mListener is used without a null check, so setOnCloseListener must be called
        // before the user can tap. Any other type only dismisses.
        if(item.getType()==1) {
            mListener.onNoInterest();
        }else if(item.getType()==2){
            mListener.onReport();
        }else if(item.getType()==3){
            mListener.onBlackUser();
        }
    }

    /**
     * Shows the top arrow and hides the bottom one, and setToBottom does the reverse, so exactly
     * one arrow is visible after either call.
     */
    public void setToTop() {
        mBinding.ivTop.setVisibility(View.VISIBLE);
        mBinding.ivBottom.setVisibility(View.GONE);
    }

    public void setToBottom() {
        mBinding.ivTop.setVisibility(View.GONE);
        mBinding.ivBottom.setVisibility(View.VISIBLE);
    }

    public void setPositionY(int positionY,int positionX) {
        mPositionY=positionY;
        mPositionX=positionX;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        LogUtils.d(TAG,"mPositionY->"+mPositionY+",mPositionX->"+mPositionX);
        // Applies the stored offsets on each show. For example, setPositionY(300, 40) puts the
        // panel 300px below the top and both arrows 40px from the end of their row. The casts
        // require llDialog to sit in a RelativeLayout and the arrows in a LinearLayout.
        RelativeLayout.LayoutParams dialogParams = (RelativeLayout.LayoutParams) mBinding.llDialog.getLayoutParams();
        dialogParams.topMargin=mPositionY;
        mBinding.llDialog.setLayoutParams(dialogParams);

        LinearLayout.LayoutParams bottomArrowParams = (LinearLayout.LayoutParams) mBinding.ivBottom.getLayoutParams();
        bottomArrowParams.setMarginEnd(mPositionX);
        mBinding.ivBottom.setLayoutParams(bottomArrowParams);

        LinearLayout.LayoutParams topArrowParams = (LinearLayout.LayoutParams) mBinding.ivTop.getLayoutParams();
        topArrowParams.setMarginEnd(mPositionX);
        mBinding.ivTop.setLayoutParams(topArrowParams);
    }

    public interface OnCloseListener{
        void onNoInterest();
        void onReport();
        void onBlackUser();
    }
}
