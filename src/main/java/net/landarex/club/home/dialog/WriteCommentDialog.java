/*
 * A top-aligned dialog for writing a comment or a reply: text, plus at most one attached emoji,
 * GIF or uploaded picture, random quick comments and a paged emoji panel. onShow resets the input,
 * attaches the text watcher and the picture listener, and starts handler message 39, which waits
 * for a known keyboard height before sizing the emoji panel; onDismiss undoes this setup. The
 * attachment lives in mSendEmoji, and on send its key is appended to the trimmed text. The result
 * goes to OnWriteCommentListener once, guarded by mSendingReply until finishCommentReply or
 * dismiss. Message 44 and AudioPlayerWindow.updateByKeybord keep the audio window placed against
 * the edit area's height.
 */
package net.landarex.club.home.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.util.ArrayList;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.listener.OnSelPicListener;
import net.kd.appcommon.listener.SimpleOnPageChangeListener;
import net.kd.appcommon.listener.SimpleTextWatcher;
import net.kd.appcommon.proxy.CameraProxy;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommon.utils.AnimatFactory;
import net.kd.appcommon.utils.CommentUtils;
import net.kd.appcommonkdnet.data.PelvoVikConfigs;
import net.kd.appcommonkdnet.utils.BitmapManager;
import net.kd.appcommonkdnet.utils.EmojiFactory;
import net.kd.appcommonkdnet.utils.EmojiUtils;
import net.kd.base.activity.BaseActivity;
import net.kd.base.dialog.BaseDialog;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.basenetwork.listener.OnNetWorkCallback;
import net.kd.baseproxy.Proxy;
import net.kd.baseutils.utils.InputMethodUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.HomeDialogWriteCommentBinding;
import net.landarex.club.home.adapter.EmojiPageAdapter;
import net.landarex.club.home.listener.OnWriteCommentListener;
import net.landarex.club.home.widget.AudioPlayerWindow;
import net.pelvovik.club.home.adapter.EmojiTabAdapter;
import net.pelvovik.club.home.adapter.EmojiUsedAdapter;

/**
 * Registers itself as show and dismiss listener in initEvent, so per-show setup and teardown live
 * in onShow and onDismiss rather than in the constructor.
 */
public class WriteCommentDialog extends BaseDialog<CommonHolder> implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener {
    private static final String TAG = "WriteCommentDialog";

    private HomeDialogWriteCommentBinding mBinding;
    /**
     * Reply preview lines shown before the text is cut with "..." and the unfold control appears.
     */
    private int maxLine = 3;

    private OnWriteCommentListener mListener;
    /**
     * True while the reply preview is expanded to full text; llUnfold toggles it and
     * setReplyComment resets it to collapsed.
     */
    private boolean mIsPackUp;
    /**
     * Set by requestFocus and cleared on dismiss; onKeyBoardHide opens the emoji panel only while
     * it is true.
     */
    private boolean mFirst = true;
    private Context mContext;

    /**
     * Registered with CameraProxy in onShow; album and camera picks both show a loading dialog and
     * upload bounded by the screen size, with the result arriving in mServerCallback.
     */
    private OnSelPicListener mSelPicListener = new OnSelPicListener() {

        @Override
        public void onGetAlbum(Uri uri) {
            LogUtils.d(TAG, "uri="+uri.getPath());
            Proxy.$((BaseActivity)mContext, LoadingProxy.class).showLoadingDialog(true);
            BitmapManager.INSTANCE.uploadPhoto(uri, PelvoVikConfigs.Temp_Photo_Dir,
                    ResUtils.getScreenWidth(), ResUtils.getScreenHeight(), mServerCallback);
        }

        @Override
        public void onGetCameraPhoto(File saveFile) {
            LogUtils.d(TAG, "saveFile="+saveFile.getAbsolutePath());
            Proxy.$((BaseActivity)mContext, LoadingProxy.class).showLoadingDialog(true);
            BitmapManager.INSTANCE.uploadPhoto(saveFile, PelvoVikConfigs.Temp_Photo_Dir,
                    ResUtils.getScreenWidth(), ResUtils.getScreenHeight(), mServerCallback);
        }
    };

    private EmojiPageAdapter mEmojiPageAdapter;
    private EmojiTabAdapter mEmojiTabAdapter;
    private EmojiUsedAdapter mEmojiUsedAdapter;

    /**
     * The listener may be null; every use below checks it first.
     */
    public WriteCommentDialog(Context context, OnWriteCommentListener listener) {
        super(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        this.mListener = listener;
        this.mContext = context;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = HomeDialogWriteCommentBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // Top gravity with a transparent navigation bar; showDialog reapplies the navigation bar
        // setting before each show.
        $(DialogProxy.class).setGravity(Gravity.TOP).transparentNavigationBar().setAnimations(R.style.dialog_animate_alpha_alpha);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
        setOnShowListener(this);
        setOnDismissListener(this);
        setOnClickListener(mBinding.tvSendComment, mBinding.llUnfold, mBinding.vHolderTop);
        setOnClickListener(mBinding.ivSelPic, mBinding.ivEmoji, mBinding.ivKeybord, mBinding.llCommentQuick, mBinding.ivEmojiSendClose);
    }

    public void showDialog() {
        $(DialogProxy.class).transparentNavigationBar();
        show();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clearing the send guard here lets the next show send again even if finishCommentReply
        // was never called.
        finishCommentReply();
        LogUtils.d(TAG, "onDismiss");

        // onShow adds the watcher on every show, so removing it here keeps repeated shows from
        // stacking watchers.
        mBinding.etWriteComment.removeTextChangedListener(mInputWatcher);
        mFirst = false;

        // Returns to the keyboard state with the panel made INVISIBLE, and drops any attachment
        // and its preview.
        updateEmojiGifLayout(false, true);
        updateEmojiSend(false, null);
        AudioPlayerWindow.INSTANCE.updateByKeybord(0, 0, true);

        BitmapManager.INSTANCE.removeCallbackAndListener(mServerCallback);
        if(mListener != null) {
            mListener.onDialogDismiss();
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Starts the keyboard-height polling described at the handler; 150 ms gives the keyboard
        // time to open.
        mHandler.sendEmptyMessageDelayed(39, 150);
        // Cleared before the watcher is added, so this reset does not trigger the watcher's
        // animation.
        mBinding.etWriteComment.setText("");
        mBinding.etWriteComment.addTextChangedListener(mInputWatcher);
        mSendEmoji = null;
        mSendingReply = false;
        updateCommentSend();
        if(mContext instanceof BaseActivity) {
            Proxy.$((BaseActivity)mContext, CameraProxy.class) .setOnSelPicListener(mSelPicListener);
        }

        // The quick button starts in its send label with the icon hidden; the first tap switches
        // it and fills in text.
        updateQuickLayout(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(mHandler == null) {
            return;
        }

        // Drops pending 39 polls and 44 repositions so they do not touch views after detach.
        mHandler.removeCallbacksAndMessages(null);
    }

    public void onKeyBoardShow(int height) {
        // Marks the keyboard as open, which stops message 39 from calling onDialogShow and
        // re-polling.
        isVisibleKeybord = true;
        AudioPlayerWindow.INSTANCE.updateByKeybord(0, mBinding.llCommentEdit.getHeight(), false);
    }

    public void onKeyBoardHide() {
        isVisibleKeybord = false;
        // Only when the emoji button shows (the panel is not open), the dialog is showing and
        // focus came from requestFocus does a keyboard hide open the emoji panel in its place.
        if(mBinding.ivEmoji.getVisibility() == View.VISIBLE) {
            if(mFirst && isShowing()) {
                updateEmojiGifLayout(true, false);
            }
        }
    }

    /**
     * Truncated and full reply texts, swapped by llUnfold; both are set only when the reply
     * exceeds maxLine lines.
     */
    private SpannableString elipseString;
    private SpannableString notElipseString;

    public void setHint(String hint) {
        mBinding.etWriteComment.setHint(hint);
    }

    public void requestFocus() {
        LogUtils.d(TAG, "requestFocus");
        mFirst = true;
        mBinding.etWriteComment.setFocusable(true);
        mBinding.etWriteComment.setFocusableInTouchMode(true);
        mBinding.etWriteComment.requestFocus();
        // Posted so the input method is toggled after the focus request has been handled on the
        // view's queue.
        mBinding.etWriteComment.post(new Runnable() {

            @Override
            public void run() {
                InputMethodUtils.toggleInputMethod(mBinding.etWriteComment.getContext());
            }
        });
    }

    public void hideInputMethod() {
        InputMethodUtils.closeInputMethod(mBinding.etWriteComment.getContext(), mBinding.etWriteComment);
    }

    public void setEndPosition() {
        mBinding.etWriteComment.setSelection(mBinding.etWriteComment.getText().length());
    }

    /**
     * Splits a found emoji key out of the text into the attachment preview: text "nice" plus an
     * emoji key gives the box "nice" and a preview, and send appends the key again.
     */
    public void setEditText(CharSequence text) {
        String content = text.toString();

        EmojiFactory.Emoji emoji = EmojiUtils.queryEmojiByContent(content);
        if(emoji != null) {
            content = content.replace(emoji.getKey(), "");
        }

        mBinding.etWriteComment.setText(content);
        // Passes show=true even when no emoji was found, which still posts message 44 and hides
        // the preview.
        updateEmojiSend(true, emoji);
    }

    public String getEditText() {
        // Trimmed text only; an attached emoji's key is added just in onClick.
        return mBinding.etWriteComment.getText().toString().trim();
    }

    public void setGoneReplyComment() {
        mBinding.llReplyComment.setVisibility(View.GONE);
        mBinding.llUnfold.setVisibility(View.GONE);
    }

    private int mReplyContentHeight;
    public void setReplyComment(String userName, String replyContent) {
        mBinding.llReplyComment.setVisibility(View.VISIBLE);
        // Reset to collapsed with WRAP_CONTENT on every call, since an earlier expanded reply
        // leaves a fixed height.
        mIsPackUp = false;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.llReplyComment.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mBinding.llReplyComment.setLayoutParams(params);

        mEmojiReply = EmojiUtils.queryEmojiByContent(replyContent);
        LogUtils.d(TAG, "mEmojiReply="+mEmojiReply);
        if(mEmojiReply != null) {
            replyContent = replyContent.replace(mEmojiReply.getKey(), "");
        }

        String replyText = mContext.getString(R.string.reply_to_comment, userName, replyContent);
        mBinding.tvReplyContent.setText(replyText);

        TextPaint paint = mBinding.tvReplyContent.getPaint();
        // The reply is measured at screen width minus 40 dp to count its lines and get its height.
        int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels - ResUtils.dpToPx(40));
        StaticLayout staticLayout = new StaticLayout(replyText, paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        LogUtils.d(TAG, "staticLayout.getLineCount()->"+staticLayout.getLineCount());

        // Expanded height is text height plus 21 dp, plus 45 dp more when a reply emoji is shown;
        // at density 3 with a 300 px text, that is 363 px, or 498 px with an emoji.
        if(mEmojiReply != null) {
            mReplyContentHeight = (int) (staticLayout.getHeight() + ResUtils.dpToPx(45+21));
        } else {
            mReplyContentHeight = (int) (staticLayout.getHeight() + ResUtils.dpToPx(21));
        }
        LogUtils.d(TAG, "mReplyContentHeight->"+mReplyContentHeight);
        // With 5 lines and maxLine 3, lineStart is where the fourth line begins; the text keeps
        // everything before the character just ahead of it, then "...".
        if(staticLayout.getLineCount() > maxLine) {
            notElipseString = new SpannableString(replyText);
            int lineStart = staticLayout.getLineStart(maxLine);
            String eString = replyText.substring(0, (lineStart-1)) + "...";
            elipseString = new SpannableString(eString);
            mBinding.tvReplyContent.setText(elipseString);

            mBinding.llUnfold.setVisibility(View.VISIBLE);
            mBinding.tvUnfold.setText(R.string.unfold);

            updateReplyEmoji(false);
        } else {
            mBinding.tvReplyContent.setText(replyText);
            mBinding.llUnfold.setVisibility(View.GONE);

            updateReplyEmoji(true);
        }
    }

    /**
     * Blocks repeat sends while a comment is in flight; cleared by finishCommentReply, onShow and
     * onDismiss.
     */
    private boolean mSendingReply;

    public void finishCommentReply() {
        mSendingReply = false;
    }

    private void updateReplyEmoji(boolean visible) {
        // The reply emoji shows only when the reply has one and the full text is visible.
        mBinding.flEmojiSendReply.setVisibility((mEmojiReply != null && visible) ? View.VISIBLE : View.GONE);
        if(mEmojiReply != null) {
            mBinding.ivEmojiSendReply.getOptions().setDecodeGifImage(true);
            mBinding.ivEmojiSendReply.displayImage(mEmojiReply.getPath());
        }
    }

    private EmojiFactory.Emoji mEmojiReply;

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Sending requires a BaseActivity host and a passed login check; otherwise the tap does
        // nothing.
        if (v == mBinding.tvSendComment) {
            if(mContext instanceof BaseActivity) {
                if (!PelvoVikAppUtils.checkLogin((BaseActivity) mContext, true)) {
                    return;
                }
            } else {
                return;
            }
            String result = mBinding.etWriteComment.getText().toString().trim();
            // The emoji key is appended before the empty and length checks, so an emoji-only
            // comment is measured by its key's length.
            if(mSendEmoji != null) {
                result = formatInputCommentByEmoji(result);
            }
            if(TextUtils.isEmpty(result)) {
                return;
            }

            if(result.length() < 2 || result.length() > 500) {
                ToastUtils.showToast(R.string.comment_length_tip);
                return;
            }

            // Only the first tap reaches the listener until the guard is cleared.
            if(mListener != null && !mSendingReply) {
                mSendingReply = true;
                mListener.onWriteComment(result);
            }
        } else if(v == mBinding.llUnfold) {
            mIsPackUp = !mIsPackUp;

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.llReplyComment.getLayoutParams();
            LogUtils.d(TAG, "mBinding.tvReplyContent.getHeight()->"+mBinding.tvReplyContent.getHeight());
            if(mIsPackUp) {
                mBinding.tvReplyContent.setText(notElipseString);
                mBinding.tvUnfold.setText(R.string.pack_up);
                mBinding.ivUnfold.setImageResource(R.mipmap.person_ic_htplsq);

                // Expanded height is capped at 200 dp: at density 3, a 700 px reply gets 600 px.
                if(mReplyContentHeight > ResUtils.dpToPx(200)) {
                    params.height = (int) ResUtils.dpToPx(200);
                } else {
                    params.height = mReplyContentHeight;
                }
                mBinding.llReplyComment.setLayoutParams(params);

                updateReplyEmoji(true);
            } else {
                mBinding.tvReplyContent.setText(elipseString);
                mBinding.tvUnfold.setText(R.string.unfold);
                mBinding.ivUnfold.setImageResource(R.mipmap.home_ic_htplzk);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mBinding.llReplyComment.setLayoutParams(params);

                updateReplyEmoji(false);
            }

        } else if(v == mBinding.vHolderTop) {
            hideInputMethod();
            dismiss();
        } else if(v == mBinding.ivSelPic) {
            // Opens the emoji panel first, which closes the keyboard, then the camera or album
            // picker.
            updateEmojiGifLayout(true, false);

            Proxy.$((BaseActivity)mContext, CameraProxy.class).showCameraPhotoSelectDialog();
        } else if(v == mBinding.ivEmoji) {
            updateEmojiGifLayout(true, false);
        } else if(v == mBinding.ivKeybord) {
            updateEmojiGifLayout(false, false);
        } else if(v == mBinding.llCommentQuick) {
            updateQuickLayout(false);
        } else if(v == mBinding.ivEmojiSendClose) {
            // Animates the bounds before the preview is hidden; message 44 after 25 ms repositions
            // the audio window after the layout change.
            AnimatFactory.transitionBounds((ViewGroup) mBinding.llCommentEdit.getParent(), 250);

            mSendEmoji = null;
            mBinding.flEmojiSend.setVisibility(View.GONE);
            mHandler.sendEmptyMessageDelayed(44, 25);
            updateCommentSend();
        }
    }

    private void updateCommentSend() {
        // The button is styled active when there is non-blank text or an attachment.
        if(TextUtils.isEmpty(mBinding.etWriteComment.getText().toString().trim()) && mSendEmoji == null) {
            mBinding.tvSendComment.setBackgroundResource(R.drawable.write_comment_uninput_bg);
            mBinding.tvSendComment.setTextColor(Color.parseColor("#24212C"));
        } else {
            mBinding.tvSendComment.setBackgroundResource(R.drawable.write_comment_input_bg);
            mBinding.tvSendComment.setTextColor(Color.WHITE);
        }
    }

    /**
     * is_send true shows the send label with the icon hidden; false shows the icon and change
     * label and replaces the text with a random quick comment, cursor at the end, which also fires
     * the watcher.
     */
    private void updateQuickLayout(boolean is_send) {
        mBinding.ivCommentQuick.setVisibility(is_send ? View.GONE : View.VISIBLE);
        mBinding.tvCommentQuick.setText(ResUtils.getString(is_send ? R.string.comment_quick_send : R.string.comment_quick_change));

        if(!is_send) {
            String quickComment = CommentUtils.getRandomQuickComment();
            mBinding.etWriteComment.setText(quickComment);
            mBinding.etWriteComment.setSelection(quickComment.length());
        }
    }

    /**
     * show_emojis false swaps back to the keyboard, and show true (used on dismiss) also makes the
     * panel INVISIBLE, keeping its space; true opens the panel and closes the keyboard.
     */
    private void updateEmojiGifLayout(boolean show_emojis, boolean show) {
        if (!show_emojis) {
            // 显示键盘
            mBinding.ivEmoji.setVisibility(View.VISIBLE);
            mBinding.ivKeybord.setVisibility(View.GONE);
            if (show) {
                mBinding.llEmojis.setVisibility(View.INVISIBLE);
            }
            InputMethodUtils.showInputMethod(mContext, mBinding.etWriteComment);
            return;
        }

        // 显示表情及gif
        mBinding.llEmojis.setVisibility(View.VISIBLE);
        mBinding.ivEmoji.setVisibility(View.GONE);
        mBinding.ivKeybord.setVisibility(View.VISIBLE);
        InputMethodUtils.closeInputMethod(mContext, mBinding.etWriteComment);
        mBinding.vpEmojis.setVisibility(View.VISIBLE);

        // Adapters are built on first open and reused; a page change selects the matching tab, and
        // mTabItemListener does the reverse.
        if(mEmojiPageAdapter == null) {
            mEmojiPageAdapter = new EmojiPageAdapter(EmojiUtils.queryEmojiGroups(), mItemListener);
            mBinding.vpEmojis.setAdapter(mEmojiPageAdapter);
            mBinding.vpEmojis.addOnPageChangeListener(new SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    if(mEmojiTabAdapter == null) {
                        return;
                    }
                    mEmojiTabAdapter.setOnSelectPosition(position);
                    mEmojiTabAdapter.notifyDataSetChanged();
                }
            });
            mEmojiPageAdapter.notifyDataSetChanged();
        }

        mBinding.rvEmojisTab.setVisibility(View.VISIBLE);
        if(mEmojiTabAdapter == null) {
            mEmojiTabAdapter = new EmojiTabAdapter(getContext(), EmojiUtils.queryFirstEmojis(), mTabItemListener);
            mBinding.rvEmojisTab.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            mBinding.rvEmojisTab.setAdapter(mEmojiTabAdapter);
            mEmojiTabAdapter.notifyDataSetChanged();
        }
    }

    private void updateEmojiSend(boolean show, EmojiFactory.Emoji emoji) {
        // Any call that shows or attaches something repositions the audio window after 100 ms.
        if(show || emoji != null) {
            mHandler.sendEmptyMessageDelayed(44, 100);
        }

        // The bounds animation runs only when nothing was attached before and show is true.
        boolean isVisible = mSendEmoji == null;
        mSendEmoji = emoji;
        if (isVisible && show) {
            AnimatFactory.transitionBounds((ViewGroup) mBinding.llCommentEdit.getParent(), 250);
        }
        // The preview is visible only when show is true and an emoji is given; GIF decoding is
        // turned on only for items that are not normal pictures.
        mBinding.flEmojiSend.setVisibility((show && emoji != null) ? View.VISIBLE : View.GONE);
        if(emoji == null) {
            return;
        }

        if(emoji.isNormalPic()) {
            mBinding.ivEmojiSend.displayImage(emoji.getPath());
        } else {
            mBinding.ivEmojiSend.getOptions().setDecodeGifImage(true);
            mBinding.ivEmojiSend.displayImage(emoji.getPath());
        }
    }

    private void updateEmojiUsedLayout(EmojiFactory.Emoji emoji) {
        if(mEmojiUsedAdapter == null) {
            // The used-emoji strip is created and shown on the first pick; afterward only its
            // items are replaced with the list returned for the picked emoji.
            mEmojiUsedAdapter = new EmojiUsedAdapter(getContext(), new ArrayList<EmojiFactory.Emoji>(), mUsedItemListener);
            mBinding.rlEmojiUsed.setVisibility(View.VISIBLE);
            mBinding.rvEmojisUsed.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            mBinding.rvEmojisUsed.setAdapter(mEmojiUsedAdapter);
        }
        mEmojiUsedAdapter.setItems(EmojiUtils.queryUsedEmojis(emoji));
    }

    private boolean isVisibleKeybord;
    private void updateEmojisLayout() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.llEmojis.getLayoutParams();
        // The panel takes the keyboard's height when it is known, otherwise 302 dp, so it fills
        // the keyboard's space.
        float height = ResUtils.getKeyBordHeight()>0 ? ResUtils.getKeyBordHeight() : ResUtils.dpToPx(302);
        params.height = (int) height;
        mBinding.llEmojis.setLayoutParams(params);
    }

    private EmojiFactory.Emoji mSendEmoji;

    /**
     * A grid pick attaches the emoji, refreshes the used strip and restyles the send button.
     */
    private OnItemClickListener mItemListener = new OnItemClickListener<EmojiFactory.Emoji>() {

        @Override
        public void onItemClickListener(View view, int position, EmojiFactory.Emoji data) {
            updateEmojiSend(true, data);
            updateEmojiUsedLayout(data);
            updateCommentSend();
        }
    };

    /**
     * Picking from the used strip attaches the emoji without rebuilding the strip.
     */
    private OnItemClickListener mUsedItemListener = new OnItemClickListener<EmojiFactory.Emoji>() {

        @Override
        public void onItemClickListener(View view, int position, EmojiFactory.Emoji data) {
            updateEmojiSend(true, data);
            updateCommentSend();
        }
    };

    private OnItemClickListener mTabItemListener = new OnItemClickListener<EmojiFactory.Emoji>() {

        @Override
        public void onItemClickListener(View view, int position, EmojiFactory.Emoji data) {
            mEmojiTabAdapter.setOnSelectPosition(position);
            mEmojiTabAdapter.notifyDataSetChanged();
            mBinding.vpEmojis.setCurrentItem(position);
        }
    };

    /**
     * An upload of type 84 turns the returned URL into a normal-picture emoji and attaches it like
     * an emoji pick; a failure only closes the loading dialog.
     */
    private OnNetWorkCallback mServerCallback = new OnNetWorkCallback() {

        @Override
        public void onSuccess(int urlType, Object tag, Response response) {
            // 84: picture upload for a comment
            if (urlType == 84) {
                Proxy.$((BaseActivity)mContext, LoadingProxy.class).closeLoadingDialog();
                String url = (String) response.getData();
                EmojiFactory.Emoji emoji = EmojiUtils.createNormalPicByLocalCache(url);
                updateEmojiSend(true, emoji);
                updateCommentSend();
            }
        }

        @Override
        public void onFailed(int urlType, int callBackType, String msg, Response response) {
            Proxy.$((BaseActivity)mContext, LoadingProxy.class).closeLoadingDialog();
        }

        @Override
        public void onTokenError(int urlType, String msg, Response response) {
        }
    };

    // 39: resize the emoji panel once the keyboard height is known; 44: move the audio window above the input
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 39) {
                // While a listener exists and the keyboard is not marked visible, each poll calls
                // onDialogShow and repeats every 100 ms until the keyboard height is non-zero;
                // otherwise the panel is sized at once.
                if(mListener != null && !isVisibleKeybord) {
                    mListener.onDialogShow();

                    if(ResUtils.getKeyBordHeight() == 0) {
                        mHandler.sendEmptyMessageDelayed(39, 100);
                        return;
                    }
                }

                updateEmojisLayout();
            } else if(msg.what == 44) {
                AudioPlayerWindow.INSTANCE.updateByKeybord(0, mBinding.llCommentEdit.getHeight(), false);
            }
        }
    };

    private SimpleTextWatcher mInputWatcher = new SimpleTextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            // The 100 ms delay lets the edit area re-measure before the audio window is placed
            // against its new height.
            mHandler.sendEmptyMessageDelayed(44, 100);
            AnimatFactory.transitionBounds((ViewGroup) mBinding.llCommentEdit.getParent(), 250);
            updateCommentSend();
        }
    };

    private String formatInputCommentByEmoji(String inputComment) {
        // The key is appended only while the preview is not GONE, so a closed preview adds
        // nothing.
        if(mBinding.flEmojiSend.getVisibility() != View.GONE && mSendEmoji != null) {
            inputComment += mSendEmoji.getKey();
            LogUtils.d(TAG, "inputComment="+inputComment);
        }

        return inputComment;
    }

    /**
     * Back dismisses directly, so the onDismiss teardown runs.
     */
    @Override
    public void onBackPressed() {
        LogUtils.d(TAG, "返回");
        dismiss();
    }

}
