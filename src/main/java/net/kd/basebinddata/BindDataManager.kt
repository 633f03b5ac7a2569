package net.kd.basebinddata

/**
 * Holds the global defaults that new BindInfo instances start from
 */
object BindDataManager {
    /**
     * the class of proxy
     */
    var proxy: Class<*>? = null

    /**
     * Refresh object, or a key used together with refreshClass
     */
    var refresh: Any? = null

    /**
     * Paired with refresh when refresh holds a key. Set both through refresh(String, Class).
     */
    var refreshClass: Class<Any>? = null

    /**
     * How many entries are displayed on each page
     */
    var pageSize = 15

    /**
     * Progress object, or a key used together with progressClass
     */
    var progress: Any? = null

    var progressClass: Class<Any>? = null

    /**
     * Tip object, or a key used together with tipClass
     */
    var tip: Any? = null
    var tipClass: Class<Any>? = null

    /**
     * Objects to bind data to
     */
    var binds: Array<out Any?>? = null

    /**
     * Holder object, or a key used together with holderClazz
     */
    var holder: Any? = null
    var holderClazz: Class<Any>? = null

    /**
     * the first page number (default is 1)
     */
    var firstPage = 1

    /**
     * Copied from firstPage once, when the object is initialized. Later firstPage() calls leave it
     * unchanged.
     */
    var page = firstPage

    fun proxy(proxy: Class<*>): BindDataManager {
        this.proxy = proxy
        return this
    }

    /**
     * Setters return this so calls can chain. BindInfo reads these values when it is constructed,
     * so changes only reach instances created afterwards.
     */
    fun refresh(refresh: Any?): BindDataManager {
        this.refresh = refresh
        return this
    }

    fun refresh(refresh: String, refreshClass: Class<Any>): BindDataManager {
        this.refresh = refresh
        this.refreshClass = refreshClass
        return this
    }

    /**
     * No range check: zero or negative sizes are stored as given.
     */
    fun pageSize(size: Int): BindDataManager {
        this.pageSize = size
        return this
    }

    fun progress(progress: Any?): BindDataManager {
        this.progress = progress
        return this
    }

    fun progressClass(progress: String, progressClass: Class<Any>): BindDataManager {
        this.progress = progress
        this.progressClass = progressClass
        return this
    }

    fun tip(tip: Any?): BindDataManager {
        this.tip = tip
        return this
    }

    fun tip(tip: String, tipClass: Class<Any>): BindDataManager {
        this.tip = tip
        this.tipClass = tipClass
        return this
    }

    /**
     * After this call, binds always has exactly one element, whatever the number of arguments.
     */
    fun bind(vararg binds: Any?): BindDataManager {
        // the whole vararg array is stored as the single element
        this.binds = arrayOf(binds)
        return this
    }

    fun holder(holder: Any?): BindDataManager {
        this.holder = holder
        return this
    }

    fun holderClass(holder: String, holderClazz: Class<Any>): BindDataManager {
        this.holder = holder
        this.holderClazz = holderClazz
        return this
    }

    /**
     * Updates only firstPage. page keeps its earlier value.
     */
    fun firstPage(firstPage: Int): BindDataManager {
        this.firstPage = firstPage
        return this
    }
}
