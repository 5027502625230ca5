/*
 * An Exchanger that records the thread which constructed it and lets only that thread call the
 * exchange overloads. Any other thread gets a RuntimeException before it pairs with anyone. The
 * exchangeUnchecked variants skip that check and call the base exchange directly, so a partner
 * thread can meet the owner through them.
 */
package app.concurrent;

import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 线程绑定的交换器
 */
public class ThreadBoundExchanger<V> extends Exchanger<V> {

    /**
     * Captured from the constructing thread and compared against the caller's id in both exchange
     * overloads.
     */
    public final long threadId;

    public final String threadName;

    public ThreadBoundExchanger() {
        threadId = Thread.currentThread().getId();
        threadName = Thread.currentThread().getName();
    }

    /**
     * 不带线程判断的交换值
     */
    public V exchangeUnchecked(V x) throws InterruptedException {
        return super.exchange(x);
    }

    /**
     * 不带线程判断的交换值
     */
    public V exchangeUnchecked(V x, long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return super.exchange(x, timeout, unit);
    }

    @Override
    public V exchange(V x) throws InterruptedException {
        // The owner check runs before the base exchange, so a wrong-thread caller never blocks and
        // never consumes a partner's value.
        long currentThreadId = Thread.currentThread().getId();
        if(currentThreadId != threadId) {
            throw new RuntimeException("you must call exchange in the thread id:" +
                    currentThreadId + " thread name:" + threadName);
        }
        return super.exchange(x);
    }

    @Override
    public V exchange(V x, long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        long currentThreadId = Thread.currentThread().getId();
        if(currentThreadId != threadId) {
            throw new RuntimeException("you must call exchange in the thread id:" +
                    currentThreadId + " thread name:" + threadName);
        }
        return super.exchange(x, timeout, unit);
    }
}
