package app.crash;

import java.util.Map;

/**
 * Supplies key/value details about the failing thread and exception for a crash record.
 */
public interface CrashInfoProvider {

    /**
     * 采集与异常相关的信息
     * @param thread 触发异常的线程
     * @param throwable 异常
     * @return 返回采集到的信息
     */
    Map<String, String> collectCrashInfo(Thread thread, Throwable throwable);

}
