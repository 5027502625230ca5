package diskcache;

import java.io.File;

/**
 * Decides whether the cache may still keep a file, given the cache's total size and file count.
 */
public abstract class FileLimiter {

    public abstract boolean accept(File file, long size, int count);
}
