/*
 * Adapts Glide to the picture picker library's ImageEngine, so the picker shows its thumbnails,
 * folder covers and previews through Glide. It also adds two static helpers that need no instance:
 * one loads a URL as a Bitmap and hands it to a callback, and one broadcasts a saved file to the
 * media scanner.
 */
package image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.io.File;

/**
 * Glide for the picture picker, bitmaps for rich text, and telling the gallery about saved images.
 */
public class ImageLoader2 implements ImageEngine {

    /**
     * Built eagerly when the class loads. The class keeps no other fields, so every caller of
     * getInstance shares one stateless engine.
     */
    private static final ImageLoader2 INSTANCE = new ImageLoader2();

    public interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }

    public static ImageLoader2 getInstance() {
        return INSTANCE;
    }

    /**
     * The callback runs on the main thread once the image has loaded; a failed load never calls
     * it.
     */
    public static void load(Context context, String url, BitmapCallback callback) {
        // A CustomTarget made without sizes asks Glide for the image at its original size. The
        // request is bound to the given context, so clearing it, for example when an activity is
        // destroyed, stops onResourceReady from running.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                callback.onBitmap(resource);
            }

            // There is nothing to release here, because the bitmap has already gone to the
            // callback and this target keeps no reference to it.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    public static void scanMediaFile(Context context, String path) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
    }

    /**
     * Every ImageEngine overload below does the same plain Glide load into imageView, with no
     * placeholder or transformation.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
