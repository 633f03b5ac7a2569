/*
 * Binds HeadPageContentInfo items into article rows of a RecyclerView, choosing one of three row
 * layouts per item. getItemViewType picks type 2 (text only), 3 (single cover) or 4 (three
 * pictures) from the article type and the picture list. onCreateViewHolder maps that type to a
 * layout through getRootView, and bindView fills the shared title, time and count views before
 * adding the content for that type. Text sizes follow the font setting read from MMKV on each
 * bind. The mIsMyself flag and mMoreListener, set from outside, decide at bind time how each row's
 * "more" button behaves.
 */
package net.landarex.club.person.adapter;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import kd.net.commonkey.key.CommonSettingKey;

import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.home.bean.HeadPageContentInfo;

/**
 * 描述 : 文章列表适配器
 */
public class PersonCenterArticleListAdapter extends BaseAdapter<HeadPageContentInfo, RecyclerView.ViewHolder> {
    private static final String TAG = "BasePersonCenterListAdapter";
    /**
     * When true, bindView shows the more button on every row; when false, it hides it.
     */
    private boolean mIsMyself;
    private Context mContext;
    /**
     * Pixel size of each of the three thumbnails in a type-4 row, fixed once at construction from
     * the screen width.
     */
    private int mHeadPictureWith;
    private int mHeadPictureHeight;
    private View.OnClickListener mMoreListener;

    public PersonCenterArticleListAdapter(Context context, List<HeadPageContentInfo> items, OnItemClickListener<HeadPageContentInfo> listener) {
        super(context, items, listener);
        // Screen width minus 36dp, split three ways: on a 1080px screen at density 3, (1080 - 108)
        // / 3 = 324px.
        mHeadPictureWith = (ResUtils.getScreenWidth() - (int) ResUtils.dpToPx(36f)) / 3;
        // Keeps the same 114:78 ratio used for single covers; 324 * 78 / 114 = 221px with integer
        // division.
        mHeadPictureHeight = mHeadPictureWith * 78 / 114;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout comes from getRootView, so the type returned by getItemViewType decides which
        // row XML is inflated.
        View root = LayoutInflater.from(getContext()).inflate(getRootView(viewType), parent, false);
        return new BaseHolder(root);
    }


    @Override
    protected int getLayoutRes(int viewType) {
        return 0;
    }

    public int getRootView(int viewType) {
        // Type 3 maps to the single-photo row and 4 to the three-photo row; any other value,
        // including 2, maps to the text-only row.
        return (viewType == 3) ? R.layout.home_recycle_item_single_photo : ((viewType == 4) ? R.layout.home_recycle_item_person_three_photo : R.layout.home_recycle_item_text);
    }

    @Override
    public int getItemViewType(int position) {
        HeadPageContentInfo data = getItem(position);
        final List<String> pictures = data.getPictures();

        // Article type 1 always gets the text row, whatever pictures it has.
        if (data.getArticleType() == 1)
            return 2;
        // With pictures, fewer than three gives 3 if a first picture is set and 2 otherwise, and
        // three or more gives 4. For example, two pictures plus a first picture give 3, five
        // pictures give 4, and a null or empty list gives 2.
        if (pictures != null && pictures.size() != 0) {
            // 三张以上显示三张小的
            return (pictures.size() < 3)
                    //显示封面
                    ? (TextUtils.isEmpty(data.getFirstPicture()) ? 2 : 3)
                    : 4;
        }
        return 2;
    }


    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View item, int position, HeadPageContentInfo data) {

        // Recomputes the type for this position so the branches below match the layout that
        // onCreateViewHolder inflated.
        int mViewType = getItemViewType(position);
        TextView mArticleTitleView = item.findViewById(R.id.tv_article_title);
        TextView mCreateTimeView = item.findViewById(R.id.tv_create_time);
        TextView mReadCountView = item.findViewById(R.id.tv_read_count);
        TextView mPraiseCountView = item.findViewById(R.id.tv_praise_count);
        TextView mCommentCountView = item.findViewById(R.id.tv_comment_count);
        ImageView mMoreView = item.findViewById(R.id.iv_more);
        ImageView mTopView = item.findViewById(R.id.iv_top);//是否显示置顶的图标
        RelativeLayout mTopRelativeLayout = item.findViewById(R.id.rl_top);//置顶的图标外层的布局
        // Base sizes of 18sp for the title and 11sp for the meta lines go with the stored font
        // setting (default 1) to getFontSize, so a changed setting shows on the next bind.
        mArticleTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, PelvoVikAppUtils.getFontSize(18.0f, MMKVManager.get(CommonSettingKey.Font_Size, 1).intValue()));
        mCreateTimeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, PelvoVikAppUtils.getFontSize(11.0f, MMKVManager.get(CommonSettingKey.Font_Size, 1).intValue()));
        mCommentCountView.setTextSize(TypedValue.COMPLEX_UNIT_SP, PelvoVikAppUtils.getFontSize(11.0f, MMKVManager.get(CommonSettingKey.Font_Size, 1).intValue()));
        mPraiseCountView.setTextSize(TypedValue.COMPLEX_UNIT_SP, PelvoVikAppUtils.getFontSize(11.0f, MMKVManager.get(CommonSettingKey.Font_Size, 1).intValue()));
        mReadCountView.setTextSize(TypedValue.COMPLEX_UNIT_SP, PelvoVikAppUtils.getFontSize(11.0f, MMKVManager.get(CommonSettingKey.Font_Size, 1).intValue()));
        mArticleTitleView.setText(data.getTitle());
        mCreateTimeView.setText(PelvoVikAppUtils.getDisplayTime(data.getTime()));
        mCommentCountView.setText(PelvoVikAppUtils.getPostNum(data.getCommentCount()) + mContext.getString(R.string.comment));
        mPraiseCountView.setText(PelvoVikAppUtils.getPostNum(data.getPraiseCount()) + mContext.getString(R.string.approval));
        mReadCountView.setText(PelvoVikAppUtils.getPostNum(data.getReadCount()) + mContext.getString(R.string.article_show));
        // One listener instance is shared by all rows, and the tag set below carries this row's
        // item so the listener can tell which article was tapped.
        if (mMoreListener != null)
            mMoreView.setOnClickListener(mMoreListener);
        mMoreView.setTag(R.id.content_info, data);
        // Visibility is set on every bind because recycled views keep the state left by their
        // previous item.
        mMoreView.setVisibility(mIsMyself ? View.VISIBLE : View.GONE);
        // A Topfalg of "1" marks a pinned article and shows the pin icon; any other value hides
        // it.
        if (data.getTopfalg().equals("1")) {
            LogUtils.d(TAG, "置顶显示");
            mTopView.setVisibility(View.VISIBLE);
            // Single-cover rows skip this step. Other rows prefix the title with four tabs and
            // measure it with a StaticLayout at screen width minus 30dp, using the title view's
            // own paint.
            if (mViewType != 3) {//显示封面的暂时没法处理
                mArticleTitleView.setText("\t\t\t\t" + data.getTitle());
                TextPaint paint = mArticleTitleView.getPaint();
                int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels - ResUtils.dpToPx(30.0f));
                StaticLayout layout = new StaticLayout("\t\t\t\t" + data.getTitle(), paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                // When the measured text is taller than the pin icon, the pin container's height
                // becomes the average line height; for example, 180px over 3 lines gives 60px.
                if (layout.getHeight() > mTopView.getHeight()) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTopRelativeLayout.getLayoutParams();
                    int textItemH = layout.getHeight();
                    int textItemLine = layout.getLineCount();
                    params.height = textItemH / textItemLine;
                    mTopRelativeLayout.setLayoutParams(params);
                }
            }
        } else {
            mTopView.setVisibility(View.GONE);
        }
        // The cover is requested at 114x78dp. The play icon and duration show only for article
        // type 3, whose video length in seconds is turned into milliseconds for formatTime.
        if (mViewType == 3) {
            SimpleDraweeView mFirstPictureView = item.findViewById(R.id.iv_first_picture);
            ImageView mPlayView = item.findViewById(R.id.iv_play);
            TextView mDurationView = item.findViewById(R.id.tv_duration);
            mFirstPictureView.setVisibility(TextUtils.isEmpty(data.getFirstPicture()) ? View.GONE : View.VISIBLE);
            PelvoVikAppUtils.showImage(mFirstPictureView, data.getFirstPicture(), (int) ResUtils.dpToPx(114.0f), (int) ResUtils.dpToPx(78.0f));
            mPlayView.setVisibility(data.getArticleType() == 3 ? View.VISIBLE : View.GONE);
            mDurationView.setVisibility(data.getArticleType() == 3 ? View.VISIBLE : View.GONE);
            mDurationView.setText(formatTime(data.getVideoTime() * 1000L));
        } else if (mViewType == 4) {
            LinearLayout pictureContainer = item.findViewById(R.id.ll_picture_container);
            // Cleared first because a recycled row would otherwise keep the thumbnails added by
            // its previous bind.
            pictureContainer.removeAllViews();
            // getItemViewType returns 4 only for three or more pictures, so indexes 0 to 2 exist,
            // and only the first three are shown.
            final List<String> pictures = data.getPictures();
            View firstPictureItem = LayoutInflater.from(mContext).inflate(R.layout.home_list_item_first_picture, null);
            SimpleDraweeView firstPictureItemView = firstPictureItem.findViewById(R.id.iv_item_picture);
            // Each thumbnail gets the size computed in the constructor. The first two get a 3dp
            // right margin as a gap and the third gets none, so the row ends flush.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) firstPictureItemView.getLayoutParams();
            params.width = mHeadPictureWith;
            params.height = mHeadPictureHeight;
            params.leftMargin = 0;
            params.rightMargin = (int) ResUtils.dpToPx(3.0f);
            firstPictureItemView.setLayoutParams(params);
            PelvoVikAppUtils.showImage(firstPictureItemView, pictures.get(0), mHeadPictureWith, mHeadPictureHeight);
            pictureContainer.addView(firstPictureItem);
            View secondPictureItem = LayoutInflater.from(mContext).inflate(R.layout.home_list_item_second_picture, null);
            SimpleDraweeView secondPictureItemView = secondPictureItem.findViewById(R.id.iv_item_picture);
            params = (LinearLayout.LayoutParams) secondPictureItemView.getLayoutParams();
            params.width = mHeadPictureWith;
            params.height = mHeadPictureHeight;
            params.leftMargin = 0;
            params.rightMargin = (int) ResUtils.dpToPx(3.0f);
            secondPictureItemView.setLayoutParams(params);
            PelvoVikAppUtils.showImage(secondPictureItemView, pictures.get(1), mHeadPictureWith, mHeadPictureHeight);
            pictureContainer.addView(secondPictureItem);
            View thirdPictureItem = LayoutInflater.from(mContext).inflate(R.layout.home_list_item_third_picture, null);
            SimpleDraweeView thirdPictureItemView = thirdPictureItem.findViewById(R.id.iv_item_picture);
            params = (LinearLayout.LayoutParams) thirdPictureItemView.getLayoutParams();
            params.width = mHeadPictureWith;
            params.height = mHeadPictureHeight;
            params.leftMargin = 0;
            params.rightMargin = 0;
            thirdPictureItemView.setLayoutParams(params);
            PelvoVikAppUtils.showImage(thirdPictureItemView, pictures.get(2), mHeadPictureWith, mHeadPictureHeight);
            pictureContainer.addView(thirdPictureItem);
        }

    }

    /**
     * Applies only to rows bound after the call; rows already bound keep their visibility until
     * they are rebound.
     */
    public void setMyself(boolean myself) {
        mIsMyself = myself;
    }

    /**
     * bindView applies this only when it is non-null, so a later null leaves the listener already
     * set on bound rows in place.
     */
    public void setMoreListener(View.OnClickListener listener) {
        mMoreListener = listener;
    }

    /**
     * Formats a duration as minutes and seconds; UTC keeps the local offset out of the result, so
     * 125000 ms prints "02:05".
     */
    private String formatTime(long timeMillis) {
        DateFormat format = new SimpleDateFormat("mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(timeMillis));
    }
}
