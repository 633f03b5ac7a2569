/*
 * Binds post rows: the author avatar, verification and VIP badges, name, post time, title, and
 * comment and praise counts, with text sizes scaled by the stored font-size setting. Taps on the
 * avatar area or on the name open the author's personal center through the router. The close icon
 * passes its tags to a listener that the host sets through setCloseClickListener. Rows can be
 * collapsed: setHiden records positions and raises a shared flag, onBindViewHolder shrinks any
 * recorded row while the flag is up, and setHiddenFalse clears both.
 */
package net.landarex.club.social.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kd.net.commonintent.intent.CommonUserIntent;
import kd.net.commonkey.key.CommonSettingKey;

import net.kd.appcommonnetwork.bean.PostAuthorInfo;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.functionarouter.RouteManager;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.home.bean.HeadPageContentInfo;

/**
 * 帖子列表 适配器
 */
public class PostListAdapter extends BaseAdapter<HeadPageContentInfo, RecyclerView.ViewHolder> {

    private static final String TAG = "PostListAdapter";

    private Context mContext;

    //关闭item
    private View.OnClickListener mCloseClickListener;
    /**
     * Adapter positions to collapse. A position may be added more than once, which is harmless
     * because the lookup stops at the first match.
     */
    private List<Integer> mPositions = new ArrayList<>();
    /**
     * Collapsing applies only while this is true, so recorded positions have no effect after
     * setHiddenFalse.
     */
    private boolean mIsHidden;

    public PostListAdapter(Context context, List<HeadPageContentInfo> list, OnItemClickListener<HeadPageContentInfo> onItemClickListener) {
        super(context, list, onItemClickListener);
        mContext = context;
    }

    public void setCloseClickListener(View.OnClickListener listener) {
        mCloseClickListener = listener;
    }

    /**
     * Sizes the row before the base binding runs. A recorded position is squeezed to 1 px high and
     * 0 wide, and any other row gets wrap-content height and full width again. The reset is needed
     * because recycled views keep the collapsed size from their earlier position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LogUtils.d(TAG, "onBindViewHolder");
        boolean isShow = false;
        for (Integer i : mPositions) {
            if (i == position) {
                isShow = true;
                break;
            }
        }
        if (mIsHidden && isShow) {
            LogUtils.d(TAG, "隐藏");
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            lp.height = 1;
            lp.width = 0;
            holder.itemView.setLayoutParams(lp);
        } else {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            lp.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
            holder.itemView.setLayoutParams(lp);
        }
        super.onBindViewHolder(holder, position);
    }

    /**
     * Takes effect only when the row is next bound, since nothing here asks the list to rebind.
     */
    public void setHiden(int position) {
        mPositions.add(position);
        mIsHidden = true;
    }

    /**
     * Restores all rows on their next binding and forgets every recorded position.
     */
    public void setHiddenFalse() {
        mIsHidden = false;
        mPositions.clear();
    }

    /**
     * 点击头像或用户名称
     */
    private final View.OnClickListener mUserHeadClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            //拿到用户信息
            PostAuthorInfo authorInfo = (PostAuthorInfo) view.getTag(R.id.author_info);
            // The tag is set to the item's author in bindView and is null when the post has no
            // author, so such taps do nothing.
            if (authorInfo == null) {
                return;
            }
            //跳转个人中心
            HashMap<String, Object> param = new HashMap<>();
            // The author id is passed under the shared user-intent key to the personal center
            // page.
            param.put(CommonUserIntent.Id, authorInfo.getId());
            RouteManager.startActivity("/kdd/club/person/activity/PersonCenterActivity", param);

        }
    };

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View view, int position, HeadPageContentInfo itemData) {
        RelativeLayout rl_head = view.findViewById(R.id.rl_head);
        SimpleDraweeView sdv_head_picture = view.findViewById(R.id.sdv_head_picture);
        ImageView iv_verify_tag = view.findViewById(R.id.iv_verify_tag);
        TextView tv_user_name = view.findViewById(R.id.tv_user_name);
        ImageView iv_vip = view.findViewById(R.id.iv_vip);
        TextView tv_source_time = view.findViewById(R.id.tv_source_time);
        TextView tv_hot = view.findViewById(R.id.tv_hot);
        ImageView iv_close = view.findViewById(net.kd.appcomment.R.id.iv_close);

        PostAuthorInfo authorInfo = itemData.getAuthor();
        if (authorInfo == null || TextUtils.isEmpty(authorInfo.getAvatar())) {
            sdv_head_picture.setImageURI("res:///" + R.drawable.home_def_head, mContext);
        } else {
            sdv_head_picture.setImageURI(itemData.getAuthor().getAvatar(), mContext);
        }
        // Only a certification value of exactly 1 shows the verified badge.
        if (authorInfo != null && authorInfo.getCertification() == 1) {
            iv_verify_tag.setVisibility(View.VISIBLE);
        } else {
            iv_verify_tag.setVisibility(View.GONE);
        }
        // The VIP badge shows while the current time in ms has not passed the author's expire
        // time. For example, an expire time one hour ahead shows it, and one that has passed hides
        // it.
        if (authorInfo == null || System.currentTimeMillis() > authorInfo.getExpireTime()) {
            iv_vip.setVisibility(View.GONE);
        } else {
            iv_vip.setVisibility(View.VISIBLE);
        }
        rl_head.setOnClickListener(mUserHeadClickListener);
        rl_head.setTag(R.id.author_info, itemData.getAuthor());

        tv_user_name.setText(itemData.getNickname());
        tv_user_name.setTag(R.id.author_info, itemData.getAuthor());
        tv_user_name.setOnClickListener(mUserHeadClickListener);
        // A zero time hides the time view, but its text is still set and measured below.
        if (itemData.getTime() == 0L) {
            tv_source_time.setVisibility(View.GONE);
        } else {
            tv_source_time.setVisibility(View.VISIBLE);
        }
        //时间显示
        String timeStr = PelvoVikAppUtils.getDisplayTime(itemData.getTime());
        // When the formatted time starts with "197", the item's own time string is shown instead.
        if (timeStr.startsWith("197")) {
            tv_source_time.setText(itemData.getTimeStr());
        } else {
            tv_source_time.setText(timeStr);
        }

        tv_hot.setVisibility(View.GONE);

        // These tags let the close listener find the author, the item and the position as it was
        // at bind time.
        iv_close.setTag(R.id.author_info, itemData.getAuthor());
        iv_close.setTag(R.id.item_position, position);
        iv_close.setTag(R.id.content_info, itemData);
        iv_close.setOnClickListener(mCloseClickListener);

        TextView tv_post_title = view.findViewById(R.id.tv_post_title);
        TextView tv_comment_count = view.findViewById(R.id.tv_comment_count);
        TextView tv_praise_count = view.findViewById(R.id.tv_praise_count);

        tv_post_title.setText(itemData.getTitle());
        // A count of zero hides its label. Other counts are formatted by getPostNumW and followed
        // by a localized suffix.
        if (itemData.getCommentCount() == 0) {
            tv_comment_count.setVisibility(View.GONE);
        } else {
            tv_comment_count.setText(PelvoVikAppUtils.getPostNumW(itemData.getCommentCount()) + mContext.getString(R.string.comment));
            tv_comment_count.setVisibility(View.VISIBLE);
        }
        if (itemData.getPraiseCount() == 0) {
            tv_praise_count.setVisibility(View.GONE);
        } else {
            tv_praise_count.setText(PelvoVikAppUtils.getPostNumW(itemData.getPraiseCount()) + mContext.getString(R.string.approval));
            tv_praise_count.setVisibility(View.VISIBLE);
        }

        // The font-size setting is read from MMKV and defaults to 1. Each view's base size in dp
        // (16, 12 or 18) is scaled by it.
        int fontSize = MMKVManager.get(CommonSettingKey.Font_Size, 1);
        tv_user_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(16, fontSize));
        tv_source_time.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(12, fontSize));
        tv_hot.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(12, fontSize));
        tv_post_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(18, fontSize));
        tv_comment_count.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(12, fontSize));
        tv_praise_count.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(12, fontSize));

        //重新测量 计算宽度
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(ResUtils.getScreenWidth(), View.MeasureSpec.AT_MOST);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tv_source_time.measure(widthMeasureSpec, heightMeasureSpec);
        int intWidth = tv_source_time.getMeasuredWidth();
        // Room for the name is the screen width less 104 dp and the time's width. For example, on
        // a 1080 px screen at density 3 with a 200 px time, it is 1080 - 312 - 200 = 568 px, so a
        // 700 px name is narrowed to 568 px while a 400 px one wraps.
        int maxWidth = ResUtils.getScreenWidth() - (int) ResUtils.dpToPx(52 * 2) - intWidth;
        tv_user_name.measure(widthMeasureSpec, heightMeasureSpec);
        int userNameWidth = tv_user_name.getMeasuredWidth();
        // The name is narrowed here when too wide, and widened back to wrap its text otherwise.
        // The cast requires the name's parent to be a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tv_user_name.getLayoutParams();
        int targetWidth = userNameWidth > maxWidth ? maxWidth : ViewGroup.LayoutParams.WRAP_CONTENT;
        // Layout params are reassigned only on a change, which avoids a layout request when a
        // recycled row already has the right width.
        if (lp.width != targetWidth) {
            lp.width = targetWidth;
            tv_user_name.setLayoutParams(lp);
        }
    }

    /**
     * Every row uses the same layout whatever the view type.
     */
    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.social_recycle_item_post_list_item;
    }
}
