// Stand-in for Banner 1.4: ImageLoader, the app's way of putting a banner image into a view.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** path is one of the objects given to Banner.setImages. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
