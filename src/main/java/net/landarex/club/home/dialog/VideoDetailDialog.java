/*
 * Bottom sheet showing a fixed set of four video actions as one 4-column row, with a cancel
 * button. initData builds the entries and attaches the adapter, so the items are created there
 * rather than in initLayout. Item clicks are routed to this dialog through the adapter, and cancel
 * dismisses.
 */
package net.landarex.club.home.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.R;
import net.landarex.club.databinding.HomeDialogVideoDetailBinding;
import net.landarex.club.home.adapter.VideoDetailAdapter;
import net.landarex.club.home.bean.VideoDetailInfo;

/**
 * description ：  视频的详情
 */
public class VideoDetailDialog extends BaseDialog<CommonHolder> implements OnItemClickListener<VideoDetailInfo> {

    private HomeDialogVideoDetailBinding mBinding;

    /**
     * Created in initData; list order is the order of the cells in the grid.
     */
    private List<VideoDetailInfo> mDetailInfos;


    public VideoDetailDialog(Context context) {
        super(context);
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = HomeDialogVideoDetailBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setGravity(Gravity.BOTTOM);
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.tvCancel);
    }

    @Override
    public void initData() {
        // A capacity of 4 matches the four entries added below.
        mDetailInfos = new ArrayList<>(4);
        // Each entry pairs a number with an icon and a label, in the order collect, set top,
        // appeal, delete. The numbers are stored as given and are not in ascending order.
        mDetailInfos.add(new VideoDetailInfo(5, R.mipmap.home_ic_video_collect, R.string.video_collect));
        mDetailInfos.add(new VideoDetailInfo(6, R.mipmap.ic_video_top, R.string.set_top));
        mDetailInfos.add(new VideoDetailInfo(9, R.mipmap.home_ic_video_apply, R.string.video_appeal));
        mDetailInfos.add(new VideoDetailInfo(8, R.mipmap.home_ic_video_delete, R.string.video_delete));

        // Four columns hold all four entries in a single row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        mBinding.rvVideoDetail.setLayoutManager(gridLayoutManager);
        VideoDetailAdapter adapter = new VideoDetailAdapter(getContext(), mDetailInfos, this);
        mBinding.rvVideoDetail.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Only cancel is registered in initEvent, so it is the one click this method acts on.
        if (v == mBinding.tvCancel) {
            dismiss();
        }


    }

    @Override
    public void onItemClickListener(View view, int position, VideoDetailInfo selfData) {

    }
}
