package net.kd.baseutils.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * File helpers
 */
public class FileUtils {

    private FileUtils() {
    }

    /**
     * Deletes a file
     *
     * @param path full path
     */
    public static void deleteFile(String path) {
        // A null or empty path does nothing.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        deleteFile(file);
    }

    /**
     * Deletes a file or a directory with its content
     *
     * @param file
     */
    public static void deleteFile(File file) {
        if (!file.exists()) {
            return;
        }
        if (file.isFile()) {
            file.delete();
        } else if (file.isDirectory()) {
            // listFiles returns null for an unreadable directory; the directory's own delete is
            // then tried directly.
            File[] files = file.listFiles();
            if (files != null && files.length != 0) {
                for (File child : files) {
                    deleteFile(child);
                }
            } else {
                file.delete();
            }
            // Children are deleted first because File.delete fails on a non-empty directory.
            file.delete();
        }
    }


    /**
     * Size of a file or a directory
     *
     * @param file
     * @return
     */
    public static long getAllFilesSize(File file) {
        long total = 0;

        // A path that does not exist is not a file. Its listing returns null, so the total is 0.
        if (file.isFile()) {
            total += file.length();
        } else {
            List<File> list = new LinkedList<>();
            list.add(file);

            while (!list.isEmpty()) {
                // Walks the tree breadth-first with a queue, so a deep tree does not grow the call
                // stack.
                File dir = list.remove(0);

                File[] files = dir.listFiles();

                if (files != null && files.length > 0) {

                    for (File _file_or_dir : files) {

                        if (_file_or_dir.isFile()) {
                            total += _file_or_dir.length();
                        } else {
                            list.add(_file_or_dir);
                        }
                    }
                }
            }
        }
        return total;
    }


    /**
     * Formatted file size
     *
     * @param size
     * @return
     */
    public static String getFileSizeDes(long size) {

        long preFix = 1024;
        long preFix_2 = preFix * preFix;
        long preFix_3 = preFix_2 * preFix;
        long preFix_4 = preFix_3 * preFix;
        long preFix_5 = preFix_4 * preFix;

        // 1536 gives "1.5K". Sizes of 1024^5 and above give "0B". The decimal separator follows
        // the default locale.
        if (size >= 0 && size < preFix)
            return size + "B";
        else if (size < preFix_2)
            return String.format(Locale.getDefault(), "%.1f", ((float) size / preFix)) + "K";
        else if (size < preFix_3)
            return String.format(Locale.getDefault(), "%.1f", ((float) size / preFix_2)) + "M";
        else if (size < preFix_4)
            return String.format(Locale.getDefault(), "%.1f", ((float) size / preFix_3)) + "G";
        else if (size < preFix_5)
            return String.format(Locale.getDefault(), "%.1f", ((float) size / preFix_4)) + "T";
        else
            return "0B";
    }

    /**
     * Deletes a whole directory
     *
     * @param targetDir
     * @return
     */
    public static int deleteAllFile(File targetDir) {

        List<File> list = new LinkedList<>();
        LinkedList<File> nonEmptyDirs = new LinkedList<>();

        // A plain file is deleted directly and the loop is skipped.
        if(targetDir.isFile()) targetDir.delete();
        else list.add(targetDir);

        //until no directory is left
        while (!list.isEmpty()) {
            File dir = list.remove(0);

            //make sure it is writable
            if (!dir.canWrite()) dir.setWritable(true);

            File[] files = dir.listFiles();
            if (files == null || files.length == 0) dir.delete();
            else {
                //entries in the directory
                int count = files.length;
                //deleted files
                int deleteSum = 0;
                // Files are deleted at once and subdirectories are queued. A directory that still
                // holds subdirectories is kept in nonEmptyDirs and deleted after them.
                for (File file : files) {
                    if (file.isFile()) {
                        ++deleteSum;
                        if (!file.canWrite()) file.setWritable(true);
                        file.delete();
                    } else list.add(file);
                }
                //directory held only files, so it is empty now
                if (deleteSum == count) dir.delete();
                else nonEmptyDirs.add(dir);
            }
        }

        //remaining directories, deepest first
        while (!nonEmptyDirs.isEmpty()) nonEmptyDirs.removeLast().delete();

        // Always 0, whether or not the deletes succeeded.
        return 0;
    }

    /**
     * Copies a file
     *
     * @param sourcePath full source path
     * @param targetPath full target path
     * @return true on success, false on failure
     */
    public static boolean copyFile(String sourcePath, String targetPath) {

        try (FileInputStream fileInputStream = new FileInputStream(sourcePath);
             // FileOutputStream truncates an existing target, so its old content is replaced.
             FileOutputStream fileWriteStream = new FileOutputStream(targetPath)) {
            byte[] bs = new byte[1024 * 8];

            // read returns -1 at end of input, which ends the loop.
            int length = fileInputStream.read(bs);
            while (length > 0) {
                fileWriteStream.write(bs, 0, length);
                length = fileInputStream.read(bs);
            }
            fileWriteStream.flush();
            fileWriteStream.close();
            fileInputStream.close();
            // true only when every step finished; any exception, such as a missing source, gives
            // false.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
