/*
 * Hands out increasing int ids, starting at 1, from one atomic counter shared by all threads.
 */
package app.concurrent;

import java.util.concurrent.atomic.AtomicInteger;

public final class IdGenerator {

    public static final AtomicInteger counter = new AtomicInteger(1);

    public static int nextId() {
        return counter.getAndIncrement();
    }
}
