package app.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Where downloaded handouts and office files live, and reading bundled assets.
 */
public class FileUtils2 {

    /**
     * The app's own folder for downloaded resources, ending with "/" so callers can append names.
     */
    public static String getResDir(Context context) {
        return context.getExternalFilesDir("res") + "/";
    }

    public static String readAssetFile(String name, Context context) throws IOException {
        try (InputStream in = context.getAssets().open(name)) {
            byte[] bytes = new byte[in.available()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) break;
                read += n;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        }
    }
}
