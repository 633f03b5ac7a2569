/*
 * Binds recommended-article rows in one of two layouts, chosen for each item by whether it has a
 * picture URL: getItemViewType picks the type, getLayoutRes maps it to a layout, and bindView
 * fills in the title, comment count, author or source, divider and image. In the picture layout
 * the count and source appear either beside the title or in a bottom row. Which one shows is
 * decided only after the title has been laid out and its line count is known. Both placements are
 * filled on every bind, and visibility alone decides which one the user sees.
 */
package net.landarex.club.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baseutils.utils.ResUtils;
import net.kd.libraryad.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.home.bean.RecommendArticleInfo;

/**
 * 推荐文章列表适配器
 */
public class RecommendArticleAdapter extends BaseAdapter<RecommendArticleInfo, RecyclerView.ViewHolder> {
    private static final String TAG = "RecommendArticleAdapter";
    /**
     * View type codes returned by getItemViewType and read back by getLayoutRes; any value other
     * than NO_PIC selects the picture layout.
     */
    private static final int HAS_PIC = 0;
    private static final int NO_PIC = 1;

    public RecommendArticleAdapter(Context context, List<RecommendArticleInfo> contentList, OnItemClickListener<RecommendArticleInfo> onItemClickListener) {
        super(context, contentList, onItemClickListener);
    }

    @Override
    public int getItemViewType(int position) {
        // A null or empty picture URL gives the text type, and bindView asks again through
        // getItemViewType, so the type used for the layout and the type used for binding always
        // agree.
        if (!TextUtils.isEmpty(getItem(position).getPicUrl())) {//有图样式
            return HAS_PIC;
        } else {//文字样式
            return NO_PIC;
        }
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View itemView, int position, RecommendArticleInfo articleInfo) {
        TextView tvTitle = itemView.findViewById(R.id.tv_title);
        // Some of these ids may be missing from the text layout; the helper methods and the image
        // step below return early on a null view, so those lookups are tolerated there.
        TextView tvReadCount = itemView.findViewById(net.landarex.club.R.id.tv_read_count);
        TextView tvSource = itemView.findViewById(net.landarex.club.R.id.tv_source);
        LinearLayout llBottom = itemView.findViewById(net.landarex.club.R.id.ll_bottom);
        TextView tvReadCountBottom = itemView.findViewById(net.landarex.club.R.id.tv_read_count_bottom);
        TextView tvSourceBottom = itemView.findViewById(net.landarex.club.R.id.tv_source_bottom);
        View vLine = itemView.findViewById(net.landarex.club.R.id.v_line);
        //文章图片
        SimpleDraweeView ivArticle = itemView.findViewById(net.landarex.club.R.id.iv_article);
        tvTitle.setText(articleInfo.getTitle());
        // Only picture rows run the line-count check; text rows keep the visibility that the
        // helpers below set.
        if (getItemViewType(position) == HAS_PIC) {
            // The line count reflects the new title only after layout, so the check is posted to
            // run after the view has been measured rather than read immediately.
            tvTitle.post(new Runnable() {
                @Override
                public void run() {
                    // Example: a title that wraps to exactly 3 lines shows the bottom row and
                    // hides the side count and source; 1 or 2 lines hide the bottom row and show
                    // the side source, plus the side count only when comments > 0.
                    boolean showBottom = (tvTitle.getLineCount() == 3);
                    llBottom.setVisibility(showBottom ? View.VISIBLE : View.GONE);
                    tvReadCount.setVisibility(!showBottom && articleInfo.getComments() > 0 ? View.VISIBLE : View.GONE);
                    tvSource.setVisibility(showBottom ? View.GONE : View.VISIBLE);
                }
            });
        }
        //评论数
        updateTvReadCount(tvReadCount, articleInfo.getComments());
        // These helpers run at once, before the posted check, so for picture rows the posted
        // visibility of tvReadCount and tvSource replaces what they set here.
        updateTvReadCount(tvReadCountBottom, articleInfo.getComments());
        //作者，来源
        updateTvSource(tvSource, articleInfo);
        updateTvSource(tvSourceBottom, articleInfo);
        // Only the last row (position == getItemCount() - 1) gets a transparent divider; every
        // other row uses the gray color resource.
        vLine.setBackgroundColor(position == getItemCount() - 1 ? Color.TRANSPARENT : ResUtils.getColor(net.landarex.club.R.color.gray_F6F6F6));
        // A layout without the image view ends binding here.
        if (null == ivArticle) {
            return;
        }
        if (TextUtils.isEmpty(articleInfo.getPicUrl())) {
            ivArticle.setVisibility(View.GONE);
        } else {
            ivArticle.setVisibility(View.VISIBLE);
            // Width and height are both half of 70 dp in pixels; if dpToPx(70) returns 210, the
            // int cast gives 210 and each size becomes 105.
            PelvoVikAppUtils.showImage(ivArticle, articleInfo.getPicUrl(), (int) ResUtils.dpToPx(70) / 2, (int) ResUtils.dpToPx(70) / 2);
        }
    }
    /**
     * Shows the author's nickname when the author object exists and its getAuthor() value is
     * non-empty, otherwise the source; the view is hidden only when both are empty. isSourceNull
     * tracks the author and isNicknameNull tracks the source.
     */
    private void updateTvSource(TextView tvSource, RecommendArticleInfo articleInfo) {
        if (null == tvSource) {
            return;
        }
        //作者
        boolean isSourceNull = (articleInfo.getAuthor() == null || TextUtils.isEmpty(articleInfo.getAuthor().getAuthor()));
        //来源
        boolean isNicknameNull = TextUtils.isEmpty(articleInfo.getSource());
        //如没有作者，则显示来源
        tvSource.setVisibility(isNicknameNull && isSourceNull ? View.GONE : View.VISIBLE);
        if (!isSourceNull) {
            tvSource.setText(articleInfo.getAuthor().getNickname());
        } else if (!isNicknameNull) {
            tvSource.setText(articleInfo.getSource());
        }
    }

    /**
     * Hides the view when comments is zero or negative. The formatted text is still set in that
     * case, with the count passed as the format argument.
     */
    private void updateTvReadCount(TextView tvReadCount, long comments) {
        if (null == tvReadCount) {
            return;
        }
        tvReadCount.setVisibility(comments <= 0 ? View.GONE : View.VISIBLE);
        tvReadCount.setText(getContext().getString(net.landarex.club.R.string.recommend_article_comment_count, comments));
    }

    @Override
    protected int getLayoutRes(int viewType) {
        // Any view type other than NO_PIC gets the picture layout.
        return viewType == NO_PIC ? net.landarex.club.R.layout.home_recycle_item_recommend_article_text : net.landarex.club.R.layout.home_recycle_item_recommend_article;
    }
}
