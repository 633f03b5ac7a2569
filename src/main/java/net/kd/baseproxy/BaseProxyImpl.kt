package net.kd.baseproxy

/**
 * @Use : 被委托的类要求实现的接口
 */
interface BaseProxyImpl<T> : BaseEntrustDataImpl {

    /**
     * BaseProxy returns Save_In_Activity from getSaveRangeOfProxy and false from every coexistence
     * flag; override these to choose another of the three ranges.
     */
    companion object {
        /**
         * 存储当前数据为全场可用 本类继承的方法类 引用同一个proxy
         */
        const val Save_In_Application = 2

        /**
         * 使用 本名和所有同名对象 引用同一个proxy
         */
        const val Save_In_Activity = 1

        /**
         * 哪都不存 自行管理对象不在继承
         */
        const val Save_Any_Way = 0
    }

    /**
     * 有继承关系的proxy是否可以共存
     */
    fun isCoexistOfInheritClass(): Boolean

    /**
     * 兄弟类的proxy是否可以共存
     */
    fun isCoexistOfBrotherClass(): Boolean

    /**
     * 兄弟实现的proxy是否可以共存
     */
    fun isCoexistOfBrotherImpl(): Boolean

    /**
     * 取值相关定义,1：存在activity数据中 单个activity和其所有实例对象共用一份数据。0 : 不加载数据 再次创建拿不到数据
     */
    fun getSaveRangeOfProxy(): Int

    /**
     * 获取保存的委托
     */
    val entrust: T?

    /**
     * 绑定entrust
     */
    fun attchEntrust(entrust: T) : BaseProxy<*>

    /**
     * 解绑entrust
     */
    fun detachEntrust()
}
