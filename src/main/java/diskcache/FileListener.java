/*
 * Callback that handles one cached file and may throw IOException.
 */
package diskcache;

import java.io.File;
import java.io.IOException;

public interface FileListener {

    void process(File file) throws IOException;
}
