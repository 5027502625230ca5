/*
 * Never pairs threads, although it extends Exchanger. setValue stores a value, and each exchange
 * returns it once, ignoring its argument and timeout, then clears it to null.
 */
package app.concurrent;

import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;

/**
 * 值交换器
 */
public class ValueExchanger<V> extends Exchanger<V> {

    public V value;

    public void setValue(V value) {
        this.value = value;
    }

    @Override
    public V exchange(V x, long timeout, TimeUnit unit) {
        return exchange(value);
    }

    @Override
    public V exchange(V x) {
        try {
            return value;
        } finally {
            value = null;
        }
    }
}
