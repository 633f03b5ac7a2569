package net.landarex.club.video.utils;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.LruCache;
import android.util.Size;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.kd.baselog.LogUtils;

/**
 * Loads local photo and video thumbnails (by media store id) off the main thread, and saves a
 * bitmap, such as a cut cover, as a jpg file of the app.
 */
public class ImageWorker {
    private static final String TAG = "ImageWorker";
    private static final int MINI_SIZE = 256;
    private static final LruCache<String, Bitmap> sCache = new LruCache<>(40);
    private static final ExecutorService sExecutor = Executors.newFixedThreadPool(2, r -> {
        Thread thread = new Thread(r, TAG);
        thread.setDaemon(true);
        return thread;
    });

    private final Context mContext;

    public ImageWorker(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** A photo's thumbnail; cache keeps it in memory for the next bind. */
    public void loadImage(long id, ImageView view, boolean cache) {
        load(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), view, MINI_SIZE, cache);
    }

    /** A video's first-frame thumbnail, small when thumbnail is set. */
    public void loadVideo(long id, ImageView view, boolean thumbnail, boolean cache) {
        load(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id), view,
                thumbnail ? MINI_SIZE : MINI_SIZE * 4, cache);
    }

    private void load(Uri uri, ImageView view, int size, boolean cache) {
        String key = uri + "#" + size;
        view.setTag(key);
        Bitmap cached = sCache.get(key);
        if (cached != null) {
            view.setImageBitmap(cached);
            return;
        }
        sExecutor.execute(() -> {
            Bitmap bitmap;
            try {
                bitmap = mContext.getContentResolver().loadThumbnail(uri, new Size(size, size), null);
            } catch (Exception e) {
                LogUtils.d(TAG, "no thumbnail for " + uri);
                return;
            }
            if (bitmap == null) return;
            if (cache) sCache.put(key, bitmap);
            // The view may have been bound to another item meanwhile; only its own key is shown.
            view.post(() -> {
                if (key.equals(view.getTag())) view.setImageBitmap(bitmap);
            });
        });
    }

    /**
     * Writes the bitmap as name.jpg into the app's pictures folder and returns its path; null when
     * there is no bitmap or the write fails.
     */
    public String saveToLocal(Bitmap bitmap, String name) {
        if (bitmap == null) return null;
        File dir = mContext.getExternalFilesDir("cover");
        if (dir == null) dir = new File(mContext.getFilesDir(), "cover");
        dir.mkdirs();
        File file = new File(dir, name + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
