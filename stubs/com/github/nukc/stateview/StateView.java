// Stand-in for StateView (com.github.nukc.stateview): an overlay placed over a ViewGroup's content that
// shows a loading layout or an empty state, and gets out of the way for the content.
package com.github.nukc.stateview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class StateView extends FrameLayout {
    private int loadingResource;

    public StateView(Context context) {
        this(context, null);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public static StateView inject(ViewGroup parent) {
        StateView view = new StateView(parent.getContext());
        parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public void setLoadingResource(int layoutRes) {
        loadingResource = layoutRes;
    }

    public void showLoading() {
        removeAllViews();
        if (loadingResource != 0) LayoutInflater.from(getContext()).inflate(loadingResource, this, true);
        show();
    }

    public void showEmpty() {
        removeAllViews();
        show();
    }

    public void showContent() {
        removeAllViews();
        setVisibility(GONE);
    }

    private void show() {
        setVisibility(VISIBLE);
        bringToFront();
    }
}
