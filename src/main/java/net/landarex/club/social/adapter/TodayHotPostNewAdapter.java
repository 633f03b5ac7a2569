/*
 * Binds rows of today's hot post ranking: title, author avatar, name, hot value, verification and
 * VIP badges, and a rank marker, with text sizes scaled by the stored font-size setting. The first
 * three positions show medal images and later ones show a two-digit rank number. After binding,
 * the name width is capped so it fits beside the rank marker and the hot value. Tapping the avatar
 * area opens the author's personal center with the user id stored on the view's tag.
 */
package net.landarex.club.social.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kd.net.commonintent.intent.CommonUserIntent;
import kd.net.commonkey.key.CommonSettingKey;

import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.functionarouter.RouteManager;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.home.bean.TodayHotPostInfo;

/**
 * 社交-今日热门 适配器
 */
public class TodayHotPostNewAdapter extends BaseAdapter<TodayHotPostInfo, RecyclerView.ViewHolder> {

    private static final String TAG = "TodayHotPostNewAdapter";

    private Context mContext;

    public TodayHotPostNewAdapter(Context context, List<TodayHotPostInfo> list, OnItemClickListener<TodayHotPostInfo> onItemClickListener) {
        super(context, list, onItemClickListener);
        mContext = context;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View view, int position, TodayHotPostInfo itemData) {
        final TextView title = view.findViewById(net.kd.libraryad.R.id.tv_title);
        ImageView iv_sort = view.findViewById(R.id.iv_sort);
        TextView tv_sort = view.findViewById(R.id.tv_sort);
        SimpleDraweeView iv_user_head = view.findViewById(R.id.iv_user_head);
        TextView tv_user_name = view.findViewById(R.id.tv_user_name);
        TextView tv_hot_value = view.findViewById(R.id.tv_hot_value);
        ImageView iv_verify_state = view.findViewById(R.id.iv_verify_state);
        ImageView iv_vip = view.findViewById(R.id.iv_vip);
        final LinearLayout ll_user_head = view.findViewById(R.id.ll_user_head);
        final LinearLayout ll_iv_sort = view.findViewById(R.id.ll_iv_sort);

        // The click listener reads this tag back as a long, so it must hold a non-null Long.
        ll_user_head.setTag(R.id.user_id, itemData.getUserId());
        ll_user_head.setOnClickListener(mHeadOnClickListener);

        title.setText(itemData.getTitle());
        LogUtils.d(TAG, "title->" + itemData.getTitle() + ",view->" + itemData.getHotValue());
        // The avatar is requested at 20 by 20 dp converted to pixels.
        PelvoVikAppUtils.showImage(iv_user_head, itemData.getHeadUrl(), (int) ResUtils.dpToPx(20), (int) ResUtils.dpToPx(20));
        tv_user_name.setText(itemData.getNickName());
        tv_hot_value.setText(PelvoVikAppUtils.getDisplayHotValue(mContext, itemData.getHotValue()));
        if (itemData.isVerify()) {
            iv_verify_state.setVisibility(View.VISIBLE);
        } else {
            iv_verify_state.setVisibility(View.GONE);
        }
        if (itemData.isVIP()) {
            iv_vip.setVisibility(View.VISIBLE);
        } else {
            iv_vip.setVisibility(View.GONE);
        }

        // The font setting defaults to 1. Base sizes of 17, 15 and 11 dp are scaled by it.
        int fontSize = MMKVManager.get(CommonSettingKey.Font_Size, 1);
        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(17, fontSize));
        tv_user_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(15, fontSize));
        tv_hot_value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(11, fontSize));

        // Rank comes from the bound position rather than from item data, so rows show ranks in
        // list order.
        if (position == 0) {
            ll_iv_sort.setVisibility(View.VISIBLE);
            tv_sort.setVisibility(View.GONE);
            iv_sort.setImageResource(R.mipmap.social_ic_hot_first);
        } else if (position == 1) {
            ll_iv_sort.setVisibility(View.VISIBLE);
            tv_sort.setVisibility(View.GONE);
            iv_sort.setImageResource(R.mipmap.social_ic_hot_second);
        } else if (position == 2) {
            ll_iv_sort.setVisibility(View.VISIBLE);
            tv_sort.setVisibility(View.GONE);
            iv_sort.setImageResource(R.mipmap.social_ic_hot_third);
        } else {
            ll_iv_sort.setVisibility(View.GONE);
            tv_sort.setVisibility(View.VISIBLE);
            // Ranks from four up are zero-padded to at least two digits: position 3 shows "04" and
            // position 99 shows "100". Locale.US keeps the digits ASCII.
            tv_sort.setText(String.format(Locale.US, "%02d", position + 1));
        }

        int intWidth = 0;
        int maxWidth;
        //重新测量 计算宽度
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(ResUtils.getScreenWidth(), View.MeasureSpec.AT_MOST);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tv_hot_value.measure(widthMeasureSpec, heightMeasureSpec);
        intWidth = tv_hot_value.getMeasuredWidth();
        // The top three rows reserve 113 dp plus the hot value's width. For example, a 1080 px
        // screen at density 3 with a 150 px hot value gives 1080 - 339 - 150 = 591 px.
        if (position < 3) {
            maxWidth = ResUtils.getScreenWidth() - (int) ResUtils.dpToPx(36 + 10 + 32 + 16 + 4 + 15) - intWidth;
        } else {
            // Later rows reserve 99 dp plus the measured rank text and hot value widths, so wider
            // ranks leave less room for the name.
            tv_sort.measure(widthMeasureSpec, heightMeasureSpec);
            int sortWidth = tv_sort.getMeasuredWidth();
            maxWidth = ResUtils.getScreenWidth() - (int) ResUtils.dpToPx(99) - sortWidth - intWidth;
        }

        tv_user_name.measure(widthMeasureSpec, heightMeasureSpec);
        int userNameWidth = tv_user_name.getMeasuredWidth();
        // The name is narrowed when it is too long, and set back to its natural width otherwise.
        if (userNameWidth > maxWidth) {
            ViewGroup.LayoutParams varLP = tv_user_name.getLayoutParams();
            // The cast needs the name's parent to be a LinearLayout.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) varLP;
            lp.width = maxWidth;
            tv_user_name.setLayoutParams(lp);
        } else if (tv_user_name.getLayoutParams().width != ViewGroup.LayoutParams.WRAP_CONTENT) {
            ViewGroup.LayoutParams resetLP = tv_user_name.getLayoutParams();
            resetLP.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            tv_user_name.setLayoutParams(resetLP);
        }
    }

    /**
     * Every row uses one layout whatever the view type.
     */
    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.social_recycle_item_today_hot_post_new;
    }

    /**
     * Field initializers run during construction, so this listener exists before any row is bound,
     * even though it is declared last.
     */
    private View.OnClickListener mHeadOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Unboxing the tag throws if the tag is missing or is not a Long.
            long userId = (long) view.getTag(R.id.user_id);
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put(CommonUserIntent.Id, userId);
            // Uses the same personal center route as the author taps in the post list.
            RouteManager.startActivity("/kdd/club/person/activity/PersonCenterActivity", params);
        }
    };
}
