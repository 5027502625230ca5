/*
 * Puts text that may contain HTML into a TextView. Plain text is set as is, while HTML is first
 * passed through TextUtil.cleanHtml and then parsed with Html.fromHtml. When img tags remain,
 * HtmlImageGetter returns an empty LevelListDrawable for each image and asks ImageLoader2 for the
 * bitmap. The loader's callback scales the bitmap, shows it in that drawable and re-sets the text
 * so it appears. It also makes the whole TextView open a preview of every image URL gathered so
 * far.
 */
package app.richtext;

import app.util.view.ClickUtils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.garrotec.lyjy.App;
import com.garrotec.lyjy.ui.common.activity.GalleryImagePreviewActivity;

import java.util.ArrayList;

import app.util.ScreenUtils;
import app.util.TextUtil;

import image.ImageLoader2;

public class HtmlTextUtils {

    /**
     * 显示富文本，含 img 标签时异步加载图片
     */
    public static void setRichText(TextView textView, String text) {
        // Null or empty text leaves the TextView's current content untouched.
        if (!TextUtils.isEmpty(text)) {
            if (TextUtil.containsHtml(text)) {
                String finalHtml = TextUtil.cleanHtml(text, false);
                // An image getter is supplied only when the cleaned markup still contains an img
                // tag; otherwise the plain fromHtml overload is used.
                if (finalHtml.contains("<img")){
                    textView.setText(Html.fromHtml(finalHtml, new HtmlImageGetter(textView), null));
                }else {
                    textView.setText(Html.fromHtml(finalHtml));
                }
            } else {
                textView.setText(text);
            }
        }
    }

    /**
     * Same flow as setRichText, except that true rather than false is passed to
     * TextUtil.cleanHtml.
     */
    public static void setRichTextStripped(TextView textView, String text) {
        if (!TextUtils.isEmpty(text)) {
            if (TextUtil.containsHtml(text)) {
                String finalHtml = TextUtil.cleanHtml(text, true);
                if (finalHtml.contains("<img")){
                    textView.setText(Html.fromHtml(finalHtml, new HtmlImageGetter(textView), null));
                }else {
                    textView.setText(Html.fromHtml(finalHtml));
                }
            } else {
                textView.setText(text);
            }
        }
    }

    public static class HtmlImageGetter implements Html.ImageGetter {

        public TextView view;
        public int maxWidth = 0;
        private final ArrayList<String> imageUrls = new ArrayList<>();

        public HtmlImageGetter(TextView view) {
            this.view = view;
            // The widest an image may be drawn is the screen width less 30 dp; for example, a 1080
            // px screen at density 3 gives 1080 - 90 = 990 px.
            maxWidth = ScreenUtils.getScreenWidth(view.getContext()) - ScreenUtils.dp2px(view.getContext(), 30.0F);
        }

        /**
         * 图片预览
         */
        private void openImagePreview(final String url, View v) {
            Intent intent = new Intent(view.getContext(), GalleryImagePreviewActivity.class);
            ArrayList<String> urls = new ArrayList<>();
            urls.addAll(imageUrls);
            intent.putStringArrayListExtra("urls", urls);
            view.getContext().startActivity(intent);
        }

        private void applyBitmap(final LevelListDrawable mDrawable, final String url, Bitmap bitmap) {
            BitmapDrawable drawable = new BitmapDrawable(bitmap);
            mDrawable.addLevel(1, 1, drawable);
            int width = drawable.getBitmap().getWidth();
            int height = drawable.getBitmap().getHeight();
            // Wide bitmaps are scaled down with their aspect ratio kept. With maxWidth 990, a 1980
            // x 1000 bitmap becomes 990 x 500, since 1000 * 990 / 1980 = 500. Narrower bitmaps
            // keep their size.
            if (width > maxWidth) {
                height = height * maxWidth / width;
                width = maxWidth;
            }
            // The placeholder started with no levels and no size. Setting bounds and switching to
            // level 1 makes it draw the bitmap at the computed size.
            mDrawable.setBounds(0, 0, width, height);
            mDrawable.setLevel(1);
            view.invalidate();
            //重新设置一次文本，让加载好的图片显示出来
            view.setText(view.getText());
            // The whole TextView becomes the click target for previewing all of its images.
            ClickUtils.onClickDebounced(
                    view,
                    v -> openImagePreview(url, v)
            );
        }

        @Override
        public Drawable getDrawable(final String url) {
            try {
                final LevelListDrawable mDrawable = new LevelListDrawable();
                ImageLoader2.load(
                        App.getInstance(),
                        url,
                        bitmap -> applyBitmap(mDrawable, url, bitmap)
                );
                // The URL is recorded as soon as fromHtml asks for it, before loading finishes, so
                // the preview list follows the order of the images in the markup. If the load call
                // throws, the URL is not added and null is returned.
                imageUrls.add(url);
                return mDrawable;
            } catch (Exception e) {
            }
            return null;
        }
    }


}
