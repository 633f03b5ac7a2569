/*
 * Lists articles one row per item, with a title, an optional first picture and a "more" button.
 * The title size follows the global font setting, and the title's line limit depends on whether a
 * picture is shown. The "more" button of every row shares one listener, set through
 * setIvMoreListener, and finds its article through a view tag.
 */
package net.landarex.club.home.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import kd.net.commonkey.key.CommonSettingKey;

import net.kd.appcommonnetwork.bean.HeadBannerInfo;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baseutils.utils.ResUtils;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.home.bean.KdNumberArticleContentInfo;

public class BaseCreateHeadPostAdapter extends BaseAdapter<KdNumberArticleContentInfo, RecyclerView.ViewHolder> {
    private static final String TAG = "MyPostAdapter";
    private int mHeadPictureWith;
    private Context mContext;
    private List<HeadBannerInfo> mHeadBannerInfos;
    private View.OnClickListener mIvMoreListener;

    public BaseCreateHeadPostAdapter(Context context, List<KdNumberArticleContentInfo> items, OnItemClickListener<KdNumberArticleContentInfo> listener) {
        super(context, items, listener);
        mContext = context;
        // Screen width minus 64dp, split in three; e.g. a 1080px screen at density 3 gives (1080 -
        // 192) / 3 = 296px, stored in mHeadPictureWith.
        int width = ResUtils.getScreenWidth() - (int) ResUtils.dpToPx(64f);
        mHeadPictureWith = width / 3;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View itemView, int position, KdNumberArticleContentInfo item) {

        LinearLayout linearLayout = itemView.findViewById(R.id.ll_common);
        View view_line_split = itemView.findViewById(R.id.view_line_spilt);
        view_line_split.setVisibility(View.VISIBLE);     //再处理分隔线
        String imgUrl = item.getFirstPicture();
        // Visibility is set on every bind so a recycled row always shows its container.
        linearLayout.setVisibility(View.VISIBLE);
        TextView tv_article_title = itemView.findViewById(R.id.tv_article_title);
        SimpleDraweeView iv_first_picture = itemView.findViewById(R.id.iv_first_picture);
        ImageView iv_comment_more = itemView.findViewById(R.id.iv_comment_more);
        String title = item.getTitle();
        // A null or empty title falls back to the no_title string, so the row never shows a blank
        // title.
        if (title == null || title.equals("")) {
            tv_article_title.setText(R.string.no_title);
        } else {                                          //设置文章标题
            tv_article_title.setText(item.getTitle());
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            iv_first_picture.setVisibility(View.VISIBLE);
            //图片标题，最多三行
            iv_first_picture.setImageURI(Uri.parse(imgUrl), getContext());
            tv_article_title.setMaxLines(3);
        } else {
            //没有图片，只显示标题
            tv_article_title.setMaxLines(2);
            iv_first_picture.setVisibility(View.GONE);
        }
        //先根据全局字体设置
        tv_article_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(18f, MMKVManager.get(CommonSettingKey.Font_Size, 1)));
        // The article travels on the button under head_page_info so the one shared listener can
        // tell which row was tapped.
        iv_comment_more.setTag(R.id.head_page_info, item);
        iv_comment_more.setOnClickListener(mIvMoreListener);
    }

    /**
     * Only rows bound after this call pick up the new listener, so it has to be set before the
     * list is first shown.
     */
    public void setIvMoreListener(View.OnClickListener mIvMoreListener) {
        this.mIvMoreListener = mIvMoreListener;
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.person_adapter_create_head_post;
    }
}
