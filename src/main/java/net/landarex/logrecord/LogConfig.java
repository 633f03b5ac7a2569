/*
 * Holds logging settings: whether to print to Logcat and write files, the file directory and
 * naming, SharedPreferences keys, a size limit and a file age limit. Instances come only from
 * Builder, since the constructor is private; Builder sets print, write and directory, and the rest
 * keep constructor defaults unless the setters change them.
 */
package net.landarex.logrecord;

import android.content.Context;

public class LogConfig {

    // 日志记录配置
    private boolean isPrint;// 是否打印
    private boolean isWrite;// 是否写入文件
    private String configName;// 配置名称
    private String logDir;// 日志文件目录
    private String filePrexName;// 文件前缀名称
    /**
     * SharedPreferences key under which the current log file name is stored.
     */
    private String lastLogFileKey;// 文件key
    /**
     * Bytes; a file at or above this size is replaced by a newly named one.
     */
    private long maxLogFileSize;// 日志文件大小
    /**
     * Milliseconds; files whose last-modified time is this far or more from now are deleted.
     */
    private long interval;// 时间间隔
    
    private Context context;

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

    public long getMaxLogFileSize() {
        return maxLogFileSize;
    }

    public void setMaxLogFileSize(long maxLogFileSize) {
        this.maxLogFileSize = maxLogFileSize;
    }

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

    public static class Builder {

        /**
         * build returns this same instance, so setters called after build still change the
         * returned config.
         */
        private LogConfig mConfig;

        public Builder(Context context) {
            this.mConfig = new LogConfig(context);
        }

        public Builder setPrint(boolean isPrint) {
            mConfig.isPrint = isPrint;
            return this;
        }

        public Builder setWrite(boolean isWrite) {
            mConfig.isWrite = isWrite;
            return this;
        }

        public Builder setLogDir(String dir) {
            mConfig.logDir = dir;
            return this;
        }

        public LogConfig build() {
            return mConfig;
        }
    }

    /**
     * logDir is left null, so it must be set through Builder before any write.
     */
    private LogConfig(Context context) {
        this.context = context;
        this.configName = "log_config";
        this.filePrexName = "log";
        this.lastLogFileKey = "last_log_file_name";
        // 5 * 1024 * 1024 = 5,242,880 bytes.
        this.maxLogFileSize = 5 * 1024 * 1024;// 5 MB
        // 5 * 24 * 60 * 60 * 1000 = 432,000,000 ms, which fits in int before widening to long.
        this.interval = 5 * 24 * 60 * 60 * 1000;// 5天
    }

}
