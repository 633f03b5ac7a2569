/*
 * Two request codes, one for the album and one for the camera.
 */
package net.kd.appcommon.data;

public interface  Cameras {
   public final static int REQUEST_ALBUM = 100;//相册
   public final static int REQUEST_CAMERA = 101;//相机
}
