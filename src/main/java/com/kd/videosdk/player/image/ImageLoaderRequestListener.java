/*
 * Callback for an image load's outcome: a failure message or a ready resource.
 */
package com.kd.videosdk.player.image;

/**
 * 图片加载结果
 */
public interface ImageLoaderRequestListener<R> {

    boolean onLoadFailed(String e, boolean isFirstResource);
    boolean onResourceReady(R resource, boolean isFirstResource);
}
