package app.util;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.garrotec.lyjy.App;

import java.io.File;
import java.util.Locale;

/**
 * Hands a local file to another app: a content URI from the app's FileProvider (authority
 * applicationId + ".provider", paths in res/xml/file_paths.xml) and the file's MIME type.
 */
public class ShareUtils {

    /**
     * The file's content URI; the intent gets read permission on it, so the receiving app can open it.
     */
    public static Uri getFileUri(Intent intent, File file) {
        App app = App.getInstance();
        Uri uri = FileProvider.getUriForFile(app, app.getPackageName() + ".provider", file);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return uri;
    }

    /**
     * From the file's extension; any type when it has none or it is unknown.
     */
    public static String getMimeType(String path) {
        int dot = path == null ? -1 : path.lastIndexOf('.');
        String type = dot < 0 ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(dot + 1).toLowerCase(Locale.ROOT));
        return type == null ? "*/*" : type;
    }
}
