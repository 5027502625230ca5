package viewcompat;

import android.view.View;

/**
 * Where a view is drawn beyond its layout position, e.g. while an item animation moves it.
 */
public class ViewMarginUtils {

    public static float getTranslationX(View view) {
        return view.getTranslationX();
    }

    public static float getTranslationY(View view) {
        return view.getTranslationY();
    }
}
