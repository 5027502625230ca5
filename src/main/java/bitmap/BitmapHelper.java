package bitmap;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Bitmap resizing for images the app saves or uploads.
 */
public class BitmapHelper {

    /**
     * A new bitmap of exactly width x height pixels, stretched as needed; the source is kept.
     */
    public static Bitmap scale(Bitmap source, double width, double height) {
        Matrix matrix = new Matrix();
        matrix.postScale((float) (width / source.getWidth()), (float) (height / source.getHeight()));
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
