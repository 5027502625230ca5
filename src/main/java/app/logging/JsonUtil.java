package app.logging;

import com.google.gson.Gson;

import okhttp3.Headers;

/**
 * JSON through one shared Gson, and request headers as one line for the network log.
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static String formatHeaders(Headers headers) {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < headers.size(); i++) {
            if (i > 0) sb.append(", ");
            sb.append(headers.name(i)).append(": ").append(headers.value(i));
        }
        return sb.append("}").toString();
    }
}
