/*
 * Lists author search results, each with an avatar, a nickname, an optional title and a follow
 * button. The nickname highlights the text set through setMarkText, and the button's text and
 * style follow the author's status. Tapping the avatar or the name routes to the person center
 * screen with the author's id; tapping the button hands the view, position and author to the
 * OnSearchFollowListener. Views carry the author and its position as tags, so the two shared click
 * listeners can tell which row was tapped.
 */
package net.landarex.club.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.List;

import kd.net.commonintent.intent.CommonUserIntent;

import net.kd.appcommonnetwork.bean.SearchAuthorInfo;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.home.listener.OnSearchFollowListener;

public class ComplexAuthorAdapter extends BaseAdapter<SearchAuthorInfo, RecyclerView.ViewHolder> {
    private static final String TAG = "FansAdapter";
    private Context mContext;
    private OnSearchFollowListener mFollowListener;

    /**
     * Reads the author and position tags set in bindView; when no follow listener has been set,
     * the tap does nothing.
     */
    private View.OnClickListener mFansClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            SearchAuthorInfo item = (SearchAuthorInfo) view.getTag(R.id.search_author_info);
            // The cast unboxes the Integer tag; bindView gives every follow button an
            // item_position tag before it gets this listener.
            int position = (int) view.getTag(R.id.item_position);

            if(mFollowListener != null){
                mFollowListener.onFollow(view, position, item);
            }
        }
    };

    private String markText;

    public ComplexAuthorAdapter(Context context) {
        super(context);
        mContext = context;
    }

    public ComplexAuthorAdapter(Context ctx, List<SearchAuthorInfo> items, OnItemClickListener<SearchAuthorInfo> listener) {
        super(ctx, items, listener);
        mContext = ctx;
    }

    public void setOnSearchFollowListener(OnSearchFollowListener listener){
        mFollowListener = listener;
    }

    public void setMarkText(String markText){
        this.markText = markText;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View itemView, int position, SearchAuthorInfo item) {
        TextView personName = itemView.findViewById(R.id.tv_user_name);
        TextView tv_complex_title = itemView.findViewById(R.id.tv_complex_title);
        SimpleDraweeView headPic = itemView.findViewById(R.id.iv_user_head);
        if (TextUtils.isEmpty(item.getAvatar())) {
            //头像为空时，设置默认图片
            headPic.setImageURI("res:///" + R.drawable.default_head, mContext);
        } else {
            headPic.setImageURI(item.getAvatar(), mContext);
        }
        // The avatar and the name carry the same tags and share the same listener, so either one
        // opens the same profile.
        headPic.setTag(R.id.search_author_info, item);
        headPic.setTag(R.id.item_position, position);
        headPic.setOnClickListener(mHeadClickListener);

        personName.setTag(R.id.search_author_info, item);
        personName.setTag(R.id.item_position, position);
        personName.setOnClickListener(mHeadClickListener);
        personName.setText(getNickName(item));

        // A missing title hides its view; visibility is set in both branches because rows are
        // recycled.
        if(TextUtils.isEmpty(item.getTitle())){
            tv_complex_title.setVisibility(View.GONE);
        }else{
            tv_complex_title.setVisibility(View.VISIBLE);
            tv_complex_title.setText(item.getTitle());
        }

        TextView tvFollow = itemView.findViewById(R.id.tv_follow);
        tvFollow.setTag(R.id.search_author_info, item);
        tvFollow.setTag(R.id.item_position, position);
        tvFollow.setOnClickListener(mFansClickListener);

        // Status 0 shows follow, 1 shows followed and 2 shows mutual follow; any other value
        // leaves the button as it was last bound.
        int status = item.getStatus();
        if (status == 0) {
            //去关注
            tvFollow.setText(R.string.follow);
            tvFollow.setBackgroundResource(R.drawable.home_person_tv_fans_follow_bg_normal);
            tvFollow.setTextColor(Color.WHITE);
        } else if (status == 1) {
            //已关注
            tvFollow.setText(R.string.followed);
            tvFollow.setBackgroundResource(R.drawable.person_tv_fans_follow_gray_bg);
            tvFollow.setTextColor(Color.parseColor("#7F8A94"));
        } else if (status == 2) {
            //互相关注
            tvFollow.setText(R.string.follow_each_other);
            tvFollow.setBackgroundResource(R.drawable.person_tv_fans_follow_gray_bg);
            tvFollow.setTextColor(Color.parseColor("#7F8A94"));
        }
    }

    /**
     * Follows the same rule as the title highlight: only the first case-sensitive match of
     * markText is colored. For example, the nickname "catlover" with the mark "lover" colors
     * indices 3 to 8.
     */
    private CharSequence getNickName(SearchAuthorInfo item) {
        String nickname = item.getNickname();
        SpannableString nicknameSpannableString = new SpannableString(nickname);
        if(!TextUtils.isEmpty(markText)) {
            int start = nickname.indexOf(markText);
            if (start >= 0) {
                int end = start + markText.length();
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FE522A"));
                nicknameSpannableString.setSpan(foregroundColorSpan, start, end, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return nicknameSpannableString;
    }

    /**
     * Field initializers run during construction, so this listener exists before any row binds,
     * even though it is declared after bindView. Only the author tag is read, and its id goes into
     * the route params under CommonUserIntent.Id.
     */
    private View.OnClickListener mHeadClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            SearchAuthorInfo item = (SearchAuthorInfo) view.getTag(R.id.search_author_info);
            long userId = item.getId();
            HashMap<String, Object> params = new HashMap<>();
            params.put(CommonUserIntent.Id, userId);
            RouteManager.startActivity("/kdd/club/person/activity/PersonCenterActivity", params);
        }
    };

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.home_recycle_item_complex_author;
    }
}
