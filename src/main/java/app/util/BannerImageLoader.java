package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

import options.GlideOptions;
import transform.CenterCrop;
import transform.RoundedCorners;

public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The application context ties the load to the app, not the screen. Images are
        // center-cropped, then corners are rounded with radius 20.
        Glide.with(context.getApplicationContext())
                .load(path)
                .apply(new GlideOptions().bitmapTransform(new CenterCrop(), new RoundedCorners(20)))
                .into(imageView);
    }
}
