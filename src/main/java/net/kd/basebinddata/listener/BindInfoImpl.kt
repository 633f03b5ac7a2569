/*
 * Fluent contract for configuring paged data binding. Every configuration method returns
 * BindInfoImpl, so calls can be chained on one object. It covers paging settings (first page, page
 * size, no-more flag), attached objects given either as instances or as classes under an optional
 * string key, bind targets, and the load calls that move between pages.
 */
package net.kd.basebinddata.listener

/**
 * Use : 定义BindInfo的接口要求
 */
interface BindInfoImpl {

    /**
     * Read-only: no setter here changes it directly.
     */
    val isFirstPage : Boolean

    fun proxy(proxy : Class<*>) : BindInfoImpl

    fun autoBind(auto : Boolean) : BindInfoImpl

    fun isNoMore(noMore : Boolean) : BindInfoImpl

    fun pageSize(size : Int) : BindInfoImpl

    fun firstPage(firstPage : Int) : BindInfoImpl

    fun holder(holder : Any?) : BindInfoImpl

    fun refresh(refresh : Any?) : BindInfoImpl

    fun progress(progress : Any?) : BindInfoImpl

    fun tip(tip : Any?) : BindInfoImpl

    fun takeData(data : Any?) : BindInfoImpl

    /**
     * The keyed class variants take both a nullable key and a nullable class.
     */
    fun holderClass(key : String?, holder : Class<Any>?) : BindInfoImpl

    fun refreshClass(key : String?, refresh : Class<Any>?) : BindInfoImpl

    fun progressClass(key : String?, progress : Class<Any>?) : BindInfoImpl

    fun tipClass(key : String?, tip : Class<Any>?) : BindInfoImpl

    /**
     * The overloads with a leading need flag pair a Boolean with the same value that the
     * single-argument overloads take.
     */
    fun holder(need : Boolean, holder : Any?) : BindInfoImpl

    fun refresh(need : Boolean, refresh : Any?) : BindInfoImpl

    fun progress(need : Boolean, progress : Any?) : BindInfoImpl

    fun tip(need : Boolean, tip : Any?) : BindInfoImpl

    /**
     * Accepts any number of classes in one call.
     */
    fun bindClass(vararg bindsClass : Class<Any>) : BindInfoImpl

    fun bindClass(need : Boolean, vararg bindsClass : Class<Any>) : BindInfoImpl

    fun bind(vararg binds : Any?) : BindInfoImpl

    fun bind(need : Boolean, vararg binds : Any?) : BindInfoImpl

    fun load(page : Int) : BindInfoImpl

    /**
     * Next and previous loads each take a reload flag, while load takes an explicit page number.
     */
    fun loadNext(reload : Boolean) : BindInfoImpl

    fun loadPre(reload : Boolean) : BindInfoImpl

}
