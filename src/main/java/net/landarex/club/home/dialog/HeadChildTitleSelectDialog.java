/*
 * Grid of child titles anchored at the top, used to pick one title. The tapped HeadChildTitleInfo
 * and its position go back to the fragment that created the dialog. Each constructor assigns only
 * one of the two fragment fields, and that field decides both the top padding and where a tap is
 * routed. The caller's list is held by reference and redrawn on each show.
 */
package net.landarex.club.home.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baseutils.utils.ResUtils;
import net.landarex.club.databinding.HomeDialogNewsCategoryBinding;
import net.landarex.club.home.adapter.ChildTitleDialogAdapter;
import net.landarex.club.home.bean.HeadChildTitleInfo;
import net.landarex.club.home.fragment.CommonPagerFragment;
import net.landarex.club.social.fragment.SocialRecommendFragment;

public class HeadChildTitleSelectDialog extends BaseDialog<CommonHolder> implements OnItemClickListener<HeadChildTitleInfo>, DialogInterface.OnShowListener {
    private HomeDialogNewsCategoryBinding mBinding;
    private List<HeadChildTitleInfo> mChildTitleInfos;
    private ChildTitleDialogAdapter mAdapter;
    private CommonPagerFragment mFragment;
    private SocialRecommendFragment mSocialRecommendFragment;

    public HeadChildTitleSelectDialog(Context context, CommonPagerFragment fragment,List<HeadChildTitleInfo> childTitles) {
        super(context);
        mChildTitleInfos=childTitles;
        mFragment=fragment;
    }

    public HeadChildTitleSelectDialog(Context context, SocialRecommendFragment fragment,List<HeadChildTitleInfo> childTitles) {
        super(context);
        mChildTitleInfos=childTitles;
        mSocialRecommendFragment=fragment;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding= HomeDialogNewsCategoryBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setGravity(Gravity.TOP);
        // The top padding depends on the creator: 84dp below the top for a CommonPagerFragment,
        // and 120dp for a SocialRecommendFragment.
        if(mFragment!=null){
            $(DialogProxy.class).setPadding(0, (int) ResUtils.dpToPx(84), 0, 0);
        }
        if(mSocialRecommendFragment!=null){
            $(DialogProxy.class).setPadding(0, (int) ResUtils.dpToPx(120), 0, 0);
        }

        mAdapter=new ChildTitleDialogAdapter(getContext(),mChildTitleInfos,this);
        // Four columns, filled vertically: for example, ten titles lay out as rows of 4, 4 and 2.
        GridLayoutManager layoutManager=new GridLayoutManager(getContext(),4,RecyclerView.VERTICAL,false);
        mBinding.rvCategory.setLayoutManager(layoutManager);
        mBinding.rvCategory.setAdapter(mAdapter);
    }

    @Override
    public void initEvent() {
        setOnShowListener(this);
    }

    /**
     * Dismisses, then reports to whichever fragment was given. A CommonPagerFragment gets
     * setChildTitleSelect, and a SocialRecommendFragment gets the raw item-click callback.
     */
    @Override
    public void onItemClickListener(View view, int position, HeadChildTitleInfo item) {
        dismiss();
        if(mFragment!=null){
            mFragment.setChildTitleSelect(item, position);
        }
        if(mSocialRecommendFragment!=null){
            mSocialRecommendFragment.onItemClickListener(view, position, item);
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // The list is the caller's own object, so changes made between shows, such as a new
        // selection, appear once the adapter redraws here.
        mAdapter.notifyDataSetChanged();
    }
}
