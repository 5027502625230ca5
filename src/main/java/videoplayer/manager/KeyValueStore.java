/*
 * Abstract store that maps string keys to long values; an instance is handed to PlayerConfig
 * through setCacheStore.
 */
package videoplayer.manager;

/**
 * 缓存接口
 */
public abstract class KeyValueStore {

    public abstract long get(String key);

    public abstract void put(String key, long value);

}
