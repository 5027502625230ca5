/*
 * Cache limiter that accepts a state while the file count stays at or below a positive maximum.
 */
package diskcache;

import java.io.File;

/**
 * 按照保存的文件数量限制缓存
 */
public class FileCountLimiter extends FileLimiter {

    public final int maxCount;

    public FileCountLimiter(int maxFileCount) {
        if (maxFileCount <= 0) {
            throw new IllegalArgumentException("Max count must be positive number!");
        }
        this.maxCount = maxFileCount;
    }

    @Override
    public boolean accept(File file, long size, int count) {
        // The bound is inclusive: with maxCount 100, a count of 100 passes and 101 fails.
        return count <= maxCount;
    }
}
