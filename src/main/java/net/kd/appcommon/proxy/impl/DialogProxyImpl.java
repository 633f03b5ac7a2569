package net.kd.appcommon.proxy.impl;

/**
 * Each setter returns the proxy so the calls can be chained.
 */
public interface DialogProxyImpl {
    /**
     * 加载公用设置
     *
     * @return DialogProxy
     */
    DialogProxyImpl setCommon();

    /**
     * 默认底部弹框，屏幕最大宽度，动画过渡
     *
     * @param windowAnimations 动画
     * @return DialogProxy
     */
    DialogProxyImpl setAnimations(int windowAnimations);

    /**
     * 默认屏幕全宽度
     *
     * @return DialogProxy
     */
    DialogProxyImpl setFullWidth();

    /**
     * 导航栏透明化
     *
     * @return DialogProxy
     */
    DialogProxyImpl transparentNavigationBar();
}
