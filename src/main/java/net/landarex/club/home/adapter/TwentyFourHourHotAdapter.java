/*
 * Renders a ranked hot-post list in two layouts: a text-only row when a post has no first picture,
 * and a single-picture row otherwise. Every row shows a title, a nickname and a hot value sized by
 * the stored font-size level, plus a rank marker. The marker is a medal image for the first three
 * positions and a two-digit number from the fourth on. In the picture layout the meta line appears
 * in two bottom bars, and once the title has been laid out only the one that suits its line count
 * stays visible.
 */
package net.landarex.club.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;
import java.util.Locale;

import kd.net.commonkey.key.CommonSettingKey;

import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.libraryad.R;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.home.bean.TodayHotPostInfo;

public class TwentyFourHourHotAdapter extends BaseAdapter<TodayHotPostInfo, RecyclerView.ViewHolder> {
    private static final String TAG = "TwentyFourHourHotAdapter";

    private Context mContext;

    public TwentyFourHourHotAdapter(@NonNull Context context, List<TodayHotPostInfo> list,
                                    OnItemClickListener<TodayHotPostInfo> onItemClickListener) {
        super(context, list, onItemClickListener);
        this.mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        TodayHotPostInfo todayHotPostInfo = getItem(position);
        if (TextUtils.isEmpty(todayHotPostInfo.getFirstPicture())){
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View itemView, final int position, TodayHotPostInfo todayHotPostInfo) {
        int viewType = getItemViewType(position);

        TextView tvTitle = itemView.findViewById(R.id.tv_title);
        ImageView ivSort = itemView.findViewById(net.landarex.club.R.id.iv_sort);
        TextView tvSort = itemView.findViewById(net.landarex.club.R.id.tv_sort);
        LinearLayout layoutIvSort = itemView.findViewById(net.landarex.club.R.id.layout_iv_sort);
        TextView tvUserName = itemView.findViewById(net.landarex.club.R.id.tv_user_name);
        TextView tvHotValue = itemView.findViewById(net.landarex.club.R.id.tv_hot_value);


        tvTitle.setText(todayHotPostInfo.getTitle());
        tvUserName.setText(todayHotPostInfo.getNickName());
        tvHotValue.setText(PelvoVikAppUtils.getDisplayHotValue(mContext,todayHotPostInfo.getHotValue()));

        // The Font_Size level defaults to 1 when unset. The base sizes, 11 for the meta text and
        // 17 for the title, are scaled by getFontSize and applied in dip units.
        int fontSize = MMKVManager.get(CommonSettingKey.Font_Size, 1);

        tvUserName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(11, fontSize));
        tvHotValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(11, fontSize));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(17, fontSize));


        // The rank comes from the adapter position: positions 0, 1 and 2 show the first, second
        // and third medal images and hide the number text. Every branch sets both visibilities,
        // because a recycled row may last have shown the other kind of marker.
        if (position == 0) {
            layoutIvSort.setVisibility(View.VISIBLE);
            tvSort.setVisibility(View.GONE);
            ivSort.setImageResource(net.landarex.club.R.mipmap.social_ic_hot_first);
        } else if (position == 1) {
            layoutIvSort.setVisibility(View.VISIBLE);
            tvSort.setVisibility(View.GONE);
            ivSort.setImageResource(net.landarex.club.R.mipmap.social_ic_hot_second);

        } else if (position == 2) {
            layoutIvSort.setVisibility(View.VISIBLE);
            tvSort.setVisibility(View.GONE);
            ivSort.setImageResource(net.landarex.club.R.mipmap.social_ic_hot_third);

        } else {
            layoutIvSort.setVisibility(View.GONE);
            tvSort.setVisibility(View.VISIBLE);

            LogUtils.d(TAG,"textSort->" + String.format(
                    Locale.US, "%02d", position + 1));
            // The number is the position plus one, padded to two digits: position 3 shows "04",
            // position 9 shows "10", and position 99 grows to "100". Locale.US keeps ASCII digits
            // whatever the device language.
            tvSort.setText(String.format(Locale.US, "%02d", position + 1));
        }

        // Only the single-picture layout holds the three-line bar and the picture view, so these
        // lookups must stay inside this branch.
        if (viewType == 2) {
            // 单图
            TextView tvThreeLineName = (TextView) itemView.
                    findViewById(net.landarex.club.R.id.tv_three_line_name);
            TextView tvThreeLineHotValue = (TextView) itemView.
                    findViewById(net.landarex.club.R.id.tv_three_line_hot_value);

            tvThreeLineName.setText(todayHotPostInfo.getNickName());
            tvThreeLineHotValue.setText(PelvoVikAppUtils.getDisplayHotValue(mContext,
                    todayHotPostInfo.getHotValue()));
            tvThreeLineName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(11, fontSize));
            tvThreeLineHotValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(11, fontSize));

            SimpleDraweeView ivFirstPicture = itemView.findViewById(net.landarex.club.R.id.iv_first_picture);
            // Type 2 is chosen only when the first picture is non-empty, so in this branch the
            // check always makes the view visible.
            ivFirstPicture.setVisibility(!TextUtils.isEmpty(todayHotPostInfo.getFirstPicture()) ? View.VISIBLE : View.GONE);

            // The image is requested at 114 by 78 dp, converted to pixels.
            PelvoVikAppUtils.showImage(ivFirstPicture, todayHotPostInfo.getFirstPicture(),
                    (int) ResUtils.dpToPx(114), (int) ResUtils.dpToPx(78));
            updateDeleteLayoutByTitleLineCount(tvTitle, itemView);

        }

    }


    /**
     * 单图时，文本越多，右侧阅读量的位置也在变动
     * 单图无文本未发生该情况
     */
    private void updateDeleteLayoutByTitleLineCount(TextView titleTextView, View itemView) {
        ViewGroup layoutDeleteOneTextLine = itemView.findViewById(net.landarex.club.R.id.ll_bottom);
        ViewGroup layoutDeleteThreeTextLine = itemView.findViewById(net.landarex.club.R.id.ll_three_line_bottom);
        // getLineCount is only meaningful after layout, so the check is posted to run once the
        // title has been measured. At bind time the count can still be 0 or reflect the previous
        // text.
        titleTextView.post(new Runnable() {
            @Override
            public void run() {
                // A title of one or two lines keeps the regular bottom bar, and exactly three
                // lines switches to the three-line bar. Any larger count hides both bars.
                layoutDeleteOneTextLine.setVisibility(
                        titleTextView.getLineCount() < 3 ? View.VISIBLE : View.GONE);

                layoutDeleteThreeTextLine.setVisibility(
                        titleTextView.getLineCount() == 3 ? View.VISIBLE : View.GONE);
            }
        });

    }

    @Override
    protected int getLayoutRes(int viewType) {
        // getItemViewType only ever returns 1 or 2, so one of the two branches below always
        // replaces this starting value.
        int layoutId = 1;
        if (viewType == 1) {
            layoutId = net.landarex.club.R.layout.home_recycle_item_24hour_hot_text;
        } else if (viewType == 2) {
            layoutId = net.landarex.club.R.layout.home_recycle_item_24hour_hot_single_photo;
        }
        return layoutId;
    }
}
