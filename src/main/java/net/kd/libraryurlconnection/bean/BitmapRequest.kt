package net.kd.libraryurlconnection.bean

/**
 * Request for an image; the body is decoded by CallBackBitmap.
 */
open class BitmapRequest : Request()
