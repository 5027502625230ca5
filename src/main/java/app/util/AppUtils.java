package app.util;

import java.io.File;

/**
 * Work that waits for the storage permission.
 */
public class AppUtils {

    /**
     * Before Android Q the app writes into its own folders on shared storage; they can only be
     * made once the permission is granted.
     */
    public static void onStoragePermissionGranted() {
        new File(FileStorage.DATA_DIR).mkdirs();
        new File(FileStorage.IMAGE_DIR).mkdirs();
        new File(FileStorage.DOWNLOAD_DIR).mkdirs();
    }
}
