/*
 * Binds TopArticleInfo rows, each with a title, an origin-and-time line and a comment count. Text
 * sizes are scaled by the font-size level stored in MMKV. bindView takes its text from getTitle
 * and getOriginTime, so overriding those two changes the text while the layout and sizing stay the
 * same.
 */
package net.landarex.club.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kd.net.commonkey.key.CommonSettingKey;

import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.libraryad.R;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.home.bean.TopArticleInfo;

public class TopArticleAdapter extends BaseAdapter<TopArticleInfo, RecyclerView.ViewHolder> {
    private Context mContext;

    public TopArticleAdapter(@NonNull Context context, List<TopArticleInfo> list,
                             OnItemClickListener<TopArticleInfo> onItemClickListener) {
        super(context, list, onItemClickListener);
        this.mContext = context;
    }



    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View itemView, int position, TopArticleInfo contentInfo) {
        TextView tvTitle = itemView.findViewById(R.id.tv_title);
        TextView tvSourceTime = itemView.findViewById(net.landarex.club.R.id.tv_source_time);
        TextView tvCommentCount = itemView.findViewById(net.landarex.club.R.id.tv_comment_count);
        // The stored Font_Size level defaults to 1 when unset. It is read on every bind, so a
        // changed setting reaches rows as they rebind.
        int fontSize = MMKVManager.get(CommonSettingKey.Font_Size, 1);
        // The base sizes, 18 for the title and 12 for the meta lines, go through getFontSize with
        // the level. They are applied in dip units, not sp, so the system font scale is not added
        // on top.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(18, fontSize));
        tvSourceTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(12, fontSize));
        tvCommentCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(12, fontSize));

        tvTitle.setText(getTitle(contentInfo,position));
        tvSourceTime.setText(getOriginTime(contentInfo));
        // A zero count is hidden with INVISIBLE so the row keeps its spacing. The text is still
        // set below in either case.
        if (contentInfo.getCommentCount() == 0){
            tvCommentCount.setVisibility(View.INVISIBLE);
        } else {
            tvCommentCount.setVisibility(View.VISIBLE);
        }

        // The count is passed as a format argument of the comment_count string resource rather
        // than shown as a bare number.
        tvCommentCount.setText(mContext.getString(net.landarex.club.R.string.comment_count,
                        contentInfo.getCommentCount()));
    }

    public CharSequence getTitle(TopArticleInfo contentInfo,int position) {
        // The position argument is not used here, but it is available to overrides that want a
        // title that depends on the row.
        return contentInfo.getArticleTitle();
    }

    public CharSequence getOriginTime(TopArticleInfo contentInfo) {
        // A null or empty origin gives only the display time; otherwise the result is the origin,
        // " · ", and the display time.
        if (TextUtils.isEmpty(contentInfo.getOrigin())){
            return PelvoVikAppUtils.getDisplayTime(contentInfo.getTime());
        } else {
            return contentInfo.getOrigin()+" · "+PelvoVikAppUtils.getDisplayTime(contentInfo.getTime());
        }
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return net.landarex.club.R.layout.home_recycle_item_top_article;
    }
}
