/*
 * Default HeaderProvider that ignores the version and returns a new, empty header map.
 */
package net.fenroto;

import java.util.HashMap;
import java.util.Map;

public class DefaultHeaderProvider implements HeaderProvider {
    @Override
    public Map<String, String> getHeaders(String version) {
        return new HashMap<>();
    }
}
