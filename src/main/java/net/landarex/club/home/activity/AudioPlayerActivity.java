/*
 * Drives a screen that reads an article aloud and lets the user step through a list of articles,
 * share, collect, report and follow the author. Playback lives in the shared AudioPlayerManager
 * singleton. The activity forwards button and seek bar input to it and mirrors its listener
 * callbacks into the play icon, seek bar, time labels and list dialog. Article state (id, type,
 * detail, author) comes from the launch intent or saved state, and changeArticle replaces it when
 * another article starts. The presenter does the remote work and calls back into the public
 * methods here, such as updateUserInfo, setCollectSortList and playNextArticleAudio.
 */
package net.landarex.club.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

import kd.net.commonintent.intent.CommonUserIntent;
import kd.net.commonkey.key.CommonSettingKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.NightModeProxy;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.appcommonkdnet.bean.UserInfo;
import net.kd.appcommonnetwork.bean.ArticleAudioInfo;
import net.kd.appcommonnetwork.bean.AuthorInfo;
import net.kd.appcommonnetwork.bean.PersonalInfo;
import net.kd.appcommonnetwork.bean.PostDetailInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.manager.ApplicationManager;
import net.kd.baseutils.utils.HandlerUtils;
import net.kd.functionarouter.RouteManager;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.common.utils.ThirdShareUtils;
import net.landarex.club.databinding.HomeActivityAudioPlayerBinding;
import net.landarex.club.home.bean.ReportInfo;
import net.landarex.club.home.bean.ShareInfo;
import net.landarex.club.home.dialog.HeadArticleDetailsDialog;
import net.landarex.club.home.dialog.OtherReasonDialog;
import net.landarex.club.home.dialog.ReportDialog;
import net.landarex.club.home.listener.OnAudioDialogListener;
import net.landarex.club.home.listener.OnConfirmCancelListener;
import net.landarex.club.home.listener.OnFontSizeChangeListener;
import net.landarex.club.home.presenter.AudioPlayerPresenter;
import net.landarex.club.home.utils.AudioPlayerManager;
import net.landarex.club.person.dialog.AddCollectSortDialog;
import net.landarex.club.person.dialog.FontSettingsDialog;
import net.landarex.club.person.dialog.RestartAppForSetFontSizeDialog;
import net.landarex.club.person.dialog.SelectCollectSortDialog;
import net.landarex.club.person.dialog.SocialVIPDialog;
import net.landarex.club.social.bean.CollectSortInfo;
import net.pelvovik.club.home.dialog.AudioControlSpeedDialog;
import net.pelvovik.club.home.dialog.AudioControlTimerDialog;
import net.pelvovik.club.home.dialog.AudioListSelectDialog;
import net.pelvovik.club.home.dialog.AudioSoundSourceDialog;

import org.jsoup.Jsoup;

public class AudioPlayerActivity extends BaseActivity<AudioPlayerPresenter, CommonHolder> implements PlatformActionListener {
    private final static String TAG = "AudioPlayerActivity";
    /**
     * Key of the nested bundle that onSaveInstanceState writes and onCreate reads back.
     */
    private final static String KEY_ARTICLEAUDIOINFO = "KEY_ARTICLEAUDIOINFO";
    private PostDetailInfo mDetailInfo;//文章详情
    private UserInfo mPersonalInfo;//用户信息
    private AuthorInfo mAuthorInfo;//文章作者
    private long mArticleId;//文章id
    private int mArticleType;//文章类型
    private HomeActivityAudioPlayerBinding mBinding;
    private HeadArticleDetailsDialog mHeadArticleDetailsDialog;
    private SelectCollectSortDialog mSelectCollectSortDialog;
    private AddCollectSortDialog mAddCollectSortDialog;
    private ReportDialog mReportDialog;
    private OtherReasonDialog mOtherCommentReasonDialog;//评论举报其他理由
    private OtherReasonDialog mOtherArticleReasonDialog;//文章举报其他理由
    private boolean mCurrCollectState;//当前文章是否被收藏
    /**
     * Follow relation to the author, as drawn by updateFollowState: 0 not followed, 1 followed, 2
     * mutual. A follow tap with 1 or 2 unfollows.
     */
    private int mCurrFollowStatus;
    /**
     * Uses -2 as "no pending folder". Otherwise setCollectSortList scrolls the folder list to this
     * id once and then resets it to -2.
     */
    private long mCurrAddCollectSortId;//当前创建收藏夹,并且选中的收藏夹id
    private AudioControlSpeedDialog mSpeedDialog;
    private AudioControlTimerDialog mTimerDialog;
    private AudioListSelectDialog mListDialog;
    private FontSettingsDialog mFontSettingsDialog;
    private RestartAppForSetFontSizeDialog mRestartAppDialog;
    private AudioSoundSourceDialog mSoundSourceDialog;
    private SocialVIPDialog mSocialVIPDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved fields are restored before super.onCreate, so they are in place before anything it
        // triggers. A restored mDetailInfo makes initData ignore the intent extras.
        if (savedInstanceState != null && savedInstanceState.getBundle(KEY_ARTICLEAUDIOINFO) != null) {
            Bundle supCurr = savedInstanceState.getBundle(KEY_ARTICLEAUDIOINFO);
            if (supCurr == null) {
                super.onCreate(savedInstanceState);
            }
            mArticleId = supCurr.getLong("mArticleId");
            mArticleType = supCurr.getInt("mArticleType");
            mCurrCollectState = supCurr.getBoolean("mCurrCollectState");
            if (supCurr.getSerializable("mDetailInfo") != null) {
                mDetailInfo = (PostDetailInfo) supCurr.getSerializable("mDetailInfo");
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only id, type, collect state and detail are saved; author and follow state are not part
        // of the bundle.
        super.onSaveInstanceState(outState);
        Bundle supCurr = new Bundle();
        supCurr.putLong("mArticleId", mArticleId);
        supCurr.putInt("mArticleType", mArticleType);
        supCurr.putBoolean("mCurrCollectState", mCurrCollectState);
        supCurr.putSerializable("mDetailInfo", mDetailInfo);
        outState.putBundle(KEY_ARTICLEAUDIOINFO, supCurr);
    }

    @Override
    public AudioPlayerPresenter initPresenter() {
        return new AudioPlayerPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup viewGroup) {
        mBinding = HomeActivityAudioPlayerBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void init() {
        // Data is loaded before layout because refreshLayout reads the fields initData sets.
        // Listeners are wired last.
        mCurrAddCollectSortId = -2;
        initData();
        initLayout();
        initEvent();
    }

    @Override
    public void initData() {
        mCurrAddCollectSortId = -2;
        Intent intent = getIntent();
        // Intent extras are used only while no detail has been loaded. This happens on first start,
        // when nothing was restored, or on a new intent. The defaults are an id of -1, a type of 2
        // and not collected.
        if (mDetailInfo == null) {
            mArticleId = intent.getLongExtra(AppArticleIntent.Id, -1);
            mArticleType = intent.getIntExtra(AppArticleIntent.Type, 2);
            mCurrCollectState = intent.getBooleanExtra(AppArticleIntent.Collect_State, false);
            mDetailInfo = (PostDetailInfo) intent.getSerializableExtra(AppArticleIntent.Detail_Info);
            if (mDetailInfo != null) {
                mAuthorInfo = mDetailInfo.getAuthor();
            }
        }
    }

    @Override
    public void initLayout() {
        refreshLayout();
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.includeNav.ivBack, mBinding.includeNav.ivRight);
        setOnClickListener(mBinding.tvSoundSource, mBinding.ivSoundSource);
        setOnClickListener(mBinding.ivPre, mBinding.ivPauseResume, mBinding.ivNext);
        setOnClickListener(mBinding.ivList, mBinding.ivTimer, mBinding.ivSpeed);
        setOnClickListener(mBinding.tvList, mBinding.tvTimer, mBinding.tvSpeed);
        setOnClickListener(mBinding.layoutAccount.ivUserHead, mBinding.layoutAccount.tvUserFollow, mBinding.layoutAccount.tvUserName);
        // Dragging pauses playback on press, seeks on every move, and on release or cancel seeks
        // once more and restarts playback only if the manager reports it had been started.
        mBinding.sbProgress.setOnTouchListener((view, motionEvent) -> {
            int action = motionEvent.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                AudioPlayerManager.INSTANCE.pauseAudioPlayerForChangeProgress();
            }
            if (action == MotionEvent.ACTION_MOVE) {
                AudioPlayerManager.INSTANCE.changeProgress(mBinding.sbProgress.getProgress());
            }
            if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
                AudioPlayerManager.INSTANCE.changeProgress(mBinding.sbProgress.getProgress());
                if (AudioPlayerManager.INSTANCE.isStarted()) {
                    AudioPlayerManager.INSTANCE.startAudioPlayer();
                }
            }
            // Returning false leaves the event unconsumed, so the seek bar still handles the touch
            // and moves its thumb.
            return false;
        });
        // Hooks this screen's listener and presenter into the singleton player, so callbacks from
        // the ongoing playback reach this instance.
        AudioPlayerManager.INSTANCE.setLisiener(getPresenter(), mAudioPlayerListener);
        boolean playing = AudioPlayerManager.INSTANCE.isPlaying();
        // The icon is set from the manager's current state because playback may already be running
        // when the screen opens. A playing state shows the pause icon.
        refreshLayoutForAudioState(playing, playing ? R.mipmap.home_btn_audio_player_pause_big : R.mipmap.home_btn_audio_player_resume_big);
    }

    /**
     * Receives playback events from AudioPlayerManager and turns them into UI updates. Every state
     * change also refreshes the list dialog through refreshLayoutForAudioState.
     */
    private AudioPlayerManager.AudioPlayerListener mAudioPlayerListener = new AudioPlayerManager.AudioPlayerListener() {
        @Override
        public void updateTotalTime(String totalTime) {
            updateEndTime(totalTime);
        }

        @Override
        public void next() {
            LogUtils.d(TAG, "next=");
        }

        @Override
        public void begin(float currentPositionFloat) {
            // The float position is truncated, so 42.9 shows as 42.
            mBinding.sbProgress.setProgress((int) currentPositionFloat);
            refreshLayoutForAudioState(
                    true,
                    R.mipmap.home_btn_audio_player_pause_big
            );
        }

        @Override
        public void updateCurrentTime(String currentPositionString) {
            updateStartTime(currentPositionString);
        }

        @Override
        public void pause() {
            refreshLayoutForAudioState(
                    false,
                    R.mipmap.home_btn_audio_player_resume_big
            );
        }

        @Override
        public void resume() {
            refreshLayoutForAudioState(
                    true,
                    R.mipmap.home_btn_audio_player_pause_big
            );
        }

        @Override
        public void progress(float currentPositionFloat) {
            mBinding.sbProgress.setProgress((int) currentPositionFloat);
        }

        @Override
        public void end() {
            // The bar is pinned to 100 on end so it reads full even if the last progress tick was
            // lower.
            mBinding.sbProgress.setProgress(100);
            refreshLayoutForAudioState(
                    false,
                    R.mipmap.home_btn_audio_player_resume_big
            );
            // When the timer is set to stop at the end of the current article, the timer is reset,
            // its dialog selection goes back to index 0 and playback pauses. Otherwise the next
            // article is fetched, giving continuous play.
            if (AudioPlayerManager.INSTANCE.isAutoCloseTimeEndPlay()) {
                AudioPlayerManager.INSTANCE.initTimer();
                if (mTimerDialog != null) {
                    mTimerDialog.refreshLayout(0);
                }
                AudioPlayerManager.INSTANCE.pauseAudioPlayer();
            } else {
                AudioPlayerManager.INSTANCE.queryNextInfo(getPresenter());
            }
        }

        @Override
        public void close() {
            refreshLayoutForAudioState(
                    false,
                    R.mipmap.home_btn_audio_player_resume_big
            );
            // Closing also clears the timer dialog's selection back to index 0, if that dialog was
            // ever created.
            if (mTimerDialog != null) {
                mTimerDialog.refreshLayout(0);
            }
        }

        @Override
        public void changeProgress(float currentPositionFloat) {
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the old one, and the shown detail is dropped so that initData
        // takes the new article from it. Then the full setup runs again.
        setIntent(intent);
        mDetailInfo = null;
        init();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v == mBinding.includeNav.ivBack) {
            finish();
        }

        if (v == mBinding.includeNav.ivRight) {
            // The detail menu dialog is built once; its collect state is refreshed on every show
            // so it matches the latest collect result.
            if (mHeadArticleDetailsDialog == null) {
                mHeadArticleDetailsDialog = new HeadArticleDetailsDialog(this, new HeadArticleDetailsDialog.OnShareListener() {
                    @Override
                    public void onShare(ShareInfo shareInfo, Context context) {
                        headArticle(shareInfo, context);
                    }
                });
            }
            mHeadArticleDetailsDialog.setCollectState(mCurrCollectState);
            mHeadArticleDetailsDialog.show();
        }

        if (v == mBinding.tvSoundSource || v == mBinding.ivSoundSource) {
            showSoundSourceDialog();
        }

        if (v == mBinding.ivPre) {
            // On the first article only the previous icon is dimmed and nothing is requested.
            // Otherwise the previous article is queried and arrives through playPreArticleAudio.
            boolean firstArticle = AudioPlayerManager.INSTANCE.isFirstArticle(mArticleId);
            if (firstArticle) {
                mBinding.ivPre.setImageResource(R.mipmap.home_btn_audio_player_pre_not);
            } else {
                mBinding.ivPre.setImageResource(R.mipmap.home_btn_audio_player_pre);
                mBinding.ivNext.setImageResource(R.mipmap.home_btn_audio_player_next);
                AudioPlayerManager.INSTANCE.queryPreInfo(mArticleId, getPresenter());
            }
        }
        /*
         * 尚未开始朗读时重新开始播放，
         * 否则在暂停与继续之间切换
         */
        if (v == mBinding.ivPauseResume) {
            if (!AudioPlayerManager.INSTANCE.isSpeaking()) {
                AudioPlayerManager.INSTANCE.restartAudioPlayer();
            } else {
                if (AudioPlayerManager.INSTANCE.isPlaying()) {
                    AudioPlayerManager.INSTANCE.pauseAudioPlayer();
                } else {
                    AudioPlayerManager.INSTANCE.resumeAudioPlayer();
                }
            }
        }
        if (v == mBinding.ivNext) {
            // The icons only reflect the position. The next article is queried in both cases and
            // arrives through playNextArticleAudio.
            boolean lastArticle = AudioPlayerManager.INSTANCE.isLastArticle(mArticleId);
            if (lastArticle) {
                mBinding.ivNext.setImageResource(R.mipmap.home_btn_audio_player_next_not);
            } else {
                mBinding.ivPre.setImageResource(R.mipmap.home_btn_audio_player_pre);
                mBinding.ivNext.setImageResource(R.mipmap.home_btn_audio_player_next);
            }
            AudioPlayerManager.INSTANCE.queryNextInfo(getPresenter());
        }
        if (v == mBinding.ivList || v == mBinding.tvList) {
            showAudioListSelectDialog();
        }
        if (v == mBinding.ivTimer || v == mBinding.tvTimer) {
            showTimerDialog();
        }
        if (v == mBinding.ivSpeed || v == mBinding.tvSpeed) {
            showSpeedDialog();
        }

        if (v == mBinding.layoutAccount.ivUserHead || v == mBinding.layoutAccount.tvUserName) {
            HashMap<String, Object> params = new HashMap<>();
            // Opens the author's profile page by route, passing the author id as the only
            // parameter.
            params.put(CommonUserIntent.Id, mAuthorInfo.getId());
            RouteManager.startActivity("/kdd/club/person/activity/PersonCenterActivity", params);
        }
        if (v == mBinding.layoutAccount.tvUserFollow) {
            // checkLogin returns false when the user is not logged in, and the tap then does
            // nothing more.
            if (!PelvoVikAppUtils.checkLogin(this, true)) {
                return;
            }
            // Status 0 sends a follow request; 1 and 2 both send an unfollow request.
            if (mCurrFollowStatus == 0) {
                getPresenter().followUser(mAuthorInfo.getId());
            }
            if (mCurrFollowStatus == 1) {
                getPresenter().cancelFollowUser(mAuthorInfo.getId());
            }
            if (mCurrFollowStatus == 2) {
                getPresenter().cancelFollowUser(mAuthorInfo.getId());
            }
        }
    }

    /**
     * Precondition: the folder dialog must already exist, which happens only after
     * setCollectSortList has run once.
     */
    public void locationSelectCollectSort(long collectSortId) {
        mSelectCollectSortDialog.locationToAddSort(collectSortId);
    }

    public void setCurrAddCollectSortId(long currAddCollectSortId) {
        mCurrAddCollectSortId = currAddCollectSortId;
    }


    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        LogUtils.d(TAG, "分享完成:" + platform.getName());
        // Share callbacks can arrive after the screen is no longer active. They are dropped then
        // instead of being posted to the handler.
        if (!isActive()) {
            return;
        }
        Message message = Message.obtain();
        // Code 20 marks success and onHandler only logs it. The error path uses 18 and the cancel
        // path 19.
        message.what = 20;
        String paltFormName = platform.getName();
        // arg1 reuses the share type codes of headArticle: 1 Wechat, 2 Moments, 3 QQ, 5 Weibo. Any
        // other platform name leaves arg1 at 0.
        if ("QQ".equals(paltFormName)) {
            message.arg1 = 3;
        }
        if ("SinaWeibo".equals(paltFormName)) {
            message.arg1 = 5;
        }
        if ("Wechat".equals(paltFormName)) {
            message.arg1 = 1;
        }
        if ("WechatMoments".equals(paltFormName)) {

            message.arg1 = 2;
        }
        HandlerUtils.send(getHandler(), message);
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        if (!isActive()) {
            return;
        }
        throwable.printStackTrace();
        Message message = Message.obtain();
        message.what = 18;
        message.obj = throwable;
        getHandler().sendMessage(message);
    }

    @Override
    public void onCancel(Platform platform, int action) {
        LogUtils.d(TAG, "分享取消");
        if (!isActive()) {
            return;
        }
        // 取消
        getHandler().sendEmptyMessage(19);
    }

    private void refreshLayout() {
        mBinding.includeNav.ivBack.setVisibility(View.VISIBLE);
        mBinding.includeNav.ivRight.setVisibility(View.VISIBLE);
        // Without a detail the screen shows only the navigation buttons; all article fields below
        // depend on mDetailInfo.
        if (mDetailInfo == null) {
            return;
        }
        String audioImg = "";
        if (TextUtils.isEmpty(audioImg)) {
            audioImg = "res:///2131558497";
        }
        mBinding.ivAudioCover.setImageURI(audioImg, this);
        // Type 2 hides the account section and type 1 shows it. Any other type leaves its
        // visibility unchanged.
        if (mArticleType == 2) {
            mBinding.layoutAccountGround.setVisibility(View.GONE);
        }
        if (mArticleType == 1) {
            mBinding.layoutAccountGround.setVisibility(View.VISIBLE);
        }
        if (mAuthorInfo != null) {
            // The profile request returns through updateUserInfo, which sets the follow button and
            // the verification badge. The badge is hidden here until then.
            getPresenter().getPersonInfo(mAuthorInfo.getId());
            // The author is also stored as a view tag under R.id.author_info on the name, avatar
            // and follow views.
            mBinding.layoutAccount.tvUserName.setTag(R.id.author_info, mAuthorInfo);
            mBinding.layoutAccount.ivUserHead.setTag(R.id.author_info, mAuthorInfo);
            mBinding.layoutAccount.tvUserFollow.setTag(R.id.author_info, mAuthorInfo);
            mBinding.layoutAccount.tvUserName.setVisibility(View.VISIBLE);
            mBinding.layoutAccount.ivUserHead.setVisibility(View.VISIBLE);
            mBinding.layoutAccount.ivUserVerify.setVisibility(View.GONE);
            // The VIP badge shows only while the author's VIP has not expired.
            mBinding.layoutAccount.ivUserVip.setVisibility(mAuthorInfo.isOutOfDateForVip() ? View.GONE : View.VISIBLE);
            String nickName = mAuthorInfo.getNickname();
            if (!TextUtils.isEmpty(nickName)) {
                mBinding.layoutAccount.tvUserName.setText(nickName);
            }
            String headImg = mAuthorInfo.getAvatar();
            // An author without an avatar URL falls back to the default head drawable, addressed
            // as a res URI.
            if (TextUtils.isEmpty(headImg)) {
                headImg = "res:///" + R.drawable.home_def_head;
            }
            mBinding.layoutAccount.ivUserHead.setImageURI(headImg, this);
            mBinding.layoutAccount.tvUserDate.setText(PelvoVikAppUtils.getDisplayTime(mDetailInfo.getCreateTime()));
            mBinding.layoutAccount.tvUserFollow.setVisibility(View.VISIBLE);
            mBinding.tvAccountName.setVisibility(View.VISIBLE);
            mBinding.tvAccountName.setText(mAuthorInfo.getNickname());
        }
        mBinding.tvAudioTitle.setText(mDetailInfo.getTitle());
        // The text shown is the plain voice read text, which is computed and cached on first use.
        mBinding.jtvAudioContent.setText(getArticleVoiceReadContent());
        // The previous and next icons are set from the article's position in the manager's list.
        boolean firstArticle = AudioPlayerManager.INSTANCE.isFirstArticle(mArticleId);
        if (firstArticle) {
            mBinding.ivPre.setImageResource(R.mipmap.home_btn_audio_player_pre_not);
        } else {
            mBinding.ivPre.setImageResource(R.mipmap.home_btn_audio_player_pre);
            mBinding.ivNext.setImageResource(R.mipmap.home_btn_audio_player_next);
        }
        boolean lastArticle = AudioPlayerManager.INSTANCE.isLastArticle(mArticleId);
        if (lastArticle) {
            mBinding.ivNext.setImageResource(R.mipmap.home_btn_audio_player_next_not);
        } else {
            mBinding.ivPre.setImageResource(R.mipmap.home_btn_audio_player_pre);
            mBinding.ivNext.setImageResource(R.mipmap.home_btn_audio_player_next);
        }
        // Speed, progress, voice, current time and total time are all read back from the
        // singleton, so a reopened screen shows the playback already in progress.
        mBinding.tvSpeed.setText(AudioPlayerManager.INSTANCE.getMulSpeedText());
        mBinding.sbProgress.setProgress((int) AudioPlayerManager.INSTANCE.getCurrentProgress());
        mBinding.tvSoundSource.setText(AudioPlayerManager.INSTANCE.getSoundSourceText());
        mBinding.tvCurrentTime.setText(AudioPlayerManager.INSTANCE.getCurrentTime());
        mBinding.tvTotalTime.setText(AudioPlayerManager.INSTANCE.getTotalTime());
    }

    /**
     * Stores the status for the follow tap and restyles the button: 0 gives the highlighted follow
     * style in white, 1 and 2 the grey followed style with different labels. Other values change
     * only the stored status.
     */
    public void updateFollowState(int focusState) {
        mCurrFollowStatus = focusState;
        if (focusState == 0) {
            mBinding.layoutAccount.tvUserFollow.setBackgroundResource(R.drawable.home_shape_text_follow_bg);
            mBinding.layoutAccount.tvUserFollow.setText(R.string.add_follow);
            mBinding.layoutAccount.tvUserFollow.setTextColor(Color.WHITE);
        }
        if (focusState == 1) {
            mBinding.layoutAccount.tvUserFollow.setBackgroundResource(R.drawable.text_followed_bg);
            mBinding.layoutAccount.tvUserFollow.setText(R.string.followed);
            mBinding.layoutAccount.tvUserFollow.setTextColor(Color.parseColor("#9099A6"));
        }
        if (focusState == 2) {
            mBinding.layoutAccount.tvUserFollow.setBackgroundResource(R.drawable.text_followed_bg);
            mBinding.layoutAccount.tvUserFollow.setText(R.string.follow_each_other);
            mBinding.layoutAccount.tvUserFollow.setTextColor(Color.parseColor("#9099A6"));
        }
    }

    public void updateUserInfo(PersonalInfo personalInfo) {
        updateFollowState(personalInfo.getFocusState());
        // The verification badge is shown only when the certification status equals 1.
        mBinding.layoutAccount.ivUserVerify.setVisibility(personalInfo.getCertificationStatus() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Handles every item of the detail menu dialog, chosen by shareType: 1, 2, 3 and 5 share to a
     * platform, 6 reports, 7 collects or uncollects, 8 toggles night mode and 9 opens font
     * settings. Does nothing without a loaded detail.
     */
    public void headArticle(ShareInfo shareInfo, Context context) {
        if (mDetailInfo == null) {
            return;
        }
        // The article HTML is reduced to its body text with Jsoup for the share summary.
        String content = Jsoup.parse(mDetailInfo.getContent()).body().text();
        String destUrl = PelvoVikAppUtils.getShareArticleAudioUrl(mArticleId, mArticleType);
        // The manager builds the final URL and title from the article id, on top of the audio
        // share URL for this id and type.
        String url = AudioPlayerManager.INSTANCE.formatShareUrl(destUrl, mArticleId);
        String title = AudioPlayerManager.INSTANCE.formatShareTitle(mDetailInfo.getTitle(), mArticleId);
        int shareType = shareInfo.getShareType();
        LogUtils.d(TAG, "shareUrl=" + url);
        if (shareType == 3) {
            ThirdShareUtils.shareToQQ(title, content, url, mDetailInfo.getFirstPicture(), this);
        }
        if (shareType == 1) {
            ThirdShareUtils.shareToWechat(title, content, url, mDetailInfo.getFirstPicture(), this);
        }
        if (shareType == 2) {
            ThirdShareUtils.shareToWechatMoments(title, content, url, mDetailInfo.getFirstPicture(), this);
        }
        if (shareType == 5) {
            // Weibo receives a single text, so the URL is appended straight after the title with
            // no separator.
            ThirdShareUtils.shareToSinaWeibo(title + url, mDetailInfo.getFirstPicture(), this);
        }
        if (shareType == 9) {
            if (mFontSettingsDialog == null) {
                mFontSettingsDialog = new FontSettingsDialog(this, new OnFontSizeChangeListener() {
                    @Override
                    public void onFontSizeChange(int fontSize) {
                        // The chosen size is persisted first, then the restart prompt is shown. It
                        // cannot be dismissed by back or outside touch, so one of its two buttons
                        // must be used.
                        MMKVManager.put(CommonSettingKey.Font_Size, fontSize);
                        mFontSettingsDialog.dismiss();
                        if (mRestartAppDialog == null) {
                            mRestartAppDialog = new RestartAppForSetFontSizeDialog(AudioPlayerActivity.this, new OnConfirmCancelListener() {
                                @Override
                                public void onConfirm() {
                                    mRestartAppDialog.dismiss();
                                }

                                @Override
                                public void onCancel() {
                                    PelvoVikAppUtils.restartApp(ApplicationManager.getApplication());
                                }
                            });
                            mRestartAppDialog.setCancelable(false);
                        }
                        mRestartAppDialog.show();
                    }
                });
            }
            mFontSettingsDialog.show();
        }
        if (shareType == 8) {
            // The stored flag is flipped. The menu item then offers the opposite mode, for example
            // the day mode label once night mode is on.
            boolean nightMode = !MMKVManager.getBoolean(CommonSettingKey.Is_Night_Mode);
            MMKVManager.put(CommonSettingKey.Is_Night_Mode, nightMode);
            if (nightMode) {
                shareInfo.setImg(R.mipmap.home_ic_rjms);
                shareInfo.setText(getString(R.string.day_mode));
            } else {
                shareInfo.setImg(R.mipmap.home_ic_night_mode);
                shareInfo.setText(getString(R.string.night_mode));
            }
            // The head dialog must exist here, which holds because this path is reached through
            // its share listener.
            mHeadArticleDetailsDialog.getMoreAdapter().notifyDataSetChanged();
            // The mode is applied from the value just stored, through the NightModeProxy.
            if (MMKVManager.getBoolean(CommonSettingKey.Is_Night_Mode)) {
                NightModeProxy nightModeProxy = $(NightModeProxy.class);
                nightModeProxy.changeToNight();
            } else {
                NightModeProxy nightModeProxy = $(NightModeProxy.class);
                nightModeProxy.changeToDay();
            }
        }
        if (shareType == 6) {
            // Reports the article itself, with no child id.
            showReportDialog(1, -1);
        }
        if (shareType == 7) {
            LogUtils.d(TAG, "收藏");
            if (!PelvoVikAppUtils.checkLogin(this, true)) {
                return;
            }
            // An already collected article is uncollected with a placeholder folder. Otherwise the
            // folder list is requested and comes back through setCollectSortList for the user to
            // pick one.
            if (mCurrCollectState) {
                getPresenter().articleCollect(mArticleId, new CollectSortInfo(0, "", 0, false), !mCurrCollectState);
            } else {
                getPresenter().queryCollectSort();
            }
        }
    }

    /**
     * Shows the folder picker with the presenter's list. The dialog is created once, but its
     * listener is set again on each call.
     */
    public void setCollectSortList(List<CollectSortInfo> collectSortList) {
        if (mSelectCollectSortDialog == null) {
            mSelectCollectSortDialog = new SelectCollectSortDialog(this);
        }
        mSelectCollectSortDialog.setSelectListener(new SelectCollectSortDialog.OnSelectCollectSortListener() {
            @Override
            public void onAddSort() {
                showAddCollectSortDialog();
            }

            @Override
            public void onItemClick(CollectSortInfo collectSortInfo) {
                // This path is reached only when not collected, so the call collects the article
                // into the chosen folder.
                getPresenter().articleCollect(mArticleId, collectSortInfo, !mCurrCollectState);
            }
        });
        mSelectCollectSortDialog.show();
        mSelectCollectSortDialog.setCollectSortInfo(collectSortList);
        // A folder created just before is located once and the marker is then cleared, so later
        // openings start at the default position.
        if (mCurrAddCollectSortId != -2) {
            mSelectCollectSortDialog.locationToAddSort(mCurrAddCollectSortId);
            mCurrAddCollectSortId = -2;
        }
    }

    public void showAddCollectSortDialog() {
        if (mAddCollectSortDialog == null) {
            mAddCollectSortDialog = new AddCollectSortDialog(this, new OnConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    getPresenter().addCollectSort(mAddCollectSortDialog.getSortName());
                    // The input is cleared after submitting so the next opening starts empty.
                    mAddCollectSortDialog.clearEditText();
                }

                @Override
                public void onCancel() {

                }
            });
        }
        mAddCollectSortDialog.show();
    }

    public void showReportDialog(int type, long childId) {
        if (mReportDialog == null) {
            // Built once and reused. Its listener is set again on each call.
            mReportDialog = new ReportDialog(this);
        }
        mReportDialog.setReportCommitListener(new ReportDialog.OnReportCommitListener() {
            @Override
            public void onShowOtherReasonDialog() {
            }

            @Override
            public void onCommit(ReportInfo reportInfo) {
            }
        });
        mReportDialog.show();
    }

    /**
     * Requires mDetailInfo to be non-null. The HTML is converted once into plain text and stored
     * on the detail, so later calls return the cached text.
     */
    private String getArticleVoiceReadContent() {
        if (TextUtils.isEmpty(mDetailInfo.getVoiceReadContent())) {
            String html = PelvoVikAppUtils.getHTMLContent(mDetailInfo.getContent());
            html = PelvoVikAppUtils.getPhoneHtml(html);
            mDetailInfo.setVoiceReadContent(Jsoup.parse(html).body().text());
        }
        return mDetailInfo.getVoiceReadContent();
    }

    public void updateCollectState(boolean collectState) {
        mCurrCollectState = collectState;
    }

    @Override
    public void onHandler(Message msg) {
        super.onHandler(msg);
        // Code 18 carries the Throwable from onError and shows the share error; 20 only logs
        // success.
        if (msg.what == 18) {
            PelvoVikAppUtils.showShareError((Throwable) msg.obj);
        }
        if (msg.what == 20) {
            LogUtils.d(TAG, "分享成功");
        }
    }

    /**
     * Sets the play button icon and mirrors the playing state into the list dialog for the current
     * article.
     */
    private void refreshLayoutForAudioState(boolean isPlaying, int iconResult) {
        mBinding.ivPauseResume.setImageResource(iconResult);
        updateAdapter(mArticleId, isPlaying);
    }

    private void updateAdapter(long articleId, boolean isPlaying) {
        // A no-op until the list dialog has been opened once.
        if (mListDialog == null) {
            return;
        }
        mListDialog.getMAdapter().setPlaying(isPlaying);
        mListDialog.getMAdapter().setSelectId(articleId);
        mListDialog.getMAdapter().notifyDataSetChanged();
    }

    /**
     * Makes audioInfo the current article and starts it. needSetProgress resets the seek bar only
     * when the article actually changes.
     */
    private void changeArticle(ArticleAudioInfo audioInfo, boolean needSetProgress) {
        // A different article pauses the old audio and loads the new one. Selecting the current
        // article again only seeks back to 0, so it restarts from the beginning.
        if (mArticleId != audioInfo.getId()) {
            AudioPlayerManager.INSTANCE.pauseAudioPlayer();
            AudioPlayerManager.INSTANCE.setArticleAudio(audioInfo);
            if (needSetProgress) {
                AudioPlayerManager.INSTANCE.changeProgress(0);
                mBinding.sbProgress.setProgress(0);
            }
        } else {
            AudioPlayerManager.INSTANCE.changeProgress(0);
        }
        // The fields are updated before refreshLayout, which reads them to redraw the screen.
        mArticleId = audioInfo.getId();
        mDetailInfo = audioInfo;
        mAuthorInfo = audioInfo.getAuthor();
        mArticleType = audioInfo.getArticleType();
        refreshLayout();
        // An article with no voice text is not played or counted; the next article is queried
        // instead, so empty entries are skipped.
        boolean isNullReadContent = TextUtils.isEmpty(audioInfo.getVoiceReadContent());
        if (!isNullReadContent) {
            AudioPlayerManager.INSTANCE.startAudioPlayer();
            AudioPlayerManager.INSTANCE.addCount(audioInfo.getId(), getPresenter());
        }
        // The list is updated after the start attempt so its playing mark matches the manager's
        // real state.
        updateAdapter(mArticleId, AudioPlayerManager.INSTANCE.isPlaying());
        if (isNullReadContent) {
            AudioPlayerManager.INSTANCE.queryNextInfo(getPresenter());
        }
        // When the manager flags this article, the next page of the list is requested in advance.
        boolean isLeanBackArticle = AudioPlayerManager.INSTANCE.isLeanBackArticle(mArticleId);
        if (isLeanBackArticle) {
            AudioPlayerManager.INSTANCE.queryDataNextPage(getPresenter());
        }
    }

    /**
     * Other reason dialog for an article report, using content type 1.
     */
    public void showArticleOtherReasonDialog() {
        if (mOtherArticleReasonDialog == null) {
            mOtherArticleReasonDialog = new OtherReasonDialog(this);
        }
        mOtherArticleReasonDialog.setReportContentType(1);
        mOtherArticleReasonDialog.show();
    }

    /**
     * Other reason dialog for a comment report, using content type 3 and the given comment id.
     */
    public void showCommentOtherReasonDialog(long commendId) {
        if (mOtherCommentReasonDialog == null) {
            mOtherCommentReasonDialog = new OtherReasonDialog(this);
        }
        mOtherCommentReasonDialog.setReportContentType(3);
        mOtherCommentReasonDialog.setCommentId(commendId);
        mOtherCommentReasonDialog.show();
    }


    public void updateStartTime(String startTime) {
        mBinding.tvCurrentTime.setText(startTime);
    }

    public void updateEndTime(String endTime) {
        mBinding.tvTotalTime.setText(endTime);
    }

    /**
     * Called by the presenter with the previous article; the progress is reset when the article
     * changes.
     */
    public void playPreArticleAudio(ArticleAudioInfo audioInfo) {
        changeArticle(audioInfo, true);
    }

    public void playNextArticleAudio(ArticleAudioInfo audioInfo) {
        // When the manager's list has grown or shrunk since the dialog was filled, the dialog
        // takes the manager's full list first. For example 20 shown against 40 loaded means the 40
        // are set.
        if (mListDialog != null && mListDialog.getMAdapter() != null && mListDialog.getMAdapter().getItems().size() != AudioPlayerManager.INSTANCE.getData().size()) {
            mListDialog.getMAdapter().setItems(AudioPlayerManager.INSTANCE.getData());
        }
        changeArticle(audioInfo, true);
    }

    /**
     * Opens the article list. Tapping an item starts it, pull to refresh reloads the list, and
     * loading more fetches the next page until the manager reports no more data.
     */
    private void showAudioListSelectDialog() {
        if (mListDialog == null) {
            mListDialog = new AudioListSelectDialog(this, new OnAudioDialogListener() {
                @Override
                public void onClick(View view, int position, Object obj) {
                    ArticleAudioInfo audioInfo = (ArticleAudioInfo) obj;
                    changeArticle(audioInfo, true);
                }
            }, new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    getPresenter().reloadList();
                }
            }, new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    LogUtils.d(TAG, "AudioPlayerManager.INSTANCE.isNoMoreData()=" + AudioPlayerManager.INSTANCE.isNoMoreData());
                    // With no more data the list shows its end state and stops the spinner instead
                    // of requesting another page.
                    if (AudioPlayerManager.INSTANCE.isNoMoreData()) {
                        mListDialog.setOverState(true);
                        mListDialog.stopLoadMore();
                    } else {
                        getPresenter().getNextArticleList();
                    }
                }
            });
        }
        mListDialog.show();
        // The current article and playing state are marked each time the dialog opens.
        updateAdapter(mArticleId, AudioPlayerManager.INSTANCE.isPlaying());
        // On reload the spinner shows only when there is nothing to display meanwhile. Otherwise
        // the cached data is shown as is, with the failure state when empty and the end state when
        // exhausted.
        if (AudioPlayerManager.INSTANCE.needReload()) {
            if (AudioPlayerManager.INSTANCE.getData().isEmpty()) {
                mListDialog.refreshing();
            }
            getPresenter().reloadList();
        } else {
            if (AudioPlayerManager.INSTANCE.getData().isEmpty()) {
                mListDialog.refreshFaile(true);
            }
            if (AudioPlayerManager.INSTANCE.isNoMoreData()) {
                mListDialog.setOverState(true);
            }
            mListDialog.getMAdapter().setItems(AudioPlayerManager.INSTANCE.getData());
        }
    }

    private void showSoundSourceDialog() {
        if (mSoundSourceDialog == null) {
            mSoundSourceDialog = new AudioSoundSourceDialog(this, new OnAudioDialogListener() {
                @Override
                public void onClick(View view, int position, Object obj) {
                    String value = (String) obj;
                    // The position and value of the chosen voice go to the manager, and the label
                    // is read back from it.
                    AudioPlayerManager.INSTANCE.changeSoundSource(position, value);
                    mBinding.tvSoundSource.setText(AudioPlayerManager.INSTANCE.getSoundSourceText());
                }
            });
        }
        mSoundSourceDialog.showDialog(AudioPlayerManager.INSTANCE.getSoundSourceIndex());
    }

    private void showTimerDialog() {
        if (mTimerDialog == null) {
            mTimerDialog = new AudioControlTimerDialog(this, new OnAudioDialogListener() {
                @Override
                public void onClick(View view, int position, Object obj) {
                    Long value = (Long) obj;
                    // The timer choice is passed as position and Long value. end() and close()
                    // later reset the dialog to index 0.
                    AudioPlayerManager.INSTANCE.changeTimer(position, value);
                }
            });
        }
        mTimerDialog.showDialog(AudioPlayerManager.INSTANCE.getAutoCloseTimeIndex());
    }

    private void showSpeedDialog() {
        if (mSpeedDialog == null) {
            mSpeedDialog = new AudioControlSpeedDialog(this, new OnAudioDialogListener() {
                @Override
                public void onClick(View view, int position, Object obj) {
                    String value = (String) obj;
                    // The speed label is read back from the manager after the change, so it shows
                    // the manager's text.
                    AudioPlayerManager.INSTANCE.changeSpeed(position, value);
                    mBinding.tvSpeed.setText(AudioPlayerManager.INSTANCE.getMulSpeedText());
                }
            });
        }
        mSpeedDialog.showDialog(AudioPlayerManager.INSTANCE.getMulSpeedIndex());
    }

    /**
     * List results from the presenter are ignored until the list dialog exists.
     */
    public void updateContentList(List<ArticleAudioInfo> contents) {
        if (mListDialog != null) {
            mListDialog.updateContentList(contents);
        }
    }

    public void showLoadFaile() {
        if (mListDialog != null) {
            mListDialog.showLoadFaile();
        }
    }

    public void stopRefresh() {
        if (mListDialog != null) {
            mListDialog.stopRefresh();
        }
    }

    /**
     * Must be called only after the list dialog has been created.
     */
    public void stopLoadMore() {
        mListDialog.stopLoadMore();
    }
}
