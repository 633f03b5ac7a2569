/*
 * Bottom action bar for a post detail screen. setData shows the comment, collect, praise and share
 * counts and icons from a post. Taps go to BottomPresenter, to the host's ClickCallback, or to
 * share and folder dialogs. The presenter reports results back through the BottomView methods,
 * such as updatePraiseState, updateCollectState, setCollectSortList and setCurrAddCollectSortId,
 * which adjust the locally kept counts and icons. Collecting a post that is not yet collected
 * takes three steps: a presenter query, a folder selection dialog, then articleCollect. setData
 * must run before the praise or uncollect taps, because they read mDetailInfo directly.
 */
package net.landarex.club.home.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.kd.appcommon.proxy.lifecycle.LifecycleDialogProxy;
import net.kd.appcommonnetwork.bean.PostDetailInfo;
import net.kd.base.presenter.BasePresenter;
import net.kd.baseadapter.holder.BaseViewHolder;
import net.kd.baselog.LogUtils;
import net.kd.baseproxy.BaseActivityDataImpl;
import net.kd.baseproxy.Proxy;
import net.kd.baseproxy.ProxyData;
import net.kd.libraryaop.annotation.AopAround;
import net.landarex.club.R;
import net.landarex.club.common.proxy.CheckLoginProxy;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.common.utils.ThirdShareUtils;
import net.landarex.club.databinding.HomeIncludeNewsBottomBinding;
import net.landarex.club.home.BottomView;
import net.landarex.club.home.bean.ShareInfo;
import net.landarex.club.home.dialog.ShareDialog;
import net.landarex.club.home.listener.OnConfirmCancelListener;
import net.landarex.club.home.presenter.BottomPresenter;
import net.landarex.club.home.utils.AudioPlayerManager;
import net.landarex.club.person.dialog.AddCollectSortDialog;
import net.landarex.club.person.dialog.SelectCollectSortDialog;
import net.landarex.club.social.bean.CollectSortInfo;

import org.jsoup.Jsoup;

//必须继承BottomView, 事件的代理与监听也在这里
public class KdBottomView extends LinearLayout implements BottomView, PlatformActionListener, BaseActivityDataImpl {

    private LifecycleDialogProxy mLifeProxy;

    private String TAG = "KdBottomView";
    private Context mContext;
    private HomeIncludeNewsBottomBinding mBind;
    private ClickCallback mClickCallback;
    private PostDetailInfo mDetailInfo;

    private BottomPresenter mBottomPresenter;
    /**
     * These are local copies of the state and counts taken in setData. The update methods adjust
     * them step by step instead of rereading mDetailInfo.
     */
    private boolean mCurrCollectState;
    private long mCurrPraiseCount;
    private long mCurrCollectCount;
    private long mCurrShareCount;
    private boolean mCurrPraiseState;
    private ShareDialog mShareDialog;

    private Map<Class, Object> mProxys;

    private AddCollectSortDialog mAddCollectSortDialog;
    private SelectCollectSortDialog mSelectCollectSortDialog;
    /**
     * A value of -2 means no newly added folder is waiting to be located. setCurrAddCollectSortId
     * sets an id here, and setCollectSortList consumes it.
     */
    private long mCurrAddCollectSortId;

    public KdBottomView(Context context) {
        this(context, null);
    }

    public KdBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KdBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        initView();

        initPresenter();

        // Starting at the -2 sentinel means the first folder list opens without locating any
        // folder.
        mCurrAddCollectSortId = -2;
    }

    @Override
    public BottomPresenter initPresenter() {
        mBottomPresenter = new BottomPresenter(this, mContext);

        Proxy.$(mBottomPresenter, ProxyData.find(mBottomPresenter, ProxyData.findDefault(BasePresenter.class)));

        return mBottomPresenter;
    }

    private void initView() {
        // The layout is inflated without a parent and attached to this LinearLayout by addView at
        // the end of initView.
        View rootView = inflate(mContext, R.layout.home_include_news_bottom, null);
        mBind = HomeIncludeNewsBottomBinding.bind(rootView);
        mBind.rlCommentCount.setOnClickListener(new OnClickListener() {
            // The CheckLoginProxy aspect wraps this click, so the comment-count callback runs
            // through that login check.
            @Override
            @AopAround(proxy = CheckLoginProxy.class)
            public void onClick(View v) {
                if (mClickCallback != null) {
                    mClickCallback.onBottomCallback();
                }
            }
        });
        // The current praise state goes to the presenter, and the new state comes back through
        // updatePraiseState.
        mBind.ivPraise.setOnClickListener(v -> {
            mBottomPresenter.articlePraise(mDetailInfo.getId(), mCurrPraiseState);
        });

        mBind.ivCollect.setOnClickListener(v -> {
            // If the post is already collected, the tap uncollects it at once with a placeholder
            // folder (id 0, empty name). Otherwise it asks the presenter for the folder list,
            // which arrives in setCollectSortList.
            if (mCurrCollectState) {//取消关注
                mBottomPresenter.articleCollect(mDetailInfo.getId(), new CollectSortInfo(0L, "", 0, false), mCurrCollectState);
            } else {
                mBottomPresenter.queryCollectSort();
            }
        });

        mBind.ivShare.setOnClickListener(v -> {
            LogUtils.d(TAG, "分享");
            // The share dialog is built once and reused. Its listener turns the chosen ShareInfo
            // type into a shareArticle call.
            if (mShareDialog == null) {
                mShareDialog = new ShareDialog(mContext, new ShareDialog.OnShareListener() {
                    @Override
                    public void onShare(ShareInfo shareInfo) {
                        int shareType = shareInfo.getShareType();
                        shareArticle(shareType);
                    }
                });
            }
            mShareDialog.show();
        });

        mBind.llBottomWriteComment.setOnClickListener(v -> {
            if (mClickCallback != null) {
                mClickCallback.onCommentCallback();
            }
        });

        addView(rootView);
    }

    public void setClickCallback(ClickCallback clickCallback) {
        mClickCallback = clickCallback;
    }

    /**
     * Every count and icon is refreshed from the post, and the local copies are reset. Comment and
     * praise counts are hidden at zero or below, while the collect and share counts are never
     * hidden here.
     */
    public void setData(PostDetailInfo detailInfo) {
        mDetailInfo = detailInfo;
        mBind.tvCommentCount.setText(PelvoVikAppUtils.getPostNumW(detailInfo.getComments()));
        mBind.tvCollectCount.setText(PelvoVikAppUtils.getPostNumW(detailInfo.getCollects()));
        mBind.tvPraiseCount.setText(PelvoVikAppUtils.getPostNumW(detailInfo.getAppreciates()));
        mBind.tvShareCount.setText(PelvoVikAppUtils.getPostNumW(detailInfo.getShares()));

        if (detailInfo.getComments() <= 0) {
            mBind.tvCommentCount.setVisibility(GONE);
        } else {
            mBind.tvCommentCount.setVisibility(VISIBLE);
        }

        if (detailInfo.getAppreciates() <= 0) {
            mBind.tvPraiseCount.setVisibility(GONE);
        } else {
            mBind.tvPraiseCount.setVisibility(VISIBLE);
        }

        mCurrPraiseCount = detailInfo.getAppreciates();
        mCurrCollectCount = detailInfo.getCollects();
        mCurrShareCount = detailInfo.getShares();
        mCurrPraiseState = detailInfo.isAppreciate();
        if (mCurrPraiseState) {
            mBind.ivPraise.setImageResource(R.mipmap.home_ic_ydz_text);
        } else {
            mBind.ivPraise.setImageResource(R.mipmap.home_ic_dz_text);
        }

        mCurrCollectState = detailInfo.isCollect();
        if (mCurrCollectState) {
            mBind.ivCollect.setImageResource(R.mipmap.home_ic_ysc_text);
        } else {
            mBind.ivCollect.setImageResource(R.mipmap.home_ic_sc_text);
        }

        mBind.llBottomWriteComment.setVisibility(VISIBLE);
        mBind.rlCommentCount.setVisibility(VISIBLE);
    }

    /**
     * Follows the same branch as the collect icon click, for callers outside this view.
     */
    public void collectArticle() {
        if (mCurrCollectState) {//取消关注
            mBottomPresenter.articleCollect(mDetailInfo.getId(), new CollectSortInfo(0L, "", 0, false), mCurrCollectState);
        } else {
            mBottomPresenter.queryCollectSort();
        }
    }

    @Override
    public void updatePraiseState(boolean currPraiseState) {
        // Moves the local count by one toward the new state. For example, 4 praises with true
        // gives 5, and 1 with false gives 0, which hides the count.
        if (currPraiseState) {
            mCurrPraiseCount += 1;
        } else {
            mCurrPraiseCount -= 1;
        }
        if (mCurrPraiseCount > 0) {
            mBind.tvPraiseCount.setVisibility(VISIBLE);
        } else {
            mBind.tvPraiseCount.setVisibility(GONE);
        }
        mBind.tvPraiseCount.setText(PelvoVikAppUtils.getPostNumW(mCurrPraiseCount));
        mCurrPraiseState = currPraiseState;

        if (currPraiseState) {
            mBind.ivPraise.setImageResource(R.mipmap.home_ic_ydz_text);
        } else {
            mBind.ivPraise.setImageResource(R.mipmap.home_ic_dz_text);
        }
    }

    @Override
    public void updateCollectState(boolean currCollectState) {
        // Unlike the praise count, the collect count stays visible even at 0. The host learns the
        // new state before the icon changes.
        if (currCollectState) {
            mCurrCollectCount += 1;
        } else {
            mCurrCollectCount -= 1;
        }
        mBind.tvCollectCount.setText(PelvoVikAppUtils.getPostNumW(mCurrCollectCount));
        mCurrCollectState = currCollectState;

        if (mClickCallback != null) {
            mClickCallback.onCurrCollectStateChange(mCurrCollectState);
        }

        LogUtils.d(TAG, mCurrCollectState + "---->");
        if (currCollectState) {
            mBind.ivCollect.setImageResource(R.mipmap.home_ic_ysc_text);
        } else {
            mBind.ivCollect.setImageResource(R.mipmap.home_ic_sc_text);
        }
    }

    @Override
    public String getString(int strId, String str) {
        // The resource string is formatted with str as its single format argument.
        return mContext.getString(strId, str);
    }

    @Override
    public void setCollectSortList(List<CollectSortInfo> collectSortInfoList) {
        // The selection dialog and its listener are built once. Adding a folder opens the add
        // dialog, and picking a folder collects the post into it.
        if (mSelectCollectSortDialog == null) {
            mSelectCollectSortDialog = new SelectCollectSortDialog(mContext);
            mSelectCollectSortDialog.setSelectListener(new SelectCollectSortDialog.OnSelectCollectSortListener() {
                @Override
                public void onAddSort() {
                    showAddCollectSortDialog();
                }

                @Override
                public void onItemClick(CollectSortInfo collectSortInfo) {
                    addCollectSort(collectSortInfo);
                }
            });
        }
        mSelectCollectSortDialog.show();
        mSelectCollectSortDialog.setCollectSortInfo(collectSortInfoList);

        // A pending id from a newly added folder makes the dialog locate that folder once. The
        // field then goes back to -2, so later openings do not repeat it.
        if (mCurrAddCollectSortId != -2) {
            mSelectCollectSortDialog.locationToAddSort(mCurrAddCollectSortId);
            mCurrAddCollectSortId = -2;
        }
    }

    //显示添加自定义收藏夹弹框
    public void showAddCollectSortDialog() {
        if (mAddCollectSortDialog == null) {
            mAddCollectSortDialog = new AddCollectSortDialog(mContext, new OnConfirmCancelListener() {
                // On confirm, the entered name goes to the presenter and the field is cleared, so
                // the reused dialog opens empty next time. Cancel does nothing.
                @Override
                public void onConfirm() {
                    //调用添加自定义收藏夹接口
                    mBottomPresenter.addCollectSort(mAddCollectSortDialog.getSortName());
                    //清空内容
                    mAddCollectSortDialog.clearEditText();
                }

                @Override
                public void onCancel() {

                }
            });
        }
        mAddCollectSortDialog.show();
        mAddCollectSortDialog.setKeyBoardShow();
    }

    //收藏文章到对应收藏夹
    public void addCollectSort(CollectSortInfo collectSortInfo) {
        // Picks made before setData has supplied a post are ignored.
        if (mDetailInfo == null) {
            return;
        }

        // The current collect state is normally false here, because this view requests folders
        // only when the post is not collected.
        mBottomPresenter.articleCollect(mDetailInfo.getId(), collectSortInfo, mCurrCollectState);
    }

    @Override
    public void setCurrAddCollectSortId(long currAddCollectSortId) {
        mCurrAddCollectSortId = currAddCollectSortId;
    }

    public void shareArticle(int shareType) {
        if (mDetailInfo == null) {
            return;
        }
        // The description is the post's HTML content reduced to its plain body text.
        String description = Jsoup.parse(mDetailInfo.getContent()).body().text();

        String imagePath = mDetailInfo.getFirstPicture();
        // A fixed cover image is used when the post has no first picture.
        if (TextUtils.isEmpty(imagePath)) {
            imagePath = "https://images.example/share/default_cover.jpg";
        }

        LogUtils.d(TAG, "shareArticle->description:" + description);
        // The link comes from the post's audio share URL and id, and the title from the post's
        // title and id, both formatted by AudioPlayerManager.
        String shareAudioUrl = PelvoVikAppUtils.getShareArticleAudioUrl(mDetailInfo.getId(), mDetailInfo.getType());
        String shareUrl = AudioPlayerManager.INSTANCE.formatShareUrl(shareAudioUrl, mDetailInfo.getId());
        String shareTitle = AudioPlayerManager.INSTANCE.formatShareTitle(mDetailInfo.getTitle(), mDetailInfo.getId());

        LogUtils.d(TAG, "shareArticle->shareUrl:" + shareUrl);

        // Share type codes: 3 is QQ, 1 is WeChat chat, 2 is WeChat Moments, 5 is Sina Weibo and 7
        // is long picture. Any other value shares nothing.
        if (shareType == 3) {
            ThirdShareUtils.shareToQQ(shareTitle, description, shareUrl, imagePath, this);
        } else if (shareType == 1) {
            ThirdShareUtils.shareToWechat(shareTitle, description, shareUrl, imagePath, this);
        } else if (shareType == 2) {
            ThirdShareUtils.shareToWechatMoments(shareTitle, description, shareUrl, imagePath, this);
        } else if (shareType == 5) {// 新浪微博分享时将标题和地址合并为文本
            ThirdShareUtils.shareToSinaWeibo(shareTitle + shareUrl, imagePath, this);
        } else if (shareType == 7) {
            shareLongPicture();
        }
    }

    private void shareLongPicture() {
    }

    /**
     * The text is shown exactly as given and made visible, without the number formatting or
     * zero-hiding that setData applies.
     */
    public void setCommentNum(String commentNum) {
        mBind.tvCommentCount.setVisibility(VISIBLE);
        mBind.tvCommentCount.setText(commentNum);
    }

    /**
     * 更新 评论状态提示文本
     * 还没有 评论时 提示 为 - 抢沙发
     * 有评论时提示 为 - 说说你的看法
     *
     * @param hasComment
     */
    public void setCommentState(boolean hasComment) {
        if (!hasComment) {
            mBind.tvReplyTipBottom.setText(R.string.comment_rob_sofa);
        } else {
            mBind.tvReplyTipBottom.setText(R.string.comment_talk_your_view);
        }
    }

    /**
     * Hooks for the host: the login-checked comment-count tap, the write-comment tap, and each
     * collect state change reported from updateCollectState.
     */
    public interface ClickCallback {
        void onBottomCallback();

        void onCommentCallback();

        void onCurrCollectStateChange(boolean currCollectState);
    }

    /**
     * This view is passed as the share listener to every ThirdShareUtils call in shareArticle.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
    }

    @Override
    public void onCancel(Platform platform, int i) {
    }

    @Override
    public boolean isActive() {
        return false;
    }

    /**
     * The hosting context is returned as the entrusted activity.
     */
    @Override
    public Object getActivityOfEntrust() {
        return mContext;
    }

    @Override
    public void init() {

    }

    @Override
    public View initRootView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initLayout() {

    }

    @Override
    public BaseViewHolder getHolder() {
        return null;
    }

    @Override
    public Object getPresenter() {
        return null;
    }

}
