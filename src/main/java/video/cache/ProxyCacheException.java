package video.cache;

/**
 * {@link Exception} for any error that occurs while working with proxy cache.
 */
public class ProxyCacheException extends Exception {

    // 版本号
    public final static String VERSION_SUFFIX = ". Version: 3.1.0";

    public ProxyCacheException(String message) {
        // All three constructors append VERSION_SUFFIX, so every message from this exception ends
        // with the version text.
        super(message + VERSION_SUFFIX);
    }

    public ProxyCacheException(String message, Throwable cause) {
        super(message + VERSION_SUFFIX, cause);
    }

    public ProxyCacheException(Throwable cause) {
        super("No explanation error" + VERSION_SUFFIX, cause);
    }
}
