package net.kd.basebinddata.bean

import net.kd.basebinddata.BindDataManager
import net.kd.basebinddata.listener.BindInfoImpl

/**
 * BindInfo
 * Binding, paging, refresh, progress, tip and holder settings of a request;
 * the defaults come from BindDataManager
 */
abstract class BindInfo : BindInfoImpl {
    /**
     * whether to automatically establish view data binding
     */
    var autoBind: Boolean = true

    /**
     * Save target data
     */
    var takeData: Any? = null

    /**
     * whether you need to use automatically refresh
     */
    var needRefresh = BindDataManager.refresh != null

    /**
     * Refresh object, or a key used together with refreshClass
     */
    var refresh: Any? = BindDataManager.refresh
    /**
     * Every default in this class is read from BindDataManager at construction time. Later changes
     * there do not reach existing instances.
     */
    var refreshClass: Class<Any>? = BindDataManager.refreshClass

    /**
     * whether you need to use automatic tip
     */
    var needTip = BindDataManager.tip != null

    /**
     * Tip object, or a key used together with tipClass
     */
    var tip: Any? = BindDataManager.tip
    var tipClass: Class<Any>? = BindDataManager.tipClass

    /**
     * whether there is no more data
     */
    var noMore = false

    /**
     * whether you need to use progress
     */
    var needProgress = BindDataManager.progress != null

    /**
     * Progress object, or a key used together with progressClass
     */
    var progress: Any? = BindDataManager.progress
    var progressClass: Class<Any>? = BindDataManager.progressClass

    /**
     * the first page counts from 0 or 1
     */
    var firstPage = BindDataManager.firstPage

    /**
     * the number of entries per page
     */
    private var pageSize = BindDataManager.pageSize

    /**
     * the current page number
     */
    private var page = BindDataManager.firstPage

    /**
     * whether you need to use the holder
     */
    var needHolder = BindDataManager.holder != null
    var holder: Any? = BindDataManager.holder
    var holderClass: Class<Any>? = BindDataManager.holderClazz

    /**
     * whether the binds need to be bound
     */
    var needBind = false

    /**
     * Objects to bind data to
     */
    var binds: ArrayList<Any?>? = null
    var bindsClass: ArrayList<Class<Any>>? = null
    override fun takeData(takeData: Any?): BindInfo {
        this.takeData = takeData
        return this
    }

    override fun refresh(refresh: Any?): BindInfo {
        this.needRefresh = refresh != null
        this.refresh = refresh
        return this
    }

    /**
     * need alone cannot turn refreshing on. A null refresh always leaves needRefresh false, but it
     * is still stored.
     */
    override fun refresh(need: Boolean, refresh: Any?): BindInfo {
        this.needRefresh = need && refresh != null
        this.refresh = refresh
        return this
    }

    /**
     * Both key and class must be non-null to turn refreshing on. If either is null, refreshing is
     * off, yet both are still stored.
     */
    override fun refreshClass(key: String?, refresh: Class<Any>?): BindInfo {
        this.needRefresh = key != null && refresh != null
        this.refresh = key
        this.refreshClass = refresh
        return this
    }

    /**
     * No lower bound: with firstPage 1 and page 1, loadPre(false) sets page to 0.
     */
    override fun loadPre(reload: Boolean): BindInfo {
        page = if (reload) {
            firstPage
        } else {
            page - 1 // Load the previous page
        }
        return this
    }

    /**
     * Example with firstPage 1: page 3 becomes 4, or becomes 1 when reload is true.
     */
    override fun loadNext(reload: Boolean): BindInfo {
        page = if (reload) {
            firstPage
        } else {
            page + 1 // Load the next page
        }
        return this
    }

    /**
     * Stored as given, with no check against firstPage or noMore.
     */
    override fun load(page: Int): BindInfo {
        this.page = page
        return this
    }

    /**
     * No range check on size.
     */
    override fun pageSize(size: Int): BindInfo {
        pageSize = size
        return this
    }

    override fun progress(progress: Any?): BindInfo {
        this.needProgress = progress != null
        this.progress = progress
        return this
    }

    /**
     * Same rule as refresh(need, refresh): a null progress keeps needProgress false.
     */
    override fun progress(need: Boolean, progress: Any?): BindInfo {
        this.needProgress = need && progress != null
        this.progress = progress
        return this
    }

    override fun progressClass(key: String?, progress: Class<Any>?): BindInfo {
        this.needProgress = key != null && progress != null
        this.progress = key
        this.progressClass = progress
        return this
    }

    override fun tip(tip: Any?): BindInfo {
        this.needTip = tip != null
        this.tip = tip
        return this
    }

    override fun tip(need: Boolean, tip: Any?): BindInfo {
        this.needTip = need && tip != null
        this.tip = tip
        return this
    }

    override fun tipClass(key: String?, tip: Class<Any>?): BindInfo {
        this.needTip = key != null && tip != null
        this.tip = key
        this.tipClass = tip
        return this
    }

    /**
     * Replaces any earlier binds rather than adding to them. Null arguments are kept and counted.
     * Calling with no arguments sets needBind to false.
     */
    override fun bind(vararg binds: Any?): BindInfo {
        this.binds = ArrayList()
        for (bind in binds) {
            this.binds?.add(bind)
        }
        this.needBind = (this.binds?.size ?: 0) > 0
        return this
    }

    override fun bind(need: Boolean, vararg binds: Any?): BindInfo {
        this.binds = ArrayList()
        for (bind in binds) {
            this.binds?.add(bind)
        }
        // Only when there are binding controls, need can be ensured to be true
        this.needBind = need && (this.binds?.size ?: 0) > 0
        return this
    }

    /**
     * needBind is shared with bind(), so whichever of bind or bindClass runs last decides its
     * value.
     */
    override fun bindClass(vararg bindsClass: Class<Any>): BindInfo {
        this.bindsClass = ArrayList()
        for (bind in bindsClass) {
            this.bindsClass?.add(bind)
        }
        this.needBind = (this.bindsClass?.size ?: 0) > 0
        return this
    }

    override fun bindClass(need: Boolean, vararg bindsClass: Class<Any>): BindInfo {
        this.bindsClass = ArrayList()
        for (bind in bindsClass) {
            this.bindsClass?.add(bind)
        }
        // Only when there are binding controls, need can be ensured to be true
        this.needBind = need && (this.bindsClass?.size ?: 0) > 0
        return this
    }

    override fun holder(holder: Any?): BindInfo {
        this.needHolder = holder != null
        this.holder = holder
        return this
    }

    /**
     * need alone cannot turn the holder on. A null holder keeps needHolder false.
     */
    override fun holder(need: Boolean, holder: Any?): BindInfo {
        this.needHolder = need && holder != null
        this.holder = holder
        return this
    }

    override fun holderClass(key: String?, holder: Class<Any>?): BindInfo {
        this.needHolder = key != null && holder != null
        this.holder = key
        this.holderClass = holder
        return this
    }

    /**
     * Does not move page. With page 1, changing firstPage to 0 makes isFirstPage false.
     */
    override fun firstPage(firstPage: Int): BindInfo {
        this.firstPage = firstPage
        return this
    }

    override fun autoBind(auto: Boolean): BindInfo {
        this.autoBind = auto
        return this
    }

    override fun isNoMore(noMore: Boolean): BindInfoImpl {
        this.noMore = noMore
        return this
    }

    /**
     * Compares against the current firstPage, so it follows any later firstPage() change.
     */
    override val isFirstPage: Boolean
        get() = page == this.firstPage

    fun page(): Int {
        return page
    }

    fun pageSize(): Int {
        return pageSize
    }

    /**
     * Starts the request
     */
    abstract fun start(callback: Any?): Any?

    /**
     * Sets the request to run
     */
    abstract fun api(observable: Any?): BindInfo
}
