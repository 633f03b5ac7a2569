/*
 * Declares the MD5 secret constant shared as a common network parameter.
 */
package net.kd.network.data;

/**
 * @description 网络请求公共参数
 */
public interface NetConfig {


    public static final String APP_MD5_SECRET  = "YOUR_APP_MD5_SECRET";



}
