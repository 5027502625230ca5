/*
 * Wraps a task so a caller can post it to an Android Handler and block until the task has run on
 * the handler's thread, or until a timeout runs out. postAndWait posts this object and then waits
 * on its own monitor. run executes the task and, even if the task throws, sets finished and
 * notifies under that same monitor.
 */
package app.concurrent;

import android.os.Handler;
import android.os.SystemClock;

public final class BlockingRunnable implements Runnable {

    public final Runnable task;
    public boolean finished;

    public BlockingRunnable(Runnable task) {
        this.task = task;
    }

    public boolean postAndWait(Handler handler, long timeout) {
        // Returns false at once, without waiting, when the handler refuses the post.
        if (!handler.post(this)) {
            return false;
        }
        synchronized (this) {
            if (timeout > 0) {
                long expirationTime = SystemClock.uptimeMillis() + timeout;
                // 带时间的wait方法，执行到达指定时间要求到达的条件与等待时间为0时执行的方法是一样的，只是增加了时间判断
                while (!finished) {
                    // The remaining time is recomputed after each wakeup, so early wakeups do not
                    // stretch the total wait; e.g. timeout 500 with a wakeup at 300 ms leaves a
                    // delay of 200.
                    long delay = expirationTime - SystemClock.uptimeMillis();
                    if (delay <= 0) {
                        return false; // timeout
                    }
                    try {
                        wait(delay);
                    } catch (InterruptedException ignored) {
                    }
                }
            } else {
                // 等待时间为零时，说明耗时的操作完成之前都需要等待
                while (!finished) {
                    try {
                        wait();
                    } catch (InterruptedException ignored) {
                    }
                }
            }
        }
        return true;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            synchronized (this) {
                finished = true;
                // 唤醒等待调用线程
                notifyAll();
            }
        }
    }

}
