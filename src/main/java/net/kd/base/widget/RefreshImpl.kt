package net.kd.base.widget

/**
 * 功用：刷新操作接口，定义常用方法
 */
interface RefreshImpl {

    /**
     * 刷新
     */
    fun refresh()

    /**
     * 加载更多
     */
    fun more()

    /**
     * 刷新结束（关闭刷新和加载更多）
     */
    fun end()
}
