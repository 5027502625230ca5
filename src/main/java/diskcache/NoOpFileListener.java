/*
 * FileListener that ignores every file, for callers that need no per-file handling.
 */
package diskcache;

import java.io.File;
import java.io.IOException;

/**
 * 不做任何处理的文件监听
 */
public class NoOpFileListener implements FileListener {
    @Override
    public void process(File file) throws IOException {
        // Do nothing
    }
}
