/*
 * Loads carousel images with Glide, center-cropping each one to its view and then rounding its
 * corners with a 20-pixel radius.
 */
package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The application context ties the request to the app's lifecycle rather than to one
        // activity. The crop runs before the rounding, so the corners are cut on the already
        // cropped image.
        Glide.with(context.getApplicationContext())
                .load(path)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(20)))
                .into(imageView);
    }
}
