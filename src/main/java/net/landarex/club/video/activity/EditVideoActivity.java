/*
 * Works in three stages: initData fills the fields from the intent or from a draft request (225),
 * the form edits them, and save starts a chain in nextStep. Each server reply arrives in onBind,
 * which stores the returned id or URL and calls nextStep again. For example, a new local video
 * with a chosen cover makes three requests: 84 uploads the video and sets mVid, 226 uploads the
 * cover and sets mCoverUrl, and 222 saves and finishes. The uploading overlay stays visible from
 * save until a reply fails or the save succeeds.
 */
package net.landarex.club.video.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.HashMap;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.ApiProxy;
import net.kd.appcommonintent.intent.AppVideoIntent;
import net.kd.appcommonnetwork.bean.DraftVideoInfo;
import net.kd.appcommonnetwork.bean.SaveVideoRequest;
import net.kd.appcommonnetwork.bean.UpdateCoverInfo;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.activity.BaseActivity;
import net.kd.basebinddata.bean.BindInfo;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.databinding.VideoActivityEditVideoBinding;
import net.landarex.club.video.bean.EditVideoInfo;
import net.landarex.club.video.dialog.ChangeCoverDialog;
import net.landarex.club.video.dialog.OriginStateTipDialog;
import net.landarex.club.video.dialog.SaveVideoDraftDialog;
import net.landarex.club.video.presenter.EditVideoPresenter;
import net.landarex.club.video.utils.ImageWorker;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Edits a recorded or chosen local video (Video_Edit_Info) or a video draft (Video_Id): cover,
 * title, description and original/reprint, then publishes it or saves it as a draft. Publishing
 * uploads the video, then the cover, then saves; a title is required to publish. A done result
 * (RESULT_OK) lets the caller close.
 */
public class EditVideoActivity extends BaseActivity<EditVideoPresenter, CommonHolder> {
    /**
     * Request code for the cover picker; onActivityResult only accepts a result carrying this
     * code.
     */
    private static final int REQUEST_COVER = 2024;

    private VideoActivityEditVideoBinding mBinding;
    /**
     * Stays 0 for a new video and is sent as is in the save request; it is set only from the
     * Video_Id extra.
     */
    private long mDraftId;
    private long mMediaId;
    private String mVideoPath;
    /**
     * Empty until the video is on the server, either from the upload reply or from a loaded draft;
     * nextStep uploads the video while it is empty.
     */
    private String mVid = "";
    private long mDuration;
    private String mCoverPath;
    /**
     * Server cover address; empty means no uploaded cover, so a local mCoverPath still has to be
     * uploaded.
     */
    private String mCoverUrl = "";
    /** 1 original, 2 reprint. */
    private int mKind = 1;
    /**
     * Remembers whether the running chain publishes or only saves a draft, for the save request
     * and the final toast.
     */
    private boolean mSend;

    @Override
    public EditVideoPresenter initPresenter() {
        return new EditVideoPresenter();
    }

    @Override
    public Object initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = VideoActivityEditVideoBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        mBinding.includeTitle.tvTitle.setText(R.string.video_edit_title);
        mBinding.rlUploading.setVisibility(View.GONE);
        updateKind(1);
        updateCover();
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.includeTitle.ivBack, mBinding.ivAdd, mBinding.llAddCover, mBinding.tvReplace,
                mBinding.tvCover, mBinding.ivPlay, mBinding.tvOrigin, mBinding.ivOriginSelect, mBinding.tvReprint,
                mBinding.ivReprintSelect, mBinding.ivTip, mBinding.tvConfirm, mBinding.tvSaveDraft);
    }

    @Override
    public void initData() {
        EditVideoInfo info = (EditVideoInfo) getIntent().getSerializableExtra(AppVideoIntent.Video_Edit_Info);
        if (info != null) {
            mMediaId = info.getId();
            mVideoPath = info.getPath();
            mDuration = info.getDuration();
            // The cover preview starts as the video's first frame, loaded at the larger size.
            new ImageWorker(this).loadVideo(mMediaId, mBinding.ivCover, false, false);
        } else {
            mDraftId = getIntent().getLongExtra(AppVideoIntent.Video_Id, 0);
            if (mDraftId > 0) {
                // Only a positive draft id is fetched; its reply (225) fills the form in onBind.
                $(ApiProxy.class).get(225).api(Api.get().getEditShow(String.valueOf(mDraftId))).start(getPresenter());
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == mBinding.includeTitle.ivBack) {
            onBackPressed();
        } else if (v == mBinding.ivAdd || v == mBinding.llAddCover) {
            selectCover();
        } else if (v == mBinding.tvReplace || v == mBinding.tvCover) {
            // With a cover already set, the dialog offers to replace it or delete it; without one,
            // the picker opens directly.
            if (hasCover()) {
                new ChangeCoverDialog(this, new ChangeCoverDialog.OnChangeCoverClickListener() {
                    @Override
                    public void onChange() {
                        selectCover();
                    }

                    @Override
                    public void onDelete() {
                        // Clearing both values makes hasCover false, so updateCover falls back to
                        // the video frame or to an empty view.
                        mCoverPath = null;
                        mCoverUrl = "";
                        updateCover();
                    }
                }).show();
            } else {
                selectCover();
            }
        } else if (v == mBinding.ivPlay) {
            HashMap<String, Object> map = new HashMap<>();
            // A video without a server id plays from its file path (source 1); otherwise it plays
            // by its id (source 2).
            boolean local = TextUtils.isEmpty(mVid);
            map.put(AppVideoIntent.Video_Id, local ? mVideoPath : mVid);
            map.put(AppVideoIntent.Play_Source, local ? 1 : 2);
            map.put(AppVideoIntent.Preview_Type, 2);
            RouteManager.startActivity("/kdd/club/video/activity/VideoPlayActivity", map);
        } else if (v == mBinding.tvOrigin || v == mBinding.ivOriginSelect) {
            updateKind(1);
        } else if (v == mBinding.tvReprint || v == mBinding.ivReprintSelect) {
            updateKind(2);
        } else if (v == mBinding.ivTip) {
            new OriginStateTipDialog(this).show();
        } else if (v == mBinding.tvConfirm) {
            save(true);
        } else if (v == mBinding.tvSaveDraft) {
            save(false);
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving while uploading is not offered; otherwise the user chooses to keep a draft.
        if (mBinding.rlUploading.getVisibility() == View.VISIBLE) return;
        new SaveVideoDraftDialog(this, new SaveVideoDraftDialog.OnSaveClickListener() {
            @Override
            public void onSave() {
                save(false);
            }

            @Override
            public void onCancel() {
                finish();
            }
        }).show();
    }

    private void selectCover() {
        HashMap<String, Object> map = new HashMap<>();
        map.put(AppVideoIntent.Album_Select_Type, 1);
        RouteManager.startActivity("/kdd/club/video/activity/SelectVideoActivity", map, this, REQUEST_COVER);
    }

    private boolean hasCover() {
        // A cover counts as present when there is either a picked local file or an uploaded URL.
        return !TextUtils.isEmpty(mCoverPath) || !TextUtils.isEmpty(mCoverUrl);
    }

    private void updateCover() {
        boolean has = hasCover();
        mBinding.llAddCover.setVisibility(has ? View.GONE : View.VISIBLE);
        mBinding.tvReplace.setVisibility(has ? View.VISIBLE : View.GONE);
        // Order of preference: a picked local file, then the uploaded URL, then the local video's
        // frame, then nothing.
        if (!TextUtils.isEmpty(mCoverPath)) {
            mBinding.ivCover.setImageBitmap(BitmapFactory.decodeFile(mCoverPath));
        } else if (has) {
            Glide.with(this).load(mCoverUrl).into(mBinding.ivCover);
        } else if (mMediaId > 0) {
            new ImageWorker(this).loadVideo(mMediaId, mBinding.ivCover, false, false);
        } else {
            mBinding.ivCover.setImageDrawable(null);
        }
    }

    private void updateKind(int kind) {
        mKind = kind;
        mBinding.ivOriginSelect.setSelected(kind == 1);
        mBinding.ivReprintSelect.setSelected(kind == 2);
        mBinding.tvOriginState.setText(kind == 1 ? R.string.origin_create : R.string.reprint);
    }

    /**
     * Publishing needs a title; a draft does not. Both need the video.
     */
    private void save(boolean send) {
        // A title made only of blanks counts as empty, because of trim.
        if (send && TextUtils.isEmpty(mBinding.etTitle.getText().toString().trim())) {
            ToastUtils.showToast(R.string.person_title_empty_tip);
            return;
        }
        // A draft that was already uploaded has mVid, and a local video has mVideoPath; with
        // neither there is nothing to save.
        if (TextUtils.isEmpty(mVid) && TextUtils.isEmpty(mVideoPath)) {
            ToastUtils.showToast(R.string.video_no_video);
            return;
        }
        mSend = send;
        mBinding.tvUploading.setText(R.string.video_uploading);
        // The overlay makes onBackPressed return early until the chain ends.
        mBinding.rlUploading.setVisibility(View.VISIBLE);
        nextStep();
    }

    /** Uploads what is still local (video, then cover), then saves. */
    private void nextStep() {
        // A step runs only while its result is still missing, so after a failed reply a new save
        // resumes from the failed step: a video whose mVid is already set is not uploaded again.
        if (TextUtils.isEmpty(mVid)) {
            File file = new File(mVideoPath);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                    RequestBody.create(MediaType.parse("video/*"), file));
            $(ApiProxy.class).get(84).api(Api.get().uploadPhoto(part)).start(getPresenter());
        } else if (!TextUtils.isEmpty(mCoverPath) && TextUtils.isEmpty(mCoverUrl)) {
            File file = new File(mCoverPath);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file));
            $(ApiProxy.class).get(226).api(Api.get().updateCover(part, mVid)).start(getPresenter());
        } else {
            // The last step sends every field, mCoverUrl possibly empty, together with the publish
            // flag chosen in save.
            $(ApiProxy.class).get(222).api(Api.get().saveVideo(new SaveVideoRequest(mDraftId,
                    mBinding.etTitle.getText().toString().trim(), mBinding.etDescribe.getText().toString().trim(),
                    mCoverUrl, mVid, mDuration, mKind, mSend))).start(getPresenter());
        }
    }

    @Override
    public boolean onBind(int dataCode, Object source, BindInfo bindData, Object server, Object oldServer, boolean succeed) {
        if (dataCode == 84 || dataCode == 226 || dataCode == 222) {
            // On failure only the overlay is hidden; the stored ids stay, so the user can retry.
            if (!succeed) {
                mBinding.rlUploading.setVisibility(View.GONE);
            } else if (dataCode == 84) {
                mVid = (String) server;
                nextStep();
            } else if (dataCode == 226) {
                mCoverUrl = ((UpdateCoverInfo) server).getCoverUrl();
                nextStep();
            } else {
                mBinding.rlUploading.setVisibility(View.GONE);
                ToastUtils.showToast(mSend ? R.string.video_publish_succeed : R.string.person_save_draft_succeed);
                // RESULT_OK tells the caller the video was published or saved.
                setResult(RESULT_OK);
                finish();
            }
        } else if (dataCode == 225 && succeed) {
            DraftVideoInfo info = (DraftVideoInfo) server;
            // Null values from the draft become empty strings, because the emptiness checks in
            // nextStep and hasCover rely on them.
            mVid = info.getVid() == null ? "" : info.getVid();
            mDuration = info.getDuration();
            mCoverUrl = info.getCover() == null ? "" : info.getCover();
            mBinding.etTitle.setText(info.getTitle());
            mBinding.etDescribe.setText(info.getDescription());
            // Any kind other than 2, such as 0 or 3, is shown as original.
            updateKind(info.getKind() == 2 ? 2 : 1);
            updateCover();
        }
        return super.onBind(dataCode, source, bindData, server, oldServer, succeed);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_COVER && resultCode == RESULT_OK && data != null) {
            mCoverPath = data.getStringExtra(AppVideoIntent.Cover_Path);
            // A newly picked file replaces an uploaded URL, so nextStep uploads the new cover
            // before saving.
            mCoverUrl = "";
            updateCover();
        }
    }
}
