/*
 * Builds an ACTION_SEND intent that carries the file as a stream together with its MIME type, then
 * opens the system chooser so the user can pick the app that receives it.
 */
package share;

import android.content.Context;
import android.content.Intent;

import java.io.File;

import app.util.ShareUtils;

/**
 * Sends a local file to another app the user picks.
 */
public class ShareHelper {

    public static void share(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_STREAM, ShareUtils.getFileUri(intent, file));
        intent.setType(ShareUtils.getMimeType(file.getPath()));
        context.startActivity(Intent.createChooser(intent, "发送到"));
    }
}
