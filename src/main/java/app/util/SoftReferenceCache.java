/*
 * Keeps one process-wide cache that maps string keys to softly held values, which the garbage
 * collector may clear under memory pressure. getInstance creates the shared instance lazily, using
 * double-checked locking on a volatile field.
 */
package app.util;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public class SoftReferenceCache {
    public static final String KEY_EXAM = "key_exam";

    public Map<String, SoftReference<Object>> cache;
    public static volatile SoftReferenceCache instance;

    public SoftReferenceCache() {
        this.cache = new HashMap<>();
    }

    public static SoftReferenceCache getInstance() {
        if (instance == null) {
            synchronized (SoftReferenceCache.class) {
                if (instance == null) {
                    instance = new SoftReferenceCache();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null once the collector has cleared the value. The key must have been put
     * beforehand.
     */
    public Object get(String key) {
        return cache.get(key).get();
    }

    public void remove(String key) {
        if (cache.containsKey(key)) {
            SoftReference<Object> sf = cache.get(key);
            cache.remove(key);
            sf.get();
        }
    }

    /**
     * Putting an existing key replaces its old entry with a new soft reference.
     */
    public void put(String key, Object bitmap) {
        if (cache.containsKey(key)) {
            cache.remove(key);
        }
        cache.put(key, new SoftReference<>(bitmap));
    }
}
