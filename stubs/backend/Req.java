package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.TreeMap;

/**
 * Part of the stand-in for the app's REST backend: one call's parameters (JSON body merged with
 * the query) and its user. Keys are looked up ignoring case, as the app sends both CategoryId and
 * categoryId.
 */
final class Req {
    final Map<String, JsonElement> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    /** The bearer token sent, or null. */
    String token;
    /** The logged-in user, or null. */
    JsonObject user;

    JsonObject needUser() {
        if (user == null) {
            throw new ApiError(401, "请先登录");
        }
        return user;
    }

    /** The value as text; null when absent or JSON null. */
    String str(String key) {
        JsonElement e = params.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** True when the key holds non-blank text. */
    boolean has(String key) {
        String s = str(key);
        return s != null && !s.trim().isEmpty();
    }

    String need(String key) {
        if (!has(key)) {
            throw new ApiError(400, key + " 不能为空");
        }
        return str(key).trim();
    }

    int num(String key, int def) {
        if (!has(key)) {
            return def;
        }
        try {
            return (int) Double.parseDouble(str(key).trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, key + " 不是数字");
        }
    }

    /** True for JSON true or the text "true"/"1". */
    boolean flag(String key) {
        String s = str(key);
        return "true".equalsIgnoreCase(s) || "1".equals(s);
    }

    void put(String key, String value) {
        params.put(key, new JsonPrimitive(value));
    }
}
