// Stand-in for Polyv's PolyvPlayerLogoView (com.easefun.polyvsdk.player); a plain stand-in: lays watermark images over the video, loaded with Glide.
package com.easefun.polyvsdk.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class PolyvPlayerLogoView extends FrameLayout {

    /**
     * Size and offsets are fractions of this view; alpha is 0-100; pos is the corner: 1 top left,
     * 2 top right, 3 bottom left, 4 bottom right.
     */
    public static class LogoParam {
        float width;
        float height;
        int alpha = 100;
        float offsetX;
        float offsetY;
        int pos = 1;
        String resUrl;

        public LogoParam setWidth(float width) {
            this.width = width;
            return this;
        }

        public LogoParam setHeight(float height) {
            this.height = height;
            return this;
        }

        public LogoParam setAlpha(int alpha) {
            this.alpha = alpha;
            return this;
        }

        public LogoParam setOffsetX(float offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        public LogoParam setOffsetY(float offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public LogoParam setPos(int pos) {
            this.pos = pos;
            return this;
        }

        public LogoParam setResUrl(String resUrl) {
            this.resUrl = resUrl;
            return this;
        }
    }

    public PolyvPlayerLogoView(Context context) {
        super(context);
    }

    public PolyvPlayerLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addLogo(LogoParam param) {
        ImageView logo = new ImageView(getContext());
        logo.setTag(param);
        logo.setAlpha(param.alpha / 100f);
        logo.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(logo, new LayoutParams(0, 0));
        place(logo, getWidth(), getHeight());
        Glide.with(getContext()).load(param.resUrl).into(logo);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The logos follow the view's size, so they are placed again on every change.
        post(() -> {
            for (int i = 0; i < getChildCount(); i++) {
                place((ImageView) getChildAt(i), w, h);
            }
        });
    }

    private static void place(ImageView logo, int w, int h) {
        LogoParam param = (LogoParam) logo.getTag();
        LayoutParams lp = (LayoutParams) logo.getLayoutParams();
        lp.width = (int) (w * param.width);
        lp.height = (int) (h * param.height);
        int x = (int) (w * param.offsetX);
        int y = (int) (h * param.offsetY);
        boolean right = param.pos == 2 || param.pos == 4;
        boolean bottom = param.pos == 3 || param.pos == 4;
        lp.gravity = (right ? Gravity.END : Gravity.START) | (bottom ? Gravity.BOTTOM : Gravity.TOP);
        lp.setMargins(right ? 0 : x, bottom ? 0 : y, right ? x : 0, bottom ? y : 0);
        logo.setLayoutParams(lp);
    }
}
