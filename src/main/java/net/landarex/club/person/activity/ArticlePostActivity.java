/*
 * Screen for writing a community post or an article in a rich-text editor, either from scratch or
 * by reopening a saved draft, and then publishing it or saving it as a draft. initData reads the
 * launch mode from the intent and asks the presenter for categories, and in edit mode for the
 * draft as well. The presenter calls back into loadDraftArticle, updateChildTitles,
 * markSenstiveText, insertPhoto, sendPostSuccess and saveDraftSuccess. The isPostType and
 * isArticleType flags, the post and article category selections and mPostKindType together decide
 * what sendPost submits. Keyboard and focus callbacks share mIsKeyBordShow to switch the
 * formatting toolbar and the selection area on and off.
 */
package net.landarex.club.person.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.pelnotia.hmsdk.boxsdk.util.TextUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommon.data.Permissions;
import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.listener.OnCameraListener;
import net.kd.appcommon.listener.OnKeyBoardListener;
import net.kd.appcommon.listener.OnPermissionListener;
import net.kd.appcommon.proxy.CameraProxy;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.appcommonintent.intent.AppSocialIntent;
import net.kd.appcommonkdnet.bean.UserInfo;
import net.kd.appcommonkdnet.data.KdNets;
import net.kd.appcommonnetwork.bean.KdPostInfo;
import net.kd.appcommonnetwork.bean.PostDetailInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.baseproxy.LifecycleCustomImpl;
import net.kd.baseutils.utils.InputMethodUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.functionarouter.RouteManager;
import net.kd.functionhtmleditor.widget.RichEditorNew;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.PersonActivityArticlePostBinding;
import net.landarex.club.home.bean.HeadChildTitleInfo;
import net.landarex.club.home.bean.HeadTitleInfo;
import net.landarex.club.home.dialog.GiveUpEditDialog;
import net.landarex.club.home.listener.OnConfirmCancelListener;
import net.landarex.club.home.listener.OnTextSizeChangeListener;
import net.landarex.club.home.presenter.ArticlePostPresenter;
import net.landarex.club.person.dialog.SaveDraftsDialog;
import net.landarex.club.person.dialog.TextSizeSettingDialog;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.TextNode;

import pub.devrel.easypermissions.EasyPermissions;

public class ArticlePostActivity extends BaseActivity<ArticlePostPresenter, CommonHolder> implements OnKeyBoardListener, OnCameraListener, OnPermissionListener, LifecycleCustomImpl {

    /**
     * View binding created in initRootView. Every other method reads views through it, so it must
     * be set before initLayout and initEvent run.
     */
    private PersonActivityArticlePostBinding mBinding;
    /**
     * Together with isPostType, records which content kind is chosen. The click handlers keep at
     * most one of them true, and both can be false, which sendPost rejects.
     */
    private boolean isArticleType;
    private boolean isPostType;
    private SaveDraftsDialog mSaveDraftsDialog;
    private GiveUpEditDialog mGiveUpEditDialog;

    /**
     * Current article category pair, shown in tvArticleType. It is filled by updateChildTitles or
     * by the category picker result. sendPost requires the child part to be non-null even when
     * publishing a post.
     */
    private HeadChildTitleInfo mArticleChildTitleInfo;
    private HeadTitleInfo mArticleHeadTitleInfo;

    /**
     * Current community category pair, shown in tvPostType with the community prefix. It comes
     * from the head entry whose id is 1.
     */
    private HeadChildTitleInfo mPostChildTitleInfo;
    private HeadTitleInfo mPostHeadTitleInfo;

    /**
     * Copy of the last non-empty category list passed to updateChildTitles. It is taken before
     * that method removes entries from the caller's list.
     */
    private List<HeadTitleInfo> mHeadTitleInfos;
    private int mPostKindType;//发帖类型  1原创  2转载
    /**
     * Launch kind from the intent, defaulting to 1. Value 1 opens in post mode; value 4 in new
     * mode opens in article mode. Any other value in new mode leaves both type flags false.
     */
    private int mPostSendType;
    /**
     * JSON of the first category's children. It is only checked for null in onClick, where it
     * blocks opening the category pickers until categories have loaded.
     */
    private String mCategoryInfo;
    private TextSizeSettingDialog mTextSizeSettingDialog;
    /**
     * Tracks the soft keyboard state between onKeyBoardShow and onKeyBoardHide, so the focus
     * listeners can pick the right panel visibility.
     */
    private boolean mIsKeyBordShow;
    /**
     * Value 2 means an existing draft is being edited, identified by mArticleId. Any other value,
     * defaulting to 1, means a new piece.
     */
    private int mPublishType;

    /**
     * Community category to preselect in new mode. It is -1 when the intent carries none.
     */
    private long mInitSocialCategoryId;

    private long mArticleId;
    /**
     * Category id stored in the loaded draft. loadDraftArticle sets it before categories are
     * requested, so updateChildTitles can find the matching child.
     */
    private long mTagId;
    /**
     * Draft exactly as loaded, with its content already converted by getEditHtml. showBackTip
     * compares the editor against it to decide whether anything changed.
     */
    private PostDetailInfo mEditPostDetailInfo;

    private static final String TAG = "ArticlePostActivity";

    @Override
    public ArticlePostPresenter initPresenter() {
        return new ArticlePostPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonActivityArticlePostBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // The right-hand navigation text acts as the publish button; its click is handled in
        // onClick and calls sendPost(1).
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setRightText(R.string.person_article_post, Color.parseColor("#F7321C"));
        mBinding.etNormalText.setHint(getString(R.string.person_input_correct_text));
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.layoutArticleType, mBinding.layoutTitle.ivBack, mBinding.layoutTitle.tvRight,
                mBinding.ivOriginCreate, mBinding.tvOriginCreate);
        setOnClickListener(mBinding.layoutImage, mBinding.layoutTextSize, mBinding.layoutUndo, mBinding.layoutRedo, mBinding.layoutCloseSoftInput,
                mBinding.layoutPostType);
        setOnClickListener(mBinding.ivReprint, mBinding.tvReprint, mBinding.tvReprint,
                mBinding.ivArticle, mBinding.tvArticle, mBinding.ivPost, mBinding.tvPost);
        // This listener only logs. A second text-change listener is registered on the same editor
        // further down.
        mBinding.etNormalText.setOnTextChangeListener(new RichEditorNew.OnTextChangeNewListener() {
            @Override
            public void onTextChange(String text) {
                Log.i("ArticlePostActivity", "text:" + text);
            }
        });
        mBinding.etNormalText.setOnConsoleMessageListener(new RichEditorNew.OnConsoleMessageListener() {
            @Override
            public void onTextChange(String message, int level, String sourceID) {

                LogUtils.d(TAG, "consle->log:" + message);

                // A console message equal to "clickEvent" sets the editor text color to the same
                // value used in onTextChange and markSenstiveText.
                if ("clickEvent".equals(message)) {

                    mBinding.etNormalText.setTextColor(Color.parseColor("#414449"));
                }

                Log.i("ArticlePostActivity", "message:" + message);
            }
        });
        // Focus on the title hides the formatting toolbar. The selection area shows only while the
        // keyboard is hidden, matching onKeyBoardShow and onKeyBoardHide.
        mBinding.etTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (mIsKeyBordShow) {
                        mBinding.layoutOp.setVisibility(View.GONE);
                        mBinding.layoutSelect.setVisibility(View.GONE);
                    } else {
                        mBinding.layoutSelect.setVisibility(View.VISIBLE);
                        mBinding.layoutOp.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Focus on the body always shows the formatting toolbar. The selection area shows only
        // while the keyboard is hidden.
        mBinding.etNormalText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (mIsKeyBordShow) {
                        mBinding.layoutOp.setVisibility(View.VISIBLE);
                        mBinding.layoutSelect.setVisibility(View.GONE);
                    } else {
                        mBinding.layoutSelect.setVisibility(View.VISIBLE);
                        mBinding.layoutOp.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        mBinding.etNormalText.setOnTextChangeListener(new RichEditorNew.OnTextChangeNewListener() {
            @Override
            public void onTextChange(String text) {
                LogUtils.d(TAG, "onTextChange:" + text);
                mBinding.etNormalText.setTextColor(Color.parseColor("#414449"));
            }
        });
    }

    @Override
    public void initData() {
        // The type defaults to original (1) until a draft or a user tap changes it.
        mHeadTitleInfos = new ArrayList<>();
        mPostKindType = 1;
        Intent intent = getIntent();
        mPostSendType = intent.getIntExtra(AppArticleIntent.Post_Send_Type, 1);
        mPublishType = intent.getIntExtra(AppArticleIntent.Publish_Type, 1);
        mInitSocialCategoryId = intent.getLongExtra(AppSocialIntent.Tag_Id, -1);
        // Edit mode loads the draft by id. Categories are requested later, from loadDraftArticle,
        // once the draft's tag id is known. The image/text type chooser is hidden and the type
        // flags follow the stored send type.
        if (mPublishType == 2) {
            mArticleId = intent.getLongExtra(AppArticleIntent.Draft_Id, 0);
            getPresenter().getDraftArticle("" + mArticleId, 1);
            mBinding.rlImageTextSelectType.setVisibility(View.GONE);

            if (mPostSendType == 1) {
                mBinding.layoutArticleType.setVisibility(View.GONE);
                mBinding.ivArticle.setImageResource(R.mipmap.person_ic_dxwxz);
                isArticleType = false;

                isPostType = true;
            } else {
                isArticleType = true;
                isPostType = false;
                mBinding.ivPost.setImageResource(R.mipmap.person_ic_dxwxz);
                mBinding.layoutPostType.setVisibility(View.GONE);
            }
        } else {

            // New mode: set the type flags from the send type and request categories at once,
            // because there is no draft tag to wait for.
            if (mPostSendType == 1) {
                mBinding.layoutArticleType.setVisibility(View.GONE);
                isPostType = true;
                isArticleType = false;
            } else if (mPostSendType == 4) {
                isArticleType = true;
                isPostType = false;
                mBinding.ivPost.setImageResource(R.mipmap.person_ic_dxwxz);
                mBinding.layoutPostType.setVisibility(View.GONE);
            }
            //初始化标题
            getPresenter().getHeadCategory(mPostSendType);
        }

        //只有实现认证才显示
        if (MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class).getCertificationStatus() != 1||
                mPostSendType==1) {
            // The image/text type chooser stays visible only when the stored user's certification
            // status is 1 and the send type is not 1.
            mBinding.rlImageTextSelectType.setVisibility(View.GONE);
        }
    }

    /**
     * 更新标题的Title
     *
     * @param headTitleInfos
     */
    public void updateChildTitles(List<HeadTitleInfo> headTitleInfos) {

        LogUtils.d(TAG, "updateChildTitles");

        if (headTitleInfos != null && headTitleInfos.size() > 0) {

            LogUtils.d(TAG, "headTitleInfos != null && headTitleInfos.size() > 0");

            // Copied before the new-mode branch removes entries from headTitleInfos, so
            // mHeadTitleInfos keeps the full list.
            mHeadTitleInfos.clear();
            mHeadTitleInfos.addAll(headTitleInfos);

            // Defaults for edit mode. They are overwritten below if a child matches the draft's
            // tag id; with no match, the first community child and the first non-community head's
            // first child remain.
            if (mPublishType == 2) {
                for (HeadTitleInfo hInfo : headTitleInfos) {
                    if (hInfo.getId() == 1) {
                        mBinding.tvPostType.setText("社区-" + hInfo.getChildTitleInfos().get(0).getCategoryName());
                        mPostHeadTitleInfo = hInfo;
                        mPostChildTitleInfo = hInfo.getChildTitleInfos().get(0);
                    }
                }


                // Takes the first head whose id is not 1, then stops.
                for (HeadTitleInfo hInfo : headTitleInfos) {
                    if (hInfo.getId() != 1) {
                        mArticleHeadTitleInfo = hInfo;
                        mArticleChildTitleInfo = hInfo.getChildTitleInfos().get(0);
                        mBinding.tvArticleType.setText(hInfo.getTitle() + "-" + hInfo.getChildTitleInfos().get(0).getCategoryName());
                        break;
                    }
                }

                // 选中草稿所带标签对应的二级分类
                tagSearch:
                for (HeadTitleInfo hInfo : headTitleInfos) {
                    for (HeadChildTitleInfo childTitleInfo : hInfo.getChildTitleInfos()) {
                        if (childTitleInfo.getId() == mTagId) {
                            if (mPostSendType == 1) {
                                mPostChildTitleInfo = childTitleInfo;
                                mPostHeadTitleInfo = hInfo;
                                mBinding.tvPostType.setText("社区-" + childTitleInfo.getCategoryName());
                                //换一个二级分类
                                if (headTitleInfos.get(0).getId() == 1) {
                                    mArticleHeadTitleInfo = headTitleInfos.get(1);
                                    mArticleChildTitleInfo = headTitleInfos.get(1).getChildTitleInfos().get(0);
                                    mBinding.tvArticleType.setText(headTitleInfos.get(1).getTitle() + "-" + headTitleInfos.get(1).getChildTitleInfos().get(0).getCategoryName());
                                } else {
                                    mArticleHeadTitleInfo = headTitleInfos.get(0);
                                    mArticleChildTitleInfo = headTitleInfos.get(0).getChildTitleInfos().get(0);
                                    mBinding.tvArticleType.setText(headTitleInfos.get(0).getTitle() + "-" + headTitleInfos.get(0).getChildTitleInfos().get(0).getCategoryName());
                                }

                                break tagSearch;
                            } else {
                                mArticleChildTitleInfo = childTitleInfo;
                                mArticleHeadTitleInfo = hInfo;
                                mBinding.tvArticleType.setText(hInfo.getTitle() + "-" + childTitleInfo.getCategoryName());
                                for (HeadTitleInfo titleInfo : headTitleInfos) {
                                    if (titleInfo.getId() == 1) {
                                        mBinding.tvPostType.setText("社区-" + titleInfo.getChildTitleInfos().get(0).getCategoryName());
                                        mPostHeadTitleInfo = titleInfo;
                                        mPostChildTitleInfo = titleInfo.getChildTitleInfos().get(0);
                                    }
                                }
                                break tagSearch;
                            }
                        }
                    }
                }

            } else {
                // New mode example: given [id 1 community {A, B}, id 5 Tech {C}] and
                // mInitSocialCategoryId equal to B's id, the post category becomes B with label
                // prefix plus B. After removal the list is [Tech], so the article label is Tech-C.
                for (HeadTitleInfo hInfo : headTitleInfos) {
                    if (hInfo.getId() == 1) {
                        mBinding.tvPostType.setText("社区-" + hInfo.getChildTitleInfos().get(0).getCategoryName());
                        mPostHeadTitleInfo = hInfo;
                        mPostChildTitleInfo = hInfo.getChildTitleInfos().get(0);

                        LogUtils.d(TAG, "mPostHeadTitleInfo->" + mPostHeadTitleInfo.getId() +
                                "name->" + mPostHeadTitleInfo.getTitle());

                        LogUtils.d(TAG, "mInitSocialCategoryId->" + mInitSocialCategoryId);

                        if (mInitSocialCategoryId != -1) {
                            for (HeadChildTitleInfo childTitleInfo : hInfo.getChildTitleInfos()) {
                                if (childTitleInfo.getId() == mInitSocialCategoryId) {
                                    mPostChildTitleInfo = childTitleInfo;
                                    mBinding.tvPostType.setText("社区-" + childTitleInfo.getCategoryName());
                                }
                            }
                        }
                    }
                }
                // The iterator allows removal while looping. After this, index 0 is the first
                // non-community head; if only the community head existed, get(0) below has no
                // element.
                Iterator<HeadTitleInfo> iterator = headTitleInfos.iterator();
                while (iterator.hasNext()) {
                    HeadTitleInfo headTitleInfo = iterator.next();
                    if (headTitleInfo.getId() == 1) {
                        iterator.remove();
                    }
                }
                mBinding.tvArticleType.setText(headTitleInfos.get(0).getTitle() + "-" + headTitleInfos.get(0).getChildTitleInfos().get(0).getCategoryName());
                mArticleHeadTitleInfo = headTitleInfos.get(0);
                mArticleChildTitleInfo = headTitleInfos.get(0).getChildTitleInfos().get(0);
            }

            LogUtils.d(TAG, "mCategoryInfo初始化");

            // In edit mode index 0 can still be the community head, because nothing was removed;
            // in new mode it is the first remaining head.
            mCategoryInfo = new Gson().toJson(headTitleInfos.get(0).getChildTitleInfos());
        }
    }

    @Override
    public void onKeyBoardShow() {
        LogUtils.d(TAG,"键盘显示");
        mIsKeyBordShow = true;
        if (mBinding.etNormalText.isFocused()) {
            mBinding.layoutOp.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutOp.setVisibility(View.GONE);
        }
        mBinding.layoutSelect.setVisibility(View.GONE);
    }

    @Override
    public void onKeyBoardHide() {
        LogUtils.d(TAG, "键盘关闭");
        mIsKeyBordShow = false;
        if (mBinding.etNormalText.isFocused()) {
            mBinding.layoutOp.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutOp.setVisibility(View.GONE);
        }
        mBinding.layoutSelect.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHandler(Message msg) {
        super.onHandler(msg);
        // Code 46 is the delayed message sent by loadDraftArticle for video drafts, so that screen
        // closes two seconds after its toast.
        if (msg.what == 46) {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // Both type pickers open the same routed channel search screen with the current selection.
        // The article picker passes send type 4 and the post picker 1; the choice returns through
        // onActivityResult under the matching request code. Nothing opens until mCategoryInfo is
        // set.
        if (view == mBinding.layoutArticleType) {
            if (mCategoryInfo == null) {
                return;
            }
            HashMap param = new HashMap<>();
            param.put(AppArticleIntent.Post_Send_Type, 4);
            param.put(AppArticleIntent.Curr_Select_Child_Title_Info, mArticleChildTitleInfo);
            param.put(AppArticleIntent.Curr_Select_Head_Title_Info, mArticleHeadTitleInfo);
            RouteManager.startActivity("/kdd/club/home/activity/ChannelSearchActivity", param, this, KdNets.ActivityRequestCode.Request_Article_Type_Select);
        } else if (view == mBinding.layoutPostType) {
            if (mCategoryInfo == null) {
                return;
            }
            HashMap param = new HashMap<>();
            param.put(AppArticleIntent.Curr_Select_Child_Title_Info, mPostChildTitleInfo);
            param.put(AppArticleIntent.Curr_Select_Head_Title_Info, mPostHeadTitleInfo);
            param.put(AppArticleIntent.Post_Send_Type, 1);
            RouteManager.startActivity("/kdd/club/home/activity/ChannelSearchActivity", param, this, KdNets.ActivityRequestCode.Request_Post_Type_Select);
        } else if (view == mBinding.layoutTitle.ivBack) {
            showBackTip();
        } else if (view == mBinding.tvOriginCreate || view == mBinding.ivOriginCreate) {
            mPostKindType = 1;
            mBinding.ivOriginCreate.setImageResource(R.mipmap.person_ic_dxk);
            mBinding.ivReprint.setImageResource(R.mipmap.person_ic_dxwxz);
        } else if (view == mBinding.tvReprint || view == mBinding.ivReprint) {
            mPostKindType = 2;
            mBinding.ivOriginCreate.setImageResource(R.mipmap.person_ic_dxwxz);
            mBinding.ivReprint.setImageResource(R.mipmap.person_ic_dxk);
        } else if (view == mBinding.ivArticle || view == mBinding.tvArticle) {
            if (isArticleType) {
                mBinding.ivArticle.setImageResource(R.mipmap.person_ic_dxwxz);
                mBinding.layoutArticleType.setVisibility(View.GONE);
                isArticleType = false;
            } else {
                mBinding.ivArticle.setImageResource(R.mipmap.person_ic_xz);
                mBinding.layoutArticleType.setVisibility(View.VISIBLE);
                isArticleType = true;

                mBinding.ivPost.setImageResource(R.mipmap.person_ic_dxwxz);
                mBinding.layoutPostType.setVisibility(View.GONE);
                isPostType = false;
            }
        } else if (view == mBinding.ivPost || view == mBinding.tvPost) {
            if (isPostType) {
                mBinding.ivPost.setImageResource(R.mipmap.person_ic_dxwxz);
                mBinding.layoutPostType.setVisibility(View.GONE);
                isPostType = false;
            } else {
                mBinding.ivPost.setImageResource(R.mipmap.person_ic_xz);
                mBinding.layoutPostType.setVisibility(View.VISIBLE);
                isPostType = true;

                mBinding.ivArticle.setImageResource(R.mipmap.person_ic_dxwxz);
                mBinding.layoutArticleType.setVisibility(View.GONE);
                isArticleType = false;
            }
        } else if (view == mBinding.layoutTitle.tvRight) {
            //点击发布
            LogUtils.d(TAG,"点击发布");
            sendPost(1);
        } else if (view == mBinding.layoutCloseSoftInput) {
            InputMethodUtils.closeInputMethod(this, mBinding.etNormalText);
        } else if (view == mBinding.layoutTextSize) {
            LogUtils.d(TAG,"点击字体大小");
            // The dialog is built once with an initial value of 3 and then reused, so the slider
            // keeps its last position between openings. Each progress change goes straight to the
            // editor's font size.
            if (mTextSizeSettingDialog == null) {
                mTextSizeSettingDialog = new TextSizeSettingDialog(this, new OnTextSizeChangeListener() {
                    @Override
                    public void onTextSizeChange(int progress) {
                        mBinding.etNormalText.setFontSize(progress);
                    }
                });
                mTextSizeSettingDialog.setFontSize(3);
            }
            mTextSizeSettingDialog.show();
        } else if (view == mBinding.layoutImage) {
            // Image insertion starts with the permission chain; the photo source dialog appears
            // only after both permission groups are held.
            checkAllPermissions();
        } else if (view == mBinding.layoutUndo) {
            mBinding.etNormalText.undo();
        } else if (view == mBinding.layoutRedo) {
            mBinding.etNormalText.redo();
        }
    }

    @Override
    public void onBackPressed() {
        showBackTip();
    }

    @Override
    public void checkAllPermissions() {
        if (!EasyPermissions.hasPermissions(this, Permissions.STORAGE_PERMISSIONS)) {
            EasyPermissions.requestPermissions(this,
                    ResUtils.getString(R.string.store_permissions_tip),
                    Permissions.REQUEST_STORAGE_PERMISSION_CODE,
                    Permissions.STORAGE_PERMISSIONS);
            return;
        }
        if (!EasyPermissions.hasPermissions(this, Permissions.CAMERA_PERMISSIONS)) {
            EasyPermissions.requestPermissions(this,
                    ResUtils.getString(R.string.person_camera_permissions_tip),
                    Permissions.REQUEST_CAMERA_PERMISSION_CODE,
                    Permissions.CAMERA_PERMISSIONS);
            return;
        }
        $(CameraProxy.class).showCameraPhotoSelectDialog();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // A grant counts only when every permission in the group came back granted. A partial
        // grant leaves the chain stopped until the user taps again.
        if (requestCode == Permissions.REQUEST_STORAGE_PERMISSION_CODE && perms.size() == Permissions.STORAGE_PERMISSIONS.length) {
            LogUtils.d(TAG, " 存储权限申请成功");
            checkAllPermissions();
        }
        if (requestCode == Permissions.REQUEST_CAMERA_PERMISSION_CODE && perms.size() == Permissions.CAMERA_PERMISSIONS.length) {
            $(CameraProxy.class).showCameraPhotoSelectDialog();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogUtils.d(TAG, "onPermissionsDenied_requestCode=" + requestCode + "_perms=" + perms);
    }


    /**
     * Back handling for both the arrow and the system back. With an empty title and empty body the
     * screen simply finishes. A new piece always offers the save-draft dialog. An edited draft
     * with status 1, 2 or 3 gets the give-up dialog instead, whose confirm finishes and whose
     * cancel stays. Other edited drafts skip any prompt when title, body, kind and selected
     * category all still match the loaded draft.
     */
    private void showBackTip() {
        LogUtils.d(TAG,"退出");
        String title = mBinding.etTitle.getText().toString().trim();
        String content = mBinding.etNormalText.getHtml();
        if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(content)) {

            LogUtils.d(TAG, "mPublishType->" + mPublishType);

            if (mPublishType == 2) {

                //草稿
                if (mPostChildTitleInfo == null) {
                    // A null post category here means updateChildTitles has not set it, so there
                    // is nothing to compare against and the screen just closes.
                    finish();
                    return;
                }

                LogUtils.d(TAG, "mEditPostDetailInfo.getStatus()->" + mEditPostDetailInfo.getStatus());
                if (mEditPostDetailInfo.getStatus() == 1 || mEditPostDetailInfo.getStatus() == 2
                        || mEditPostDetailInfo.getStatus() == 3) {

                    if (mGiveUpEditDialog == null) {
                        mGiveUpEditDialog = new GiveUpEditDialog(this, new OnConfirmCancelListener() {
                            @Override
                            public void onConfirm() {
                                finish();
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                    }
                    mGiveUpEditDialog.show();
                } else {

                    // Both empty counts as unchanged. Otherwise the editor HTML must equal the
                    // stored content, which loadDraftArticle already converted with getEditHtml,
                    // so an untouched draft compares equal.
                    boolean emptyContent = TextUtil.isEmpty(content) && TextUtil.isEmpty(mEditPostDetailInfo.getContent());

                    boolean contentNotUpdate = emptyContent || (content != null && content.equals(mEditPostDetailInfo.getContent()));

                    boolean emptyTitle = TextUtil.isEmpty(title) && TextUtil.isEmpty(mEditPostDetailInfo.getTitle());

                    boolean titleNotUpdate = emptyTitle || (title != null && title.equals(mEditPostDetailInfo.getTitle()));

                    boolean typeNotUpdate = mPostKindType == mEditPostDetailInfo.getKind() ?
                            true : false;

                    boolean noNeedSaveDraft = contentNotUpdate && titleNotUpdate && typeNotUpdate;

                    LogUtils.d(TAG, "emptyContent->" + emptyContent);
                    LogUtils.d(TAG, "noChangeContent->" + contentNotUpdate);
                    LogUtils.d(TAG, "emptyTitle->" + emptyTitle);
                    LogUtils.d(TAG, "noChangeTitle->" + titleNotUpdate);
                    LogUtils.d(TAG, "noChangeType->" + typeNotUpdate);
                    LogUtils.d(TAG, "noNeedSaveDraft->" + noNeedSaveDraft);

                    if (noNeedSaveDraft) {

                        LogUtils.d(TAG, "mPostSendType->" + mPostSendType);
                        LogUtils.d(TAG, "mPostChildTitleInfo.getId()->" + mPostChildTitleInfo.getId() +
                                ",mArticleChildTitleInfo.getId()->" + mArticleChildTitleInfo.getId() + ",mTagId->" + mTagId);

                        // Unchanged text is not enough: the category for the current send type
                        // must still equal the draft's tag id. For example, with send type 4, a
                        // draft tag of 7 and the article category switched to 9, the save dialog
                        // still appears.
                        if (mPostSendType == 1 && mPostChildTitleInfo.getId() == mTagId) {
                            finish();
                            return;
                        }
                        if (mPostSendType == 4 && mArticleChildTitleInfo.getId() == mTagId) {
                            finish();
                            return;
                        }
                    }

                    //重新编辑的草稿
                    if (mSaveDraftsDialog == null) {
                        // In this dialog confirm discards and finishes, while cancel saves the
                        // draft through sendPost(0). The single dialog instance is shared with the
                        // new-draft branch below.
                        mSaveDraftsDialog = new SaveDraftsDialog(this, new OnConfirmCancelListener() {
                            @Override
                            public void onConfirm() {
                                finish();
                            }

                            @Override
                            public void onCancel() {
                                sendPost(0);
                            }
                        });
                    }
                    mSaveDraftsDialog.show();
                }
            } else {
                //新的草稿
                if (mSaveDraftsDialog == null) {
                    mSaveDraftsDialog = new SaveDraftsDialog(this, new OnConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }

                        @Override
                        public void onCancel() {
                            sendPost(0);
                        }
                    });
                }
                mSaveDraftsDialog.show();
            }
        } else {
            finish();
        }
    }


    /**
     * 发布文章或者帖子
     *
     * @param isSend 1 发布  0 草稿
     */
    private void sendPost(int isSend) {

        if (mArticleChildTitleInfo == null) {
            ToastUtils.showToast(R.string.person_select_article_or_post_type_tip);
            return;
        }

        // Non-short-circuit & on booleans gives the same result here: the check fails only when
        // neither kind is chosen.
        if (!isPostType & !isArticleType) {
            ToastUtils.showToast(R.string.person_select_image_text_type_tip);
            return;
        }

        String title = mBinding.etTitle.getText().toString().trim();
        String content = mBinding.etNormalText.getHtml();

        LogUtils.d(TAG, "mBinding.etNormalText.getHtml()->" + mBinding.etNormalText.getHtml());

        if (isSend == 1) {
            if (TextUtils.isEmpty(title)) {
                ToastUtils.showToast(R.string.person_title_empty_tip);
                return;
            }

            // The length is counted on the trimmed title in UTF-16 units. For example, a
            // 4-character title is rejected and a 5-character one passes.
            if (title.length() < 5 || title.length() > 40) {
                ToastUtils.showToast(R.string.person_title_len_tip);
                return;
            }

            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast(R.string.person_content_empty_tip);
                return;
            }


            // Wraps each text node directly under body in font tags; text nested inside child
            // elements is untouched. jsoup escapes the tags when setting node text, so the
            // replaceAll calls turn the escaped form back into real tags. For example, body text
            // hello becomes <font>hello</font>.
            org.jsoup.nodes.Document doc = Jsoup.parse(PelvoVikAppUtils.getHTMLContent(content));
            Element body = doc.body();
            List<TextNode> textNodes = body.textNodes();
            for (TextNode textNode : textNodes) {
                textNode.text("<font>" + textNode.text() + "</font>");
            }
            content = body.html().replaceAll("&lt;font&gt;", "<font>")
                    .replaceAll("&lt;/font&gt;", "</font>");
        } else if (isSend == 0) {

            // Drafts may be saved with an empty title or body; empty values are normalised to
            // empty strings before the call.
            if (TextUtils.isEmpty(title)) {
                title = "";
            }
            if (TextUtils.isEmpty(content)) {
                content = "";
            } else {

                org.jsoup.nodes.Document doc = Jsoup.parse(PelvoVikAppUtils.getHTMLContent(content));
                Element body = doc.body();
                List<TextNode> textNodes = body.textNodes();
                for (TextNode textNode : textNodes) {
                    textNode.text("<font>" + textNode.text() + "</font>");
                }
                content = body.html().replaceAll("&lt;font&gt;", "<font>")
                        .replaceAll("&lt;/font&gt;", "</font>");
            }
        }

        if (isSend == 1) {
            // Publish and save use identical argument lists and differ only in the presenter
            // method and the isSend value passed along.
            getPresenter().sendPost(mArticleHeadTitleInfo != null ? mArticleHeadTitleInfo.getId() : 0,
                    mArticleChildTitleInfo.getId(),
                    getCheckType(), content, "",
                    mPublishType == 2 ? mArticleId : 0,
                    mPostKindType,
                    mPostHeadTitleInfo != null ? mPostHeadTitleInfo.getId() : 0,
                    isSend,
                    mPostChildTitleInfo != null ? mPostChildTitleInfo.getId() : 0,
                    title,
                    1,
                    0);
        } else if (isSend == 0) {
            getPresenter().saveDraft(mArticleHeadTitleInfo != null ? mArticleHeadTitleInfo.getId() : 0,
                    mArticleChildTitleInfo.getId(),
                    getCheckType(), content, "",
                    mPublishType == 2 ? mArticleId : 0,
                    mPostKindType,
                    mPostHeadTitleInfo != null ? mPostHeadTitleInfo.getId() : 0,
                    isSend,
                    mPostChildTitleInfo != null ? mPostChildTitleInfo.getId() : 0,
                    title,
                    1,
                    0);
        }


    }

    /**
     * 获取类型 1:帖子 2:文章
     */
    public String getCheckType() {
        // Returns an empty string when both flags are false or both are true. sendPost stops
        // earlier for the both-false case.
        String type = "";
        if (isArticleType & !isPostType) {
            type = "2";
        } else if (isPostType & !isArticleType) {
            type = "1";
        }
        return type;
    }

    /**
     * Presenter callback with the draft fetched in edit mode. Video drafts are refused with a
     * toast and the screen closes after 2000 ms through message 46. Otherwise it fills the title
     * and kind, stores the tag id before requesting categories so updateChildTitles can match it,
     * and loads the converted content into the editor. A kind other than 1 or 2 leaves
     * mPostKindType unchanged.
     */
    public void loadDraftArticle(PostDetailInfo info) {

        if (info.isContainVideo()) {
            ToastUtils.showToast(R.string.person_video_draft_tip);
            getHandler().sendEmptyMessageDelayed(46, 2000);
            return;
        }

        mEditPostDetailInfo = info;

        mBinding.etTitle.setText(info.getTitle());
        if (info.getKind() == 1) {
            mPostKindType = 1;
            mBinding.ivOriginCreate.setImageResource(R.mipmap.person_ic_dxk);
            mBinding.ivReprint.setImageResource(R.mipmap.person_ic_dxwxz);
        } else if (info.getKind() == 2) {
            mPostKindType = 2;
            mBinding.ivOriginCreate.setImageResource(R.mipmap.person_ic_dxwxz);
            mBinding.ivReprint.setImageResource(R.mipmap.person_ic_dxk);
        }

        mTagId = info.getTagId();
        getPresenter().getHeadCategory(mPostSendType);

        LogUtils.d(TAG, "info.getContent()->" + info.getContent());

        if (info.getContent() != null && !info.getContent().equals("")) {
            String content = info.getContent();
            content = PelvoVikAppUtils.getEditHtml(content);
            // Storing the converted HTML back into the draft keeps showBackTip's comparison in the
            // same form as the editor output.
            mEditPostDetailInfo.setContent(content);
            mBinding.etNormalText.setHtml(content);
        }
    }

    /**
     * Highlights each sensitive string in the title and in the body HTML by wrapping it in a red
     * font tag. replaceAll treats every entry as a regular expression, and replaces all matches.
     * The title is rendered through Html.fromHtml, using the flags overload from API 24 on; the
     * body goes back through setHtml.
     */
    public void markSenstiveText(List<String> sentiveTexts) {
        String title = mBinding.etTitle.getText().toString().trim();
        String editContent = mBinding.etNormalText.getHtml();
        for (String sentiveText : sentiveTexts) {
            title = title.replaceAll(sentiveText, "<font color=\"#FF0000\">" + sentiveText + "</font>");
        }
        if (Build.VERSION.SDK_INT < 24) {
            mBinding.etTitle.setText(Html.fromHtml(title));
        } else {
            mBinding.etTitle.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT));
        }

        for (String sentiveText : sentiveTexts) {
            editContent = editContent.replaceAll(sentiveText, "<font color=\"#FF0000\">" + sentiveText + "</font>");
        }
        mBinding.etNormalText.setHtml(editContent);

        mBinding.etNormalText.setTextColor(Color.parseColor("#414449"));
    }

    public void sendPostSuccess(KdPostInfo kdPostInfo) {

        Intent intent = new Intent();

        // The result reports 2 for an article and 1 otherwise, together with the new id and
        // status. The community tag id is added only for posts, so mPostChildTitleInfo must be set
        // in that case.
        if (isArticleType) {
            intent.putExtra(AppArticleIntent.Post_Send_Type, 2);
        } else {
            intent.putExtra(AppArticleIntent.Post_Send_Type, 1);
        }

        intent.putExtra(AppArticleIntent.Id, kdPostInfo.getId());

        intent.putExtra(AppArticleIntent.Status, kdPostInfo.getStatus());

        if (isPostType) {
            //帖子
            intent.putExtra(AppSocialIntent.Tag_Id, mPostChildTitleInfo.getId());
        }

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public void saveDraftSuccess() {

        ToastUtils.showToast(R.string.person_save_draft_succeed);

        Intent intent = new Intent();

        // Returns the original launch send type, not the current kind selection, so the caller
        // sees the same value it passed in.
        intent.putExtra(AppArticleIntent.Post_Send_Type, mPostSendType);

        setResult(Activity.RESULT_OK, intent);

        finish();
    }

    public void insertPhoto(String imageUrl) {
        // Inserts the given image URL at the editor's current position.
        mBinding.etNormalText.insertImage(imageUrl);
    }

    @Override
    public void onGetAlbum(Uri uri) {
        // Both photo sources go to the presenter for upload, as a content Uri from the album or a
        // File from the camera.
        getPresenter().uploadPhoto(uri);
    }

    @Override
    public void onGetCameraPhoto(File outImage) {
        getPresenter().uploadPhoto(outImage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {

            // Only RESULT_OK with data updates the selection. If the picker returns a null child,
            // the fields become null but the label keeps its old text, and a later sendPost will
            // ask for a category.
            if (requestCode == KdNets.ActivityRequestCode.Request_Article_Type_Select) {
                if (data == null) {
                    return;
                }
                mArticleChildTitleInfo = (HeadChildTitleInfo) data.getSerializableExtra(AppArticleIntent.Curr_Select_Child_Title_Info);
                mArticleHeadTitleInfo = (HeadTitleInfo) data.getSerializableExtra(AppArticleIntent.Curr_Select_Head_Title_Info);
                if (mArticleChildTitleInfo != null)
                    mBinding.tvArticleType.setText(mArticleHeadTitleInfo.getTitle() + "-" + mArticleChildTitleInfo.getCategoryName());
            }

            //发帖的类型
            if (requestCode == KdNets.ActivityRequestCode.Request_Post_Type_Select) {
                if (data == null) {
                    return;
                }
                mPostChildTitleInfo = (HeadChildTitleInfo) data.getSerializableExtra(AppArticleIntent.Curr_Select_Child_Title_Info);
                mPostHeadTitleInfo = (HeadTitleInfo) data.getSerializableExtra(AppArticleIntent.Curr_Select_Head_Title_Info);

                // Post labels use the fixed community prefix rather than the head title, matching
                // updateChildTitles.
                if (mPostChildTitleInfo != null)
                    mBinding.tvPostType.setText("社区-" + mPostChildTitleInfo.getCategoryName());
            }
        }
    }
}
