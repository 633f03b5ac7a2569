/*
 * Runs log writes on one background thread, so entries are handled one at a time in call order.
 */
package net.kd.baselog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LogWriteService {

    private ExecutorService mLogService;

    /**
     * 初始化
     */
    public void init() {
        mLogService = Executors.newSingleThreadExecutor();
    }

    /**
     * 销毁
     */
    public void destroy() {
        if (mLogService != null) {
            mLogService.shutdownNow();
        }
    }

    /**
     * Needs init first, since the executor is created there.
     */
    public void writeLog(LogConfig logConfig, LogInfo logInfo) {
        mLogService.execute(new LogWriteThread(logConfig, logInfo));
    }

}
