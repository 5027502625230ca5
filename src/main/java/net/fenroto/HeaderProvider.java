/*
 * Contract for building the global request headers for a given version string.
 */
package net.fenroto;

import java.util.Map;

public interface HeaderProvider {
    /**
     * 构建全局请求头
     */
    Map<String, String> getHeaders(String version);
}
