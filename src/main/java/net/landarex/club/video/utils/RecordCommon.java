package net.landarex.club.video.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.aliyun.common.utils.StorageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the recorder's materials (filters, watermark) from the app's assets folder "Kdd" into
 * the cache folder "Kdd", where the record page looks them up.
 */
public class RecordCommon {
    private static final String ASSET_DIR = "Kdd";

    public static void copyAll(Context context) {
        File target = new File(StorageUtils.getCacheDirectory(context), ASSET_DIR);
        copy(context.getAssets(), ASSET_DIR, target);
    }

    private static void copy(AssetManager assets, String path, File target) {
        try {
            String[] children = assets.list(path);
            if (children != null && children.length > 0) {
                target.mkdirs();
                for (String child : children) {
                    copy(assets, path + "/" + child, new File(target, child));
                }
                return;
            }
            if (target.exists()) return;
            try (InputStream in = assets.open(path); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            } catch (IOException e) {
                target.delete();
                throw e;
            }
        } catch (IOException e) {
            // A path that is neither a folder nor a file (nothing under "Kdd") copies nothing.
        }
    }
}
