/*
 * Performs one file write per task: it first deletes log files past the age limit, then picks the
 * current file name from SharedPreferences, starting a new name when none is stored or the current
 * file has reached the size limit, and appends one line of time, tag and content. It runs on the
 * LogWriteService executor, so tasks do not overlap.
 */
package net.landarex.logrecord;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class LogWriteThread extends Thread {

    private LogConfig mLogConfig;
    private LogInfo mLogInfo;

    public LogWriteThread(LogConfig logConfig, LogInfo logInfo) {
        this.mLogConfig = logConfig;
        this.mLogInfo = logInfo;
    }

    @Override
    public void run() {
        // 清理日志
        clearOldLogFiles();

        // 获取配置
        SharedPreferences sp = mLogConfig.getContext().getSharedPreferences(mLogConfig.getConfigName(), Context
                .MODE_PRIVATE);
        // An empty value means no file name is stored yet, including after cleanup emptied the
        // directory.
        String lastLogFileName = sp.getString(mLogConfig.getLastLogFileKey(), "");
        // Names use seconds, giving prefix "log" plus a 14-digit timestamp plus ".log".
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());

        // 生成文件
        if (TextUtils.isEmpty(lastLogFileName)) {
            // 从来没有写入日志
            lastLogFileName = mLogConfig.getFilePrexName() + mSimpleDateFormat.format(System.currentTimeMillis()) + ".log";
            sp.edit().putString(mLogConfig.getLastLogFileKey(), lastLogFileName).apply();
        } else {
            File file = new File(mLogConfig.getLogDir());
            if (!file.exists()) {
                file.mkdirs();
            }
            File lastLogFile = new File(file, lastLogFileName);
            // A stored file that no longer exists keeps its name; appending below recreates it.
            if (lastLogFile.exists()) {
                // With the 5 MB default, a file of 5,242,880 bytes or more triggers a new name.
                if (lastLogFile.length() >= mLogConfig.getMaxLogFileSize()) {
                    // 限制的文件的大小
                    lastLogFileName = mLogConfig.getFilePrexName() + mSimpleDateFormat.format(System.currentTimeMillis
                            ()) + ".log";
                    sp.edit().putString(mLogConfig.getLastLogFileKey(), lastLogFileName).apply();
                }
            }

        }

        // 写入文件
        File directory = new File(mLogConfig.getLogDir());
        // FileWriter does not create parent directories, so the directory must exist first.
        if (!directory.exists()) {
            directory.mkdirs();
        }
        File logFile = new File(directory, lastLogFileName);
        try (BufferedWriter mBufferWriter = new BufferedWriter(new FileWriter(logFile, true))) {
            // Each line reads "yyyy-MM-dd HH:mm:ss:tag:content".
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            mBufferWriter.write(sdf.format(mLogInfo.getTime()));
            mBufferWriter.write(":");
            mBufferWriter.write(mLogInfo.getTag());
            mBufferWriter.write(":");
            mBufferWriter.write(mLogInfo.getContent());
            mBufferWriter.newLine();
            mBufferWriter.flush();
            mBufferWriter.close();
        } catch (Exception e) {
        }

    }

    /**
     * 清理日志
     */
    private void clearOldLogFiles() {
        // 判断文件夹下子文件是否需要清理
        File file = new File(mLogConfig.getLogDir());
        if (!file.exists()) {
            // 文件不存在
            return;
        }
        File[] files = file.listFiles();
        SharedPreferences sp = mLogConfig.getContext().getSharedPreferences(mLogConfig.getConfigName(), Context
                .MODE_PRIVATE);

        if (files == null || files.length == 0) {
            sp.edit().putString(mLogConfig.getLastLogFileKey(), "").apply();
            return;
        }
        long deleteTime = System.currentTimeMillis();
        for (File flile : files) {
            if (!flile.isFile()) {
                continue;
            }
            long lastTime = flile.lastModified();
            // The absolute difference also catches files stamped in the future. With the 5-day
            // default, a file modified 6 days ago gives 518,400,000 ms, at least 432,000,000, and
            // is deleted.
            long tempTime = Math.abs(deleteTime - lastTime);
            if (tempTime >= mLogConfig.getInterval()) {
                // 超过时间间隔的日志进行删除
                flile.delete();
            }
        }

        // Re-listing after deletion lets the stored name be reset when nothing is left, so the
        // next write starts a new file.
        files = file.listFiles();
        if (files == null || files.length == 0) {
            sp.edit().putString(mLogConfig.getLastLogFileKey(), "").apply();
        }
    }

}
