/*
 * Appends one log entry to a rotating file on a worker thread. run first deletes files older than
 * the configured interval. It then takes the current file name from SharedPreferences and starts a
 * new timestamped file when none is recorded or the recorded one has reached the size limit.
 * Finally it appends a line of the form time:tag:content. clearOldLogFiles clears the recorded
 * name whenever it leaves the directory empty, which makes run start a fresh file.
 */
package net.kd.baselog;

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

    public LogWriteThread(LogConfig config, LogInfo logInfo) {
        mLogConfig = config;
        mLogInfo = logInfo;
    }

    @Override
    public void run() {
        //清理过期的日志文件
        clearOldLogFiles();

        //获取上一次写日志的文件
        SharedPreferences sp = mLogConfig.getContext().getSharedPreferences(mLogConfig.getConfigName(), Context.MODE_PRIVATE);
        // An empty value means there is no current file, which forces a new name below.
        String lastLogFileName = sp.getString(mLogConfig.getLastLogFileKey(), "");

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        boolean isReset = false;
        if (TextUtils.isEmpty(lastLogFileName)) {
            isReset = true;
        } else {
            File d = new File(mLogConfig.getLogDir());
            if (!d.exists()) {
                d.mkdirs();
            }
            File f = new File(d, lastLogFileName);
            // A recorded file that no longer exists keeps its name, and FileWriter creates it
            // again.
            if (f.exists() && f.length() >= mLogConfig.getMaxLogFileSize()) {
                isReset = true;
            }
        }

        //没有可用的日志文件或文件过大时 新建日志文件
        if (isReset) {
            // The name is the prefix, the 14-digit yyyyMMddHHmmss time and .log; it is saved so
            // later writes reuse the same file.
            lastLogFileName = mLogConfig.getFilePrexName() + sdf.format(System.currentTimeMillis()) + ".log";
            sp.edit().putString(mLogConfig.getLastLogFileKey(), lastLogFileName).apply();
        }

        File logDir = new File(mLogConfig.getLogDir());
        if (!logDir.exists()) {
            logDir.mkdirs();
        }
        File logFile = new File(logDir, lastLogFileName);
        // Opened in append mode; any write error is caught and the entry is dropped.
        try (BufferedWriter bw = new BufferedWriter(new FileWriter(logFile, true))) {
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            bw.write(sdf.format(mLogInfo.getTime()));
            bw.write(":");
            bw.write(mLogInfo.getTag());
            bw.write(":");
            bw.write(mLogInfo.getContent());
            bw.newLine();
            bw.flush();
            bw.close();
        } catch (Exception e) {
        }
    }

    /**
     * 清理过期的日志文件
     */
    private void clearOldLogFiles() {
        File file = new File(mLogConfig.getLogDir());
        if (!file.exists()) {
            return;
        }

        File[] files = file.listFiles();
        SharedPreferences sp = mLogConfig.getContext().getSharedPreferences(mLogConfig.getConfigName(), Context.MODE_PRIVATE);
        if (files == null || files.length == 0) {
            //如果没有日志文件，则将上次写日志名称对应的value清空
            sp.edit().putString(mLogConfig.getLastLogFileKey(), "").apply();
            return;
        }

        //删除所有过期的日志文件
        long now = System.currentTimeMillis();
        for (File f : files) {
            // Uses the absolute age, so a file dated ahead of the clock is also removed once it is
            // far enough away. With the 5-day default, a file last changed 6 days ago is deleted
            // and one changed 4 days ago is kept. Directories are never deleted.
            if (f.isFile() && Math.abs(now - f.lastModified()) >= mLogConfig.getInterval()) {
                f.delete();
            }
        }

        // Listed again because the loop may have removed every file.
        files = file.listFiles();
        if (files == null || files.length == 0) {
            sp.edit().putString(mLogConfig.getLastLogFileKey(), "").apply();
        }
    }
}
