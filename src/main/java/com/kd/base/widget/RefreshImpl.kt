package com.kd.base.widget

/**
 * @describe 刷新父类层接口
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
     * 结束
     */
    fun end()
}
