package net.kd.functiontask.bean

/**
 * Equality and hashCode cover all six fields, so two instances differing only in mid are not
 * equal.
 */
data class UcommonInfo(
    //地区编码
    var ar:String?,
    //渠道id
    var ch:String?,
    //广告供应商id
    var gid:String?,
    //mid（mac地址或者isof,注意不要重复哦）
    var mid:String?,
    //用户id
    var uid:String?,
    //版本号
    var vn:String?
)
