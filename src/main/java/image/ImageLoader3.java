package image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import app.util.ScreenUtils;

/**
 * Loads network and local images into views through Glide, tied to the view's lifecycle.
 */
public class ImageLoader3 {

    /**
     * model is whatever Glide takes: a URL or path string, a Uri or a File.
     */
    public static void loadImage(Object model, ImageView view) {
        Glide.with(view).load(model).into(view);
    }

    public static void load(String url, int placeholder, ImageView view) {
        Glide.with(view).load(url).apply(new RequestOptions().placeholder(placeholder).error(placeholder)).into(view);
    }

    /**
     * Center-cropped with corners rounded by radius dp.
     */
    public static void loadRounded(Object model, int radius, ImageView view) {
        Glide.with(view).load(model).apply(rounded(view, radius)).into(view);
    }

    public static void loadRounded(String url, int placeholder, int radius, ImageView view) {
        Glide.with(view).load(url).apply(rounded(view, radius).placeholder(placeholder).error(placeholder)).into(view);
    }

    private static RequestOptions rounded(ImageView view, int radius) {
        int px = Math.max(1, ScreenUtils.dp2px(view.getContext(), radius));
        return new RequestOptions().transform(new CenterCrop(), new RoundedCorners(px));
    }
}
