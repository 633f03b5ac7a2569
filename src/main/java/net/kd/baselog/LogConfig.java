/*
 * Holds the logging switches and file rotation settings that LogUtils and LogWriteThread read.
 * Builder sets only printing, writing and the log directory. The preference file name, its key,
 * the file prefix, the 5 MB size limit (5,242,880 bytes) and the 5-day retention (432,000,000 ms)
 * keep their defaults unless changed through the setters.
 */
package net.kd.baselog;

import android.content.Context;

public class LogConfig {

    //是否输出 log
    private boolean isPrint;
    //是否写 log
    private boolean isWrite;
    //写 log 文件目录
    private String logDir;
    //配置文件名称
    private String configName = "log_config";
    //上一次写 log 的文件名称对应的 key
    private String lastLogFileKey = "last_log_file_name";
    //文件名前缀
    private String filePrexName = "log";
    //最大日志文件大小
    private long maxLogFileSize = 1024 * 5 * 1024;
    //日志文件保存时长
    private long interval = 1000 * 60 * 60 * 24 * 5;
    /**
     * LogWriteThread needs this to open the SharedPreferences that remember the current log file.
     */
    private Context context;

    /**
     * Private, so instances come only from Builder.
     */
    private LogConfig(Context context) {
        this.context = context;
    }

    public boolean isPrint() {
        return isPrint;
    }

    public void setPrint(boolean print) {
        isPrint = print;
    }

    public boolean isWrite() {
        return isWrite;
    }

    public void setWrite(boolean write) {
        isWrite = write;
    }

    public String getLogDir() {
        return logDir;
    }

    public void setLogDir(String logDir) {
        this.logDir = logDir;
    }

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public String getFilePrexName() {
        return filePrexName;
    }

    public void setFilePrexName(String filePrexName) {
        this.filePrexName = filePrexName;
    }

    public String getLastLogFileKey() {
        return lastLogFileKey;
    }

    public void setLastLogFileKey(String lastLogFileKey) {
        this.lastLogFileKey = lastLogFileKey;
    }

    /**
     * Size in bytes at which LogWriteThread starts a new file on the next write.
     */
    public long getMaxLogFileSize() {
        return maxLogFileSize;
    }

    public void setMaxLogFileSize(long maxLogFileSize) {
        this.maxLogFileSize = maxLogFileSize;
    }

    /**
     * Age in milliseconds after which LogWriteThread deletes a file, measured against its
     * last-modified time.
     */
    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * build returns the same instance the builder keeps editing, so builder calls made after build
     * still change the returned config.
     */
    public static class Builder {

        private LogConfig mConfig;

        public Builder(Context context) {
            mConfig = new LogConfig(context);
        }

        public Builder setPrint(boolean print) {
            mConfig.isPrint = print;
            return this;
        }

        public Builder setWrite(boolean write) {
            mConfig.isWrite = write;
            return this;
        }

        public Builder setLogDir(String logDir) {
            mConfig.logDir = logDir;
            return this;
        }

        public LogConfig build() {
            return mConfig;
        }
    }
}
