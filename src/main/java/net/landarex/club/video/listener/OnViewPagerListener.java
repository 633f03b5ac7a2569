package net.landarex.club.video.listener;

import android.view.View;

//监听器接口
public interface OnViewPagerListener {
    //初始化
    public void onInitComplete();
    //释放视图
    public void onPageRelease(boolean isNext, int position, View itemView);
    //选中
    public void onPageSelected(int position, boolean isBottom, View itemView);
}
