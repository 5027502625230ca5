/*
 * Shows a swiping banner carousel built from a list of BannerBean items, with a page indicator.
 * Geometry (gap, parentWidth, scaleWH, radius) comes from XML attributes or the setters.
 * setBanners turns it into a page width and height and installs an adapter that reports an almost
 * endless page count. Each virtual position maps back to a real banner through position %
 * banners.size(). The setters only store values, so they must run before setBanners for new sizes
 * to take effect.
 */
package com.garrotec.lyjy.widget;

import image.ImageLoader3;

import app.util.view.ClickUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotec.lyjy.R;
import com.garrotec.lyjy.ui.common.model.BannerBean;
import com.garrotec.lyjy.widget.gallerlib.GalleryViewPager;
import com.garrotec.lyjy.widget.indicator.MyCirclePageIndicator;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import image.ImageLoader2;
import app.util.BannerJumpUtils;
import app.util.ScreenUtils;

/**
 * @Description: 轮播
 */
public class BannerView extends FrameLayout {

    /**
     * Read by the inner adapter and the page listener, which both divide by its size, so it must
     * hold at least one item once pages are created.
     */
    public List<BannerBean> banners;
    public GalleryViewPager viewPager;
    public MagicIndicator indicator;

    //外边距，单位px
    public int gap;

    //component宽度，屏幕标准宽度
    public int parentWidth;

    /**
     * Pixel size of each banner image: width is parentWidth - 2 * gap and height is width /
     * scaleWH.
     */
    public int width;
    public int height;

    public float scaleWH;

    public int radius;

    /**
     * Kept so that initIndicator can remove the old listener before adding a new one; otherwise
     * every setBanners call with several banners would add one more listener to the pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public BannerView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.view_banners, this, true);
        this.viewPager = findViewById(R.id.mGalleryViewPager);
        this.indicator = findViewById(R.id.mGalleryMagicIndicator);
        applyAttributes(null);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_banners, this, true);
        this.viewPager = findViewById(R.id.mGalleryViewPager);
        this.indicator = findViewById(R.id.mGalleryMagicIndicator);
        applyAttributes(attrs);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(getContext()).inflate(R.layout.view_banners, this, true);
        this.viewPager = findViewById(R.id.mGalleryViewPager);
        this.indicator = findViewById(R.id.mGalleryMagicIndicator);
        applyAttributes(attrs);
    }

    /**
     * With null attributes (the one-argument constructor) the fields keep their values and only
     * the sizes are recomputed. Example: parentWidth 1080 and a 30px gap give width 1020 and
     * height (int) (1020 / 3.034188) = 336.
     */
    public void applyAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = this.getContext().obtainStyledAttributes(attrs, R.styleable.BannerView);
            parentWidth = ta.getInt(1, ScreenUtils.getScreenWidth(getContext()));
            gap = ScreenUtils.dp2px(getContext(), ta.getInt(0, 10));
            scaleWH = ta.getFloat(3, 3.034188f);
            radius = ScreenUtils.dp2px(getContext(), ta.getInt(0, 10));
            ta.recycle();
        }
        width = parentWidth - gap * 2;
        height = (int) (width / scaleWH);
        viewPager.setLayoutParams(new FrameLayout.LayoutParams(width, height));
    }

    public final void initIndicator() {
        MyCirclePageIndicator commonNavigator = new MyCirclePageIndicator(getContext(), banners.size());
        indicator.setNavigator(commonNavigator);

        if (pageChangeListener != null) {
            viewPager.getViewPager().removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Turns the virtual page position into a real index, so with 3 banners position
                // 30004 lights dot 1.
                indicator.onPageScrolled(position % banners.size(), positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position % banners.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        };
        viewPager.getViewPager().addOnPageChangeListener(pageChangeListener);
    }

    public void startAutoPlay() {
        if (banners != null && banners.size() > 1) {
            // Stopping and resetting first restarts a loop that is already running instead of
            // doubling it; zero or one banner never loops.
            viewPager.stopLoop();
            viewPager.resetLoop();
            viewPager.startLoop();
        }
    }

    public List<BannerBean> getList() {
        return banners;
    }

    public void setBanners(List<BannerBean> banners) {
        this.banners = banners;
        // Recomputed from the current gap, parentWidth and scaleWH. The pager fills the parent's
        // width, and only its height follows the ratio.
        width = parentWidth - gap * 2;
        height = (int) (width / scaleWH);
        viewPager.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        BannerPagerAdapter viewPagerAdapter = new BannerPagerAdapter(getContext());
        viewPager.setAdapter(viewPagerAdapter);

        // A single banner shows with the indicator hidden and no auto-play.
        if (banners.size() > 1) {
            viewPager.initScroller(800, null);
            viewPager.setDuration(3000L);
            viewPager.startLoop();
            indicator.setVisibility(VISIBLE);
            initIndicator();
        } else {
            indicator.setVisibility(GONE);
        }

        // 设置一个很大的默认值，这样就可以随意滑动了
        viewPager.setCurrentItem(banners.size() * 10000);
    }

    public class BannerPagerAdapter extends PagerAdapter {

        public Context context;

        public BannerPagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // A null or empty list reports zero pages, so instantiateItem is never asked for an
            // item.
            return (banners != null && banners.size() > 0) ? Integer.MAX_VALUE : 0;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is inflated fresh; destroyItem removes it once the pager drops it, and the
            // same view serves as the key checked by isViewFromObject.
            View convertView = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
            RoundImageView imgItemBanner = convertView.findViewById(R.id.imageview_item_banner);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            imgItemBanner.setLayoutParams(params);
            if (radius > 0) {
                imgItemBanner.setBorderRadius(radius);
            }

            BannerBean bannerBean = banners.get(position % banners.size());
            ImageLoader3.loadImage(bannerBean.getUrl(), imgItemBanner);
            // The click is debounced, and the captured banner is passed to BannerJumpUtils.jump
            // with the adapter's context.
            ClickUtils.onClickDebounced(imgItemBanner, view -> onItemClick(bannerBean, view));

            container.addView(convertView);
            return convertView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        private void onItemClick(BannerBean bannerBean, View view) {
            BannerJumpUtils.jump(context, bannerBean);
        }
    }


    public void setGap(int gap) {
        // The value is in dp and converted to px; zero falls back to 10dp, so a zero gap can't be
        // set here.
        this.gap = ScreenUtils.dp2px(getContext(), gap == 0 ? 10 : gap);
    }

    public void setParentWidth(int parentWidth) {
        this.parentWidth = parentWidth == 0 ? ScreenUtils.getScreenWidth(getContext()) : parentWidth;
    }

    public void setScaleWH(float scaleWH) {
        // Zero falls back to the same default ratio as the XML attribute, so height is never
        // derived from a zero ratio.
        this.scaleWH = scaleWH == 0 ? 3.034188f : scaleWH;
    }

    public void setRadius(int radius) {
        // The value is in dp like gap; zero falls back to 10dp, so rounding can't be turned off
        // through this setter.
        this.radius = ScreenUtils.dp2px(getContext(), radius == 0 ? 10 : radius);
    }
}
