/*
 * Cache limiter that accepts a state while the given total size stays at or below a positive
 * maximum.
 */
package diskcache;

import java.io.File;

/**
 * 按照文件总大小限制缓存
 */
public class FileSizeLimiter extends FileLimiter {

    public final long maxSize;

    public FileSizeLimiter(long maxFileSize) {
        if (maxFileSize <= 0) {
            throw new IllegalArgumentException("Max size must be positive number!");
        }
        this.maxSize = maxFileSize;
    }

    @Override
    public boolean accept(File file, long size, int count) {
        // The bound is inclusive: a size equal to maxSize passes.
        return size <= maxSize;
    }
}
