// Stand-in for Doodle: tells the app when the board is ready and when a drawing was saved.
package cn.hzw.doodle;

import android.graphics.Bitmap;

public interface DoodleCallback {

    /** bitmap is the board with the strokes; run finishCallback to let drawing go on. */
    void onSaved(DoodleCanvas canvas, Bitmap bitmap, Runnable finishCallback);

    /** The view has its size, so pen sizes in units make sense now. */
    void onReady(DoodleCanvas canvas);
}
