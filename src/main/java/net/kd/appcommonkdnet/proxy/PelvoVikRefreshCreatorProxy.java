package net.kd.appcommonkdnet.proxy;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import net.kd.appcommon.widget.AppRefreshFooter;
import net.kd.appcommon.widget.AppRefreshHeader;
import net.kd.libraryswiperefreshlayout.proxy.RefreshCreatorProxyImpl;

/**
 * The app's pull-to-refresh header and load-more footer for every refresh layout.
 */
public class PelvoVikRefreshCreatorProxy implements RefreshCreatorProxyImpl {
    @Override
    public boolean needHeader() {
        return true;
    }

    @Override
    public boolean needFooter() {
        return true;
    }

    @NonNull
    @Override
    public RefreshHeader initHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
        return new AppRefreshHeader(context);
    }

    @NonNull
    @Override
    public RefreshFooter initFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
        return new AppRefreshFooter(context);
    }
}
