/*
 * Reuses the shared content list adapter and changes only the title text, putting a rank icon
 * before the titles of the items at positions 1, 2 and 3.
 */
package net.landarex.club.home.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import java.util.List;

import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.R;
import net.landarex.club.home.bean.HeadPageContentInfo;

public class TodayHotPostAdapter extends CommonContentListAdapter {
    private static final String TAG = "TodayHotPostAdapter";
    private Context mContext;

    public TodayHotPostAdapter(Context context, List<HeadPageContentInfo> list,
                               OnItemClickListener<HeadPageContentInfo> onItemClickListener) {
        super(context, list, onItemClickListener);
        this.mContext = context;
    }

    @Override
    public CharSequence getTitle(HeadPageContentInfo contentInfo, int position) {
        // This starting value is used only by positions 1 to 3, and for each of them one of the
        // checks below assigns it again.
        int drawRes = R.mipmap.home_ic_today_hot_1;
        SpannableString titleSpanStr = new SpannableString("  "+contentInfo.getTitle());
        if(position == 1){
            drawRes = R.mipmap.home_ic_today_hot_1;
        } else if(position == 2) {
            drawRes = R.mipmap.home_ic_today_hot_2;
        } else if(position == 3) {
            drawRes = R.mipmap.home_ic_today_hot_3;
        }
        if(position == 1 || position == 2 || position == 3) {
            ImageSpan imgSpan = new ImageSpan(mContext, drawRes);
            // The range 0 to 1 covers only the first space, so the icon takes that character's
            // place and the second space separates it from the title.
            titleSpanStr.setSpan(imgSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            titleSpanStr = new SpannableString(contentInfo.getTitle());
        }

        return titleSpanStr;
    }
}
