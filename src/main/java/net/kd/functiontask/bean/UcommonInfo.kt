package net.kd.functiontask.bean

/**
 * Common part of every behaviour report.
 */
data class UcommonInfo(
    //地区编码
    var ar: String?,
    //渠道id
    var ch: String?,
    //广告供应商id
    var gid: String?,
    //设备唯一码
    var mid: String?,
    //用户id
    var uid: String?,
    //版本号
    var vn: String?
)
