package net.kd.baseutils.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picture files: copy a picked picture into a folder, decode one sampled down, save a scaled-down
 * copy, save a bitmap, and tell a picture's format from its first bytes.
 */
public class ImageUtils {

    /** Copies the content at uri into dir (created if needed) and returns the copy; null when it can't be read. */
    public static File getFile(Uri uri, String dir, Context context) {
        if (uri == null || context == null) return null;
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) return new File(uri.getPath());
        File folder = new File(dir);
        folder.mkdirs();
        File out = new File(folder, "pick_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
        } catch (IOException e) {
            return null;
        }
        return out;
    }

    public static String saveScaledImage(File file, String dir, int maxWidth, int maxHeight) {
        return saveScaledImage(file == null ? null : file.getPath(), dir, maxWidth, maxHeight);
    }

    /**
     * Saves a JPEG copy of the picture at path into dir, scaled down to fit maxWidth x maxHeight
     * (never up), and returns the copy's path. A file that does not decode is returned as it is.
     */
    public static String saveScaledImage(String path, String dir, int maxWidth, int maxHeight) {
        Bitmap bitmap = decodeSampled(path, maxWidth, maxHeight);
        if (bitmap == null) return path;
        float scale = Math.min(1f, Math.min(maxWidth / (float) bitmap.getWidth(), maxHeight / (float) bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                    Math.max(1, (int) (bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) bitmap.recycle();
            bitmap = scaled;
        }
        File folder = new File(dir);
        folder.mkdirs();
        File out = new File(folder, "scaled_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            saveBitmap(bitmap, os);
        } catch (IOException e) {
            return path;
        }
        return out.getPath();
    }

    /**
     * Decodes the picture at path sampled down by powers of two while it stays at least minWidth x
     * minHeight; null when there is no path or it does not decode.
     */
    public static Bitmap decodeSampled(String path, int minWidth, int minHeight) {
        if (path == null) return null;
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        decode(path, o);
        if (o.outWidth <= 0 || o.outHeight <= 0) return null;
        int sample = 1;
        while (o.outWidth / (sample * 2) >= minWidth && o.outHeight / (sample * 2) >= minHeight) sample *= 2;
        o = new BitmapFactory.Options();
        o.inSampleSize = sample;
        return decode(path, o);
    }

    private static Bitmap decode(String path, BitmapFactory.Options o) {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, o);
        } catch (IOException e) {
            return null;
        }
    }

    /** Writes the bitmap as JPEG (quality 90) to the stream and closes it. */
    public static void saveBitmap(Bitmap bitmap, OutputStream os) throws IOException {
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
            os.flush();
        } finally {
            os.close();
        }
    }

    /** "jpg", "png", "gif" or "webp" from the file's first bytes; "" for anything else. */
    public static String getPhotoFormat(String path) {
        byte[] h = new byte[12];
        try (InputStream in = new FileInputStream(path)) {
            if (in.read(h) < 12) return "";
        } catch (IOException e) {
            return "";
        }
        if ((h[0] & 0xFF) == 0xFF && (h[1] & 0xFF) == 0xD8) return "jpg";
        if ((h[0] & 0xFF) == 0x89 && h[1] == 'P' && h[2] == 'N' && h[3] == 'G') return "png";
        if (h[0] == 'G' && h[1] == 'I' && h[2] == 'F') return "gif";
        if (h[0] == 'R' && h[1] == 'I' && h[2] == 'F' && h[3] == 'F' && h[8] == 'W' && h[9] == 'E' && h[10] == 'B' && h[11] == 'P') return "webp";
        return "";
    }
}
