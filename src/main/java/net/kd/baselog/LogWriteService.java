package net.kd.baselog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Writes log entries to file on one background thread, in the order they were logged.
 */
public class LogWriteService {

    private ExecutorService mLogService;

    public void init() {
        mLogService = Executors.newSingleThreadExecutor();
    }

    public void destroy() {
        if (mLogService != null) {
            mLogService.shutdownNow();
        }
    }

    public void writeLog(LogConfig logConfig, LogInfo logInfo) {
        mLogService.execute(new LogWriteThread(logConfig, logInfo));
    }
}
