/*
 * Shows an article's pictures in a swipeable pager with an "n/total" title, and lets the user save
 * the current picture from the image cache, write comments, praise, collect into a chosen group
 * and share. initLayout takes the article id and any picture list from the intent, and initData
 * asks the presenter for the article detail. Public methods such as updateArticleInfo,
 * updatePraiseState, updateCollectState, setCollectSortList and sendArticleCommentSuccess take in
 * results and refresh the bottom bar. The counters and states kept in fields start from the
 * detail's values and are then adjusted locally after each action. Share results come in on the
 * share listener callbacks and go as handler messages to onHandler, which bumps the share count
 * and reports it.
 */
package net.landarex.club.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.listener.OnStatusBarListener;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommon.proxy.PermissionProxy;
import net.kd.appcommon.proxy.StatusBarProxy;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.appcommonkdnet.data.PelvoVikConfigs;
import net.kd.appcommonkdnet.data.PelvoVikGradle;
import net.kd.appcommonnetwork.bean.PostDetailInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.baseproxy.Proxy;
import net.kd.baseutils.manager.ApplicationManager;
import net.kd.baseutils.utils.DigestUtils;
import net.kd.baseutils.utils.FileUtils;
import net.kd.baseutils.utils.ImageUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.common.utils.ThirdShareUtils;
import net.landarex.club.databinding.HomeActivityPhotoSetBinding;
import net.landarex.club.home.adapter.HeadBannerPageAdapter;
import net.landarex.club.home.bean.ShareInfo;
import net.landarex.club.home.bean.SpecialTitleArticleListInfo;
import net.landarex.club.home.dialog.ShareDialog;
import net.landarex.club.home.dialog.WriteCommentDialog;
import net.landarex.club.home.listener.OnConfirmCancelListener;
import net.landarex.club.home.listener.OnWriteCommentListener;
import net.landarex.club.home.presenter.PhotoSetPresenter;
import net.landarex.club.person.dialog.AddCollectSortDialog;
import net.landarex.club.person.dialog.SelectCollectSortDialog;
import net.landarex.club.social.bean.CollectSortInfo;

/**
 * 图集
 */
public class PhotoSetActivity extends BaseActivity<PhotoSetPresenter, CommonHolder> implements PlatformActionListener, OnStatusBarListener {

    private static final String TAG = "PhotoSetActivity";

    //ViewBinding
    private HomeActivityPhotoSetBinding mBinding;

    //文章ID
    private long mArticleId;
    //专题标题
    private String mSpecialTitle;
    //图片地址列表
    private List<String> mPictureUrls;

    //当前的点赞总数
    private long mCurrPraiseCount;
    //当前是否点赞
    private boolean mCurrPraiseState;
    //当前添加收藏分组动态产生的分组ID
    private long mCurrAddCollectSortId;
    //当前收藏总数
    private long mCurrCollectCount;
    //当前是否收藏
    private boolean mCurrCollectState;
    //当前分享次数
    private long mCurrShareCount;

    //写评论的弹框
    private WriteCommentDialog mWriteCommentDialog;
    //添加收藏分组的弹框
    private AddCollectSortDialog mAddCollectSortDialog;
    /**
     * Built lazily by setCollectSortList and reused after that; locationSelectCollectSort calls
     * into it directly, so that method needs setCollectSortList to have run at least once.
     */
    private SelectCollectSortDialog mSelectCollectSortDialog;
    //分享
    private ShareDialog mShareDialog;

    /**
     * Article detail; it stays null until updateArticleInfo runs, and the comment-page and share
     * paths do nothing while it is null.
     */
    private PostDetailInfo mDetailInfo;

    /**
     * The pending save-to-gallery job. A new save disposes the previous job, and onDestroy
     * disposes whatever is still running.
     */
    private Disposable mSavePhotoDisposable;

    @Override
    public PhotoSetPresenter initPresenter() {
        return new PhotoSetPresenter();
    }

    /**
     * The id comes from the Id extra, but a serialized SpecialTitleArticleListInfo overrides it
     * and also supplies the picture list and an early title. Without that info, the pictures come
     * later from updateArticleInfo.
     */
    @Override
    public void initLayout() {
        Intent intent = getIntent();
        SpecialTitleArticleListInfo info = (SpecialTitleArticleListInfo) intent.getSerializableExtra(AppArticleIntent.Special_Title_Info);
        // -1 is the default used to detect that no id was passed; it is checked after the info
        // override.
        mArticleId = intent.getLongExtra(AppArticleIntent.Id, -1);

        if (info != null) {
            mPictureUrls = info.getPictures();
            mArticleId = info.getId();
            mSpecialTitle = info.getTitle();
        }

        // -2 means no newly added collect group is waiting to be scrolled to; setCollectSortList
        // checks this value and resets it.
        mCurrAddCollectSortId = -2;

        // finish() does not return, so the rest of the setup still runs with the -1 id.
        if (mArticleId == -1) {
            finish();
        }

        $(NavigationProxy.class).setBackIcon(R.mipmap.home_ic_photo_back);
        $(NavigationProxy.class).setRightIcon(R.mipmap.person_ic_photo_download);

        //先显示出专题描述
        if (!TextUtils.isEmpty(mSpecialTitle)) {
            // Gives a caption before the detail arrives; updateArticleInfo later replaces it with
            // the detail's title.
            mBinding.tvPhotoDescription.setText(mSpecialTitle);
        }

        // Fills the pager now only when the intent carried pictures; otherwise the list is still
        // null and nothing happens until updateArticleInfo.
        initLoadPictures();
    }

    @Override
    public void initEvent() {
        // Every one of these views, and the two title-bar icons below, is handled by onClick,
        // which dispatches on the view id.
        setOnClickListener(mBinding.llBottomWriteComment, mBinding.ivPhotoComment, mBinding.ivPhotoPraise,
                mBinding.ivPhotoCollect, mBinding.ivPhotoShare);
        setOnClickListener(mBinding.includeTitle.ivBack, mBinding.includeTitle.ivRight);

        mBinding.vpPhotoContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Guards the modulo below against a division by zero while no pictures are known.
                if (mPictureUrls == null || mPictureUrls.size() == 0) {
                    return;
                }

                // Turns the zero-based position into a one-based index kept inside the list size.
                // For example, with 4 pictures, position 1 gives "2/4" and position 5 gives 5 % 4
                // + 1 = 2, also "2/4".
                int index = position % mPictureUrls.size() + 1;
                Proxy.$(PhotoSetActivity.this, NavigationProxy.class).setTitle(index + "/" + mPictureUrls.size(), Color.WHITE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData() {
        // Requests the article detail; the public update methods below take in what comes back.
        getPresenter().getArticleDetail(mArticleId);
    }

    /**
     * Inflates one page per URL, each with a SimpleDraweeView loading that URL, and installs a new
     * HeadBannerPageAdapter that replaces any earlier one. A null or empty list leaves the pager
     * as it was.
     */
    private void loadPictureViews(List<String> urls) {
        if (urls != null && urls.size() > 0) {
            List<View> views = new ArrayList<>(urls.size());

            for (int i = 0; i < urls.size(); i++) {
                String url = urls.get(i);

                View inflate = LayoutInflater.from(this).inflate(R.layout.home_recycle_item_special_title_photo, null);
                SimpleDraweeView simpleDraweeView = inflate.findViewById(R.id.iv_special_photo);
                simpleDraweeView.setImageURI(url);

                views.add(inflate);
            }

            HeadBannerPageAdapter adapter = new HeadBannerPageAdapter(views);
            mBinding.vpPhotoContainer.setAdapter(adapter);
        }
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = HomeActivityPhotoSetBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initStatusBar() {
        $(StatusBarProxy.class).setStatusBar(Color.BLACK);
    }

    @Override
    protected void onDestroy() {
        // Stops a running save so its main-thread consumer no longer shows a toast or starts a
        // media scan after the activity is gone.
        if (mSavePhotoDisposable != null && !mSavePhotoDisposable.isDisposed()) {
            mSavePhotoDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        // The back icon's id comes from the title bar library's R class, not the app's own R.
        if (id == kd.net.thirdyilan.R.id.iv_back) {
            finish();

        } else if (id == R.id.iv_right) {
            if (!$(PermissionProxy.class).checkStoragePermission()) {
                return;
            }

            // The pager position is used directly as the index into mPictureUrls; the size check
            // keeps an out-of-range position from reaching get().
            int currentItem = mBinding.vpPhotoContainer.getCurrentItem();
            if (mPictureUrls != null && mPictureUrls.size() > currentItem) {
                String url = mPictureUrls.get(currentItem);
                ImagePipelineFactory factory = Fresco.getImagePipelineFactory();
                // Looks the picture up in Fresco's main disk cache under a SimpleCacheKey built
                // from the URL. A picture that is not in the disk cache yet returns null, and the
                // save stops here with no message.
                FileBinaryResource resource = (FileBinaryResource) factory.getMainFileCache().getResource(new SimpleCacheKey(url));
                if (resource == null) {
                    return;
                }
                File file = resource.getFile();
                if (file == null) {
                    return;
                }

                // This cache path is both the copy source and the input for format sniffing.
                String filePath = file.getAbsolutePath();
                // The extension is taken from the lowercased last path segment after the last dot, so
                // ".../a.PNG" gives "png". A trailing dot or no dot leaves it empty and falls back
                // to sniffing the cached file.
                String lastSegment = Uri.parse(url).getLastPathSegment();
                String fileName = lastSegment == null ? "" : lastSegment.toLowerCase();
                String format = "";
                int index = fileName.lastIndexOf(".");
                if (index >= 0 && (index + 1) < fileName.length()) {
                    format = fileName.substring(index + 1);
                }

                if (TextUtils.isEmpty(format)) {
                    // Falls back to reading the format from the cached file when the URL gives no
                    // extension.
                    format = ImageUtils.getPhotoFormat(filePath);
                }

                if (TextUtils.isEmpty(format)) {
                    ToastUtils.showToast(R.string.no_support_save_picture);
                    return;
                }

                // Only formats listed in Photo_Save_Formats may be saved. The match is exact, and
                // any extension taken from the URL is already lowercased.
                if (!Arrays.asList(PelvoVikConfigs.Photo_Save_Formats).contains(format)) {
                    ToastUtils.showToast(R.string.no_support_save_picture);
                    return;
                }

                if (mSavePhotoDisposable != null && !mSavePhotoDisposable.isDisposed()) {
                    mSavePhotoDisposable.dispose();
                }

                // Path and format travel as a two-item array so that the map, which does the disk
                // work, runs on the IO scheduler; the result comes back on the main thread.
                mSavePhotoDisposable = Observable.just(new String[]{filePath, format}).map(new Function<String[], String>() {
                    @Override
                    public String apply(String[] strings) throws Exception {
                        String tPath = strings[0];
                        String tFormat = strings[1];

                        //用缓存路径的MD5作为文件名
                        String tMd5 = DigestUtils.getStrMd5(tPath);

                        //文件夹不存在则创建
                        File dirFile = new File(PelvoVikConfigs.Photo_Download_Dir);
                        // mkdirs also creates any missing parent folders of the download
                        // directory.
                        if (!dirFile.exists()) {
                            dirFile.mkdirs();
                        }

                        //图片保存的路径
                        String photoSavePath = PelvoVikConfigs.Photo_Download_Dir + "/" + tMd5 + "." + tFormat;

                        // The saved name is the MD5 of the cache path plus the format, so the same
                        // cached picture always maps to the same target, for example
                        // Photo_Download_Dir/<md5>.jpg for format "jpg".
                        File targetFile = new File(photoSavePath);
                        //已有相同文件则直接返回
                        if (targetFile.exists()) {
                            // When the target already exists, the content MD5s of source and
                            // target are compared. Equal content skips the copy; different content
                            // falls through to copy again.
                            String cachedMd5 = DigestUtils.getFileMd5(tPath);
                            String savedMd5 = DigestUtils.getFileMd5(photoSavePath);

                            if (cachedMd5.equals(savedMd5)) {
                                return photoSavePath;
                            }
                        }

                        //拷贝文件
                        boolean copyState = FileUtils.copyFile(tPath, photoSavePath);
                        if (copyState) {
                            return photoSavePath;

                        } else {
                            // An empty path tells the consumer that the copy failed.
                            return "";
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {

                        // An empty result means FileUtils.copyFile reported failure.
                        if (TextUtils.isEmpty(s)) {
                            ToastUtils.showToast(R.string.save_photo_failed);
                            return;
                        }

                        // Scanning the new file lets the device's media store and gallery list it.
                        MediaScannerConnection.scanFile(ApplicationManager.getApplication(), new String[]{s}, null, null);

                        String desc = getString(R.string.photo_save_location, s);
                        ToastUtils.showToast(desc);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Exceptions thrown inside the map, such as from hashing or copying, end
                        // up here instead of in the success consumer.
                        throwable.printStackTrace();
                        ToastUtils.showToast(R.string.save_photo_failed);
                    }
                });
            }

        } else if (id == R.id.ll_bottom_write_comment) {
            // Writing a comment requires a logged-in user; checkLogin decides, and the method
            // stops when it returns false.
            if (!PelvoVikAppUtils.checkLogin(this, true)) {
                return;
            }
            showWriteCommentDialog();

        } else if (id == R.id.iv_photo_comment) {
            //跳转到评论页面
            if (mDetailInfo == null) {
                // The comment page receives the detail's ban-comment flag, so it cannot open
                // before the detail has arrived.
                return;
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put(AppArticleIntent.Is_Forbid_Comment, mDetailInfo.isBanCommentStatus());
            map.put(AppArticleIntent.Id, mArticleId);
            RouteManager.startActivity("/kdd/club/home/activity/PhotoSetCommentActivity", map);

        } else if (id == R.id.iv_photo_praise) {
            LogUtils.d(TAG, "点赞");
            if (!PelvoVikAppUtils.checkLogin(this, true)) {
                return;
            }
            // Asks for the opposite of the current praise state; mCurrPraiseState only changes
            // when updatePraiseState is called.
            getPresenter().articlePraise(mArticleId, !mCurrPraiseState);

        } else if (id == R.id.iv_photo_collect) {
            LogUtils.d(TAG, "收藏");
            if (!PelvoVikAppUtils.checkLogin(this, true)) {
                return;
            }

            // An article that is already collected is uncollected at once with a blank
            // CollectSortInfo. Otherwise the groups are queried so the user can pick one in
            // setCollectSortList.
            if (mCurrCollectState) {
                getPresenter().articleCollect(mArticleId, new CollectSortInfo(0, "", 0, false), !mCurrCollectState);

            } else {
                getPresenter().queryCollectSort();
            }

        } else if (id == R.id.iv_photo_share) {
            LogUtils.d(TAG, "分享");
            // The share dialog is created once; its listener passes the chosen share type to
            // shareArticle.
            if (mShareDialog == null) {
                mShareDialog = new ShareDialog(this, new ShareDialog.OnShareListener() {
                    @Override
                    public void onShare(ShareInfo info) {
                        shareArticle(info.getShareType());
                    }
                });
            }
            mShareDialog.show();
        }
    }

    //设置收藏分组数据
    public void setCollectSortList(List<CollectSortInfo> list) {
        // The dialog is reused, but its listener is set again on each call, so a pick always
        // toggles against the current mCurrCollectState.
        if (mSelectCollectSortDialog == null) {
            mSelectCollectSortDialog = new SelectCollectSortDialog(this);
        }

        mSelectCollectSortDialog.setSelectListener(new SelectCollectSortDialog.OnSelectCollectSortListener() {
            @Override
            public void onAddSort() {
                //显示添加分组弹框
                showAddCollectSortDialog();
            }

            @Override
            public void onItemClick(CollectSortInfo info) {
                // Collects into the picked group; since this path is reached only while
                // uncollected, the flag passed is normally true.
                getPresenter().articleCollect(mArticleId, info, !mCurrCollectState);
            }
        });
        mSelectCollectSortDialog.show();
        mSelectCollectSortDialog.setCollectSortInfo(list);

        // When setCurrAddCollectSortId stored a new group id before this list arrived, the dialog
        // scrolls to that group. Resetting to -2 stops later openings from jumping there again.
        if (mCurrAddCollectSortId != -2) {
            mSelectCollectSortDialog.locationToAddSort(mCurrAddCollectSortId);
            mCurrAddCollectSortId = -2;
        }
    }

    //显示添加收藏分组弹框
    public void showAddCollectSortDialog() {
        if (mAddCollectSortDialog == null) {
            mAddCollectSortDialog = new AddCollectSortDialog(this, new OnConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    // The group name is read when Confirm is pressed and passed on unchanged.
                    String sortName = mAddCollectSortDialog.getSortName();
                    getPresenter().addCollectSort(sortName);
                }

                @Override
                public void onCancel() {

                }
            });
        }
        mAddCollectSortDialog.show();
    }

    //添加分组成功后定位到新添加的收藏分组
    public void locationSelectCollectSort(long sortId) {
        mSelectCollectSortDialog.locationToAddSort(sortId);
    }

    /**
     * Stores the id that the next setCollectSortList call scrolls to and then clears.
     */
    public void setCurrAddCollectSortId(long id) {
        mCurrAddCollectSortId = id;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        LogUtils.d(TAG, "分享完成:" + platform.getName());

        // Callbacks that arrive after the activity is no longer active are dropped.
        if (!isActive()) {
            return;
        }

        // Message 20 is the success case in onHandler. Its arg1 uses the same codes as
        // shareArticle's shareType: QQ 3, SinaWeibo 5, Wechat 1, WechatMoments 2. Any other
        // platform name leaves arg1 at 0.
        Message msg = Message.obtain();
        msg.what = 20;

        if ("QQ".equals(platform.getName())) {
            msg.arg1 = 3;

        } else if ("SinaWeibo".equals(platform.getName())) {
            msg.arg1 = 5;

        } else if ("Wechat".equals(platform.getName())) {
            msg.arg1 = 1;

        } else if ("WechatMoments".equals(platform.getName())) {
            msg.arg1 = 2;
        }

        // Posting through the activity handler moves the count update and the report into
        // onHandler.
        getHandler().sendMessage(msg);

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        if (!isActive()) {
            return;
        }

        throwable.printStackTrace();

        Message msg = Message.obtain();
        // Message 18 carries the throwable in obj, and onHandler casts it back to show the error.
        msg.what = 18;
        msg.obj = throwable;
        getHandler().sendMessage(msg);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        LogUtils.d(TAG, "分享取消");
        if (!isActive()) {
            return;
        }

        // Message 19 marks a cancel; onHandler takes no action for it.
        getHandler().sendEmptyMessage(19);
    }

    @Override
    public void onHandler(Message msg) {
        // The base handling runs first; the share codes are handled after it.
        super.onHandler(msg);

        int what = msg.what;

        if (what == 19) {
            //分享取消，无需处理
        } else if (what == 18) {
            Throwable throwable = (Throwable) msg.obj;
            PelvoVikAppUtils.showShareError(throwable);

        } else if (what == 20) {
            LogUtils.d(TAG, "分享成功");
            // The share count goes up by one locally and is shown at once, then the share is
            // reported with the platform code from arg1.
            mCurrShareCount++;
            LogUtils.d(TAG, "shareCount->" + mCurrShareCount);
            mBinding.tvShareCount.setText(String.valueOf(mCurrShareCount));
            mBinding.tvShareCount.setVisibility(View.VISIBLE);
            getPresenter().articleShare(mArticleId, msg.arg1);
        }
    }

    //分享文章
    public void shareArticle(int shareType) {
        // Title and first picture come from the detail, so no share starts before it has loaded.
        if (mDetailInfo == null) {
            return;
        }

        String shareUrl = PelvoVikAppUtils.getShareArticleUrl(mArticleId, 6);
        LogUtils.d(TAG, "shareArticle->shareUrl:" + shareUrl);
        // The type codes match the arg1 codes set in onComplete. Passing this as the listener
        // sends the outcome to onComplete, onError or onCancel.
        if (shareType == 3) {
            ThirdShareUtils.shareToQQ(mDetailInfo.getTitle(), PelvoVikGradle.wapUrl, shareUrl, mDetailInfo.getFirstPicture(), this);

        } else if (shareType == 1) {
            ThirdShareUtils.shareToWechat(mDetailInfo.getTitle(), PelvoVikGradle.wapUrl, shareUrl, mDetailInfo.getFirstPicture(), this);

        } else if (shareType == 2) {
            ThirdShareUtils.shareToWechatMoments(mDetailInfo.getTitle(), PelvoVikGradle.wapUrl, shareUrl, mDetailInfo.getFirstPicture(), this);

        } else if (shareType == 5) {
            // Weibo gets the title followed by the share URL as its text, plus the first picture,
            // and no wap URL.
            ThirdShareUtils.shareToSinaWeibo(mDetailInfo.getTitle() + shareUrl, mDetailInfo.getFirstPicture(), this);
        }
    }

    /**
     * Resets every local counter and state from the detail. A count of zero makes its label
     * INVISIBLE, which keeps its space in the layout, while any other count is shown as text.
     */
    public void updateArticleInfo(PostDetailInfo info) {
        mDetailInfo = info;
        mCurrCollectState = info.isCollect();
        mCurrPraiseState = info.isAppreciate();

        mBinding.ivPhotoPraise.setImageResource(info.isAppreciate() ? R.mipmap.home_ic_ydz : R.mipmap.home_btn_photo_praise);
        mBinding.ivPhotoCollect.setImageResource(info.isCollect() ? R.mipmap.home_ic_ysc : R.mipmap.home_btn_photo_collect);

        if (info.getComments() == 0) {
            mBinding.tvCommentCount.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvCommentCount.setText(info.getComments() + "");
            mBinding.tvCommentCount.setVisibility(View.VISIBLE);
        }

        mCurrPraiseCount = info.getAppreciates();
        if (info.getAppreciates() == 0) {
            mBinding.tvPraiseCount.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvPraiseCount.setText(info.getAppreciates() + "");
            mBinding.tvPraiseCount.setVisibility(View.VISIBLE);
        }

        // The collect count is tracked for updateCollectState but has no label here.
        mCurrCollectCount = info.getCollects();

        mCurrShareCount = info.getShares();
        if (info.getShares() == 0) {
            mBinding.tvShareCount.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvShareCount.setText(info.getShares() + "");
            mBinding.tvShareCount.setVisibility(View.VISIBLE);
        }

        mBinding.tvPhotoDescription.setText(info.getTitle());

        // Only when the intent carried no pictures is the list built, from each JsonObject's "url"
        // member. If the detail has no pictures, the list stays null and initLoadPictures does
        // nothing.
        if (mPictureUrls == null) {
            List<JsonObject> pictures = info.getPictures();
            if (pictures != null && pictures.size() > 0) {
                mPictureUrls = new ArrayList<>();
                for (JsonObject jsonObject : pictures) {
                    mPictureUrls.add(jsonObject.get("url").getAsString());
                }
            }
            initLoadPictures();
        }

    }

    private void initLoadPictures() {
        if (mPictureUrls != null && mPictureUrls.size() > 0) {
            // The title starts at "1/n" because a newly set adapter shows its first page.
            $(NavigationProxy.class).setTitle("1/" + mPictureUrls.size(), Color.WHITE);

            loadPictureViews(mPictureUrls);
        }
    }

    //更新点赞状态
    public void updatePraiseState(boolean praise) {
        // Adjusts the count by one instead of fetching it again. For example, 3 becomes 4 on
        // praise; un-praising at 1 gives 0, which hides the label.
        if (praise) {
            mCurrPraiseCount++;

        } else {
            mCurrPraiseCount--;
        }
        mBinding.tvPraiseCount.setText(mCurrPraiseCount + "");
        mCurrPraiseState = praise;

        if (mCurrPraiseCount > 0) {
            mBinding.tvPraiseCount.setVisibility(View.VISIBLE);
            mBinding.tvPraiseCount.setText(mCurrPraiseCount + "");
        } else {
            mBinding.tvPraiseCount.setVisibility(View.INVISIBLE);
        }

        if (praise) {
            mBinding.ivPhotoPraise.setImageResource(R.mipmap.home_ic_ydz);
        } else {
            mBinding.ivPhotoPraise.setImageResource(R.mipmap.home_btn_photo_praise);
        }
    }

    //更新收藏状态
    public void updateCollectState(boolean collect) {
        // Only the count field and the icon change here; the collect count has no label to
        // refresh.
        if (collect) {
            mCurrCollectCount++;
        } else {
            mCurrCollectCount--;
        }

        mCurrCollectState = collect;
        if (mCurrCollectState) {
            mBinding.ivPhotoCollect.setImageResource(R.mipmap.home_ic_ysc);
        } else {
            mBinding.ivPhotoCollect.setImageResource(R.mipmap.home_btn_photo_collect);
        }
    }

    //显示写评论弹框
    public void showWriteCommentDialog() {
        // The dialog is created once. Its listener sends the text to the presenter, asks for input
        // focus when the dialog shows and hides the keyboard when it is dismissed.
        if (mWriteCommentDialog == null) {
            mWriteCommentDialog = new WriteCommentDialog(this, new OnWriteCommentListener() {
                @Override
                public void onWriteComment(String comment) {
                    getPresenter().sendArticleComment(mArticleId, comment);
                }

                @Override
                public void onDialogShow() {
                    mWriteCommentDialog.requestFocus();
                }

                @Override
                public void onDialogDismiss() {
                    LogUtils.d("PhotoSetActivity", "showWriteCommentDialog->弹框消失");
                    mWriteCommentDialog.hideInputMethod();
                }
            });
        }
        // The hint and the hidden reply section are set again on each opening, because the dialog
        // instance is reused.
        mWriteCommentDialog.setHint(getString(R.string.write_comment_tip));
        mWriteCommentDialog.setGoneReplyComment();
        mWriteCommentDialog.show();
    }

    //发送评论成功
    public void sendArticleCommentSuccess() {
        if (mWriteCommentDialog != null) {
            mWriteCommentDialog.dismiss();
        }

        // performClick runs the iv_photo_comment branch of onClick, so a successful comment opens
        // the comment page.
        mBinding.ivPhotoComment.performClick();

        // Raises the detail's comment count by one and always shows the label, since the count is
        // now at least 1.
        mDetailInfo.setComments(mDetailInfo.getComments() + 1);
        mBinding.tvCommentCount.setText(mDetailInfo.getComments() + "");
        mBinding.tvCommentCount.setVisibility(View.VISIBLE);
    }

    //关闭写评论弹框
    public void dismissCommentDialog() {
        if (mWriteCommentDialog != null) {
            mWriteCommentDialog.dismiss();
        }
    }

    //标红评论中的敏感词
    public void markSenstiveText(List<String> sensitiveList) {
        // The whole text is HTML-escaped first so that the user's own <, > and & are not read as
        // markup. Each sensitive word is escaped the same way so it matches the escaped text, and
        // every occurrence is wrapped in a red font tag. For example, "a<b bad" with word "bad"
        // becomes "a&lt;b <font color=\"#FF0000\">bad</font>".
        String spanna = TextUtils.htmlEncode(mWriteCommentDialog.getEditText());

        for (String str : sensitiveList) {
            str = TextUtils.htmlEncode(str);
            spanna = spanna.replace(str, "<font color=\"#FF0000\">" + str + "</font>");
        }

        // Below Android N, only the one-argument fromHtml exists; from N on, the compact mode is
        // passed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            mWriteCommentDialog.setEditText(android.text.Html.fromHtml(spanna));
        } else {
            mWriteCommentDialog.setEditText(Html.fromHtml(spanna, Html.FROM_HTML_MODE_COMPACT));
        }
        // Replacing the text resets the cursor, so it is moved back to the end.
        mWriteCommentDialog.setEndPosition();
    }
}
