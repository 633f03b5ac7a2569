package net.kd.baseutils.utils;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Image file helpers.
 */
public class BitmapUtils {

    private BitmapUtils() {
    }

    /** The path of the named file in the external storage directory. */
    public static String getExternalStorageDirectoryFile(String name) {
        return new File(Environment.getExternalStorageDirectory(), name).getAbsolutePath();
    }

    /** The bytes of the file at path. */
    public static byte[] read(String path) throws IOException {
        return Files.readAllBytes(new File(path).toPath());
    }
}
