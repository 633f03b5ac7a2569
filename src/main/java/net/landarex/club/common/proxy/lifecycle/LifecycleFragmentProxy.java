/*
 * Builds a BaseFragment's view and releases what the view held. onCreateView sets the presenter,
 * gets the root from initRootView (a layout id inflated against the container, or a ready View),
 * marks the view created, calls init() and returns the root to the fragment. onDestroyView undoes
 * this: it clears the flag, removes pending handler messages, detaches the presenter and closes
 * the loading dialog. onDetach then drops the fragment reference, and permission results go to
 * EasyPermissions with this proxy as receiver.
 */
package net.landarex.club.common.proxy.lifecycle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kd.base.fragment.BaseFragment;
import com.kd.baseproxy.BaseLifeDataImpl;
import com.kd.baseproxy.BaseProxy;
import com.kd.baseproxy.LifecycleFragmentProxyImpl;
import com.kd.baseproxy.Proxy;
import com.kd.baseproxy.ProxyData;

import net.kd.logrecord.LogUtil;
import net.landarex.club.common.proxy.LoadingProxy;

import pub.devrel.easypermissions.EasyPermissions;

public class LifecycleFragmentProxy extends BaseProxy<BaseFragment> implements LifecycleFragmentProxyImpl {
    private static final String TAG = "LifecycleFragmentProxy";

    @Override
    public int getSaveRangeOfProxy() {
        return 0;
    }

    @Override
    public void onAttach(Context context) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.d(TAG,"LifecycleFragmentProxy.getEntrust="+getEntrust());
        LogUtil.d(TAG,"LifecycleFragmentProxy.getPresenter="+getEntrust().getPresenter());

        // Set before the root view is built and init() runs.
        getEntrust().setPresenter(getEntrust().getPresenter());

        Object rootViewTemp = getEntrust().initRootView(LayoutInflater.from(getEntrust().getContext()), container);
        View rootView;
        if (rootViewTemp instanceof Integer) {
            // Inflating with the container but attachToRoot false gives the view layout params
            // from the container without adding it; the fragment adds the returned view itself.
            rootView = LayoutInflater.from(getEntrust().getContext()).inflate(((Integer) rootViewTemp).intValue(), container, false);
        } else {
            rootView = (View) rootViewTemp;
        }

        // Set to true before init() so code run from init() sees the view as created;
        // onDestroyView sets it back to false first.
        getEntrust().setViewCreated(true);
        getEntrust().init();

        return rootView;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onDestroyView() {
        getEntrust().setViewCreated(false);

        // A null token clears every pending callback and message, so none run after the view is
        // gone.
        if (null != getEntrust().getHandler()) {
            getEntrust().getHandler().removeCallbacksAndMessages(null);
        }

        if (null != getEntrust().getPresenter()){
            getEntrust().getPresenter().onDetach();
        }

        ((LoadingProxy) $(LoadingProxy.class)).closeLoadingDialog();
    }

    @Override
    public void onDetach() {
        // Runs after onDestroyView, so the cleanup there still has the fragment to work with.
        setEntrust(null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * 生命周期*************************************************************************************
     **/

    /**
     * 动态权限*************************************************************************************
     **/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passing this proxy as receiver lets EasyPermissions report granted and denied
        // permissions to it.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    /**
     * 动态权限*************************************************************************************
     **/

    @Override
    public void onAttachOther(Object other) {
        if (!(other instanceof BaseLifeDataImpl)) {
            return;
        }

        Proxy.$(other, ProxyData.find(other, LifecyclePresenterProxy.class));
    }
}
