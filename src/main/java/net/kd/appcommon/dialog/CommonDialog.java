/*
 * A generic dialog configured by chained setters. The caller supplies a layout, registers view ids
 * with an action string and an optional listener for clicks or text changes, and adjusts the
 * window through DialogProxy. Registrations are kept in maps keyed either by view id or by the id
 * array passed in. When a registered view is clicked or its text changes, disposeDialogAction
 * looks up the action and forwards it through DialogManager to every listener whose id array
 * contains the view, falling back to the owner activity. It then dismisses the dialog if the id
 * was registered to do so. setLayout must run before setViewBg or setViewBgRes, since both read
 * the root view.
 */
package net.kd.appcommon.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.kd.appcommon.R;
import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.listener.SimpleTextWatcher;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.kd.basedialog.listener.OnDialogListener;
import net.kd.baseutils.utils.DataUtils;
import net.kd.librarydialog.DialogManager;

public class CommonDialog extends BaseDialog<CommonHolder> {
    /**
     * Holds one action string per view id; registering the same id again overwrites the earlier
     * action.
     */
    private Map<Integer, String> mActions = new HashMap<>();
    /**
     * Keys are the exact int[] arrays passed by callers and are compared by identity, so equal ids
     * passed in two calls make two entries and both listeners receive the event.
     */
    private Map<int[], OnDialogListener> mListeners = new HashMap<>();
    /**
     * Ids whose clicks close the dialog after the action is dispatched.
     */
    private List<Integer> mDismissIds = new ArrayList<>();
    /**
     * Holds one watcher per setTextWatcher call, keyed by that call's id array, so onClear can
     * detach each watcher from its views.
     */
    private Map<int[], SimpleTextWatcher> mWatcher = new HashMap<>();

    public CommonDialog(Context context) {
        super(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
    }

    @Override
    public Object initRootView(LayoutInflater inflater, ViewGroup parent) {
        // Returns no view here; the root view is supplied later through setLayout.
        return null;
    }

    @Override
    public void initLayout() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onClear() {
        // Detaches every registered watcher from each view it was attached to.
        for (Map.Entry<int[], SimpleTextWatcher> w : mWatcher.entrySet()) {
            int[] ids = w.getKey();
            for (int id : ids) {
                $(id).remove(w.getValue());
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        disposeDialogAction(v, null);
    }

    public CommonDialog setLayout(Object layout) {
        // Accepts either a ready View or a layout resource id; any other type throws
        // ClassCastException on the Integer cast.
        View view = layout instanceof View ? (View) layout : LayoutInflater.from(getContext()).inflate((Integer) layout, null);
        setRootView(view);

        return this;
    }

    public CommonDialog setClicks(String action, OnDialogListener listener, boolean isDismiss, int... ids) {
        saveClickIds(action, listener, isDismiss, ids);

        return this;
    }

    /** 内部类获取 Activity 实现回调 */
    public CommonDialog setClicks(String action, int... ids) {
        // Defaults to dismissing after the click and to the owner activity as the listener.
        return setClicks(action, true, ids);
    }

    /** 内部类获取 Activity 实现回调 */
    public CommonDialog setClicks(String action, boolean isDismiss, int... ids) {
        // An owner activity that does not implement OnDialogListener throws ClassCastException on
        // this cast.
        return setClicks(action, (OnDialogListener) getOwnerActivity(), isDismiss, ids);
    }

    /** 外部传入回调 */
    public CommonDialog setClicks(String action, OnDialogListener listener, int... ids) {
        return setClicks(action, listener, true, ids);
    }

    public CommonDialog setTextWatcher(String action, OnDialogListener listener, int... textViewIds) {
        saveTextWatcher(action, listener, textViewIds);

        return this;
    }

    public CommonDialog setTextWatcher(String action, int... textViewIds) {
        return setTextWatcher(action, (OnDialogListener) getOwnerActivity(), textViewIds);
    }

    public CommonDialog setViewBg(Object bg) {
        // A Drawable is set directly and an Integer is treated as a color value; any other type
        // leaves the background unchanged.
        if (bg instanceof Drawable)
            getRootView().setBackground((Drawable) bg);
        else if (bg instanceof Integer)
            getRootView().setBackgroundColor((Integer) bg);

        return this;
    }

    public CommonDialog setViewBgRes(int resId) {
        getRootView().setBackgroundResource(resId);

        return this;
    }

    public CommonDialog setGravity(int gravity) {
        $(DialogProxy.class).setGravity(gravity);

        return this;
    }

    public CommonDialog setFullScreen() {
        $(DialogProxy.class).fullScreen(this);

        return this;
    }

    public CommonDialog setWidth(int width) {
        $(DialogProxy.class).setWidth(width);

        return this;
    }

    public CommonDialog setHeight(int height) {
        $(DialogProxy.class).setHeight(height);

        return this;
    }

    public CommonDialog setSize(int width, int height) {
        $(DialogProxy.class).setWidth(width);
        $(DialogProxy.class).setHeight(height);

        return this;
    }

    public CommonDialog setPadding(int... paddings) {
        $(DialogProxy.class).setPadding(paddings);

        return this;
    }

    public CommonDialog setBg(Object bg) {
        $(DialogProxy.class).setBg(bg);

        return this;
    }

    public CommonDialog setFullScreenBg(int gravity, Object bg, ImageView.ScaleType scaleType) {
        $(DialogProxy.class).fullScreenBg(gravity, bg, scaleType);

        return this;
    }

    public CommonDialog setAnimations(int styleRes) {
        $(DialogProxy.class).setAnimations(styleRes);

        return this;
    }

    public CommonDialog setOnTouchListener(View.OnTouchListener listener) {
        $(DialogProxy.class).setOnTouchListener(listener);

        return this;
    }

    private void saveClickIds(String action, OnDialogListener listener, boolean isDismiss, int... ids) {
        for (int i = 0; i < ids.length; i++) {
            int id = ids[i];
            mActions.put(id, action);
            // The whole array is stored as the key; repeating the put for each element overwrites
            // the same key with the same listener.
            mListeners.put(ids, listener);

            // 点击之后是否关掉 Dialog
            boolean isContains = mDismissIds.contains(id);
            // Keeps mDismissIds free of duplicates and lets a later call turn dismissal off. For
            // example, setClicks("ok", 5) followed by setClicks("ok", false, 5) leaves id 5
            // non-dismissing.
            if (isDismiss && !isContains)
                mDismissIds.add(id);
            else if (!isDismiss && isContains)
                mDismissIds.remove(Integer.valueOf(id));

            setOnClickListener(id);
        }
    }

    private void saveTextWatcher(String action, OnDialogListener listener, int[] textViewIds) {
        // One watcher instance is shared by every view in this call and cannot tell which view
        // fired, so sendTextChange finds the source by comparing Editables.
        SimpleTextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                sendTextChange(s);
            }
        };
        for (int i = 0; i < textViewIds.length; i++) {
            int textViewId = textViewIds[i];
            mActions.put(textViewId, action);
            mListeners.put(textViewIds, listener);
            // The watcher's hashCode is stored as a tag so that sendTextChange can tell which
            // watcher a view was registered with.
            $(textViewId).listener(watcher).tag(R.id.item_textWatcher, watcher.hashCode());
        }
        mWatcher.put(textViewIds, watcher);
    }

    private void sendTextChange(Editable s) {
        for (Map.Entry<int[], SimpleTextWatcher> w : mWatcher.entrySet()) {
            int[] ids = w.getKey();
            for (int id : ids) {
                View view = $(id).itemView;
                // A view counts as the source only if its tag matches this watcher's hash and its
                // current Editable is the same object that changed; it then receives the new text
                // as the data.
                if ((int) $(id).getTag(R.id.item_textWatcher) == w.getValue().hashCode()
                        && view instanceof TextView && ((TextView) view).getEditableText() == s) {
                    disposeDialogAction(view, s.toString());
                }
            }
        }
    }

    private void disposeDialogAction(View v, Object data) {
        String action = mActions.get(v.getId());
        int id = v.getId();
        // Views without a non-empty action are ignored: no listener is called and the dialog is
        // not dismissed.
        if (TextUtils.isEmpty(mActions.get(id))) return;

        boolean dispatched = false;
        for (Map.Entry<int[], OnDialogListener> l : mListeners.entrySet()) {
            // Sends to every listener whose registered id array includes this id, so one view can
            // reach several listeners.
            if (!DataUtils.containNot(id, l.getKey())) {
                DialogManager.send(l.getValue(), action, data, this, v);
                dispatched = true;
            }
        }
        // If no registration covers the id, the owner activity receives the action instead.
        if (!dispatched) {
            DialogManager.send((OnDialogListener) getOwnerActivity(), action, data, this, v);
        }
        // Dismissal comes after dispatch, so listeners run while the dialog is still showing.
        if (mDismissIds.contains(id)) {
            dismiss();
        }
    }
}
