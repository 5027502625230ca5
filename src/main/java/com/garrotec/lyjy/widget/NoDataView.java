/*
 * Shows an empty-state panel inflated from view_no_data: an image, a tip line and a retry action,
 * shown either as a button or as a dot plus text. Each constructor inflates the layout, looks up
 * the child views, and hooks the back frame to finish the hosting Activity. It then runs
 * applyAttributes to copy XML settings into fields and onto the children. Later setters update the
 * same fields and views at runtime; altRetryMode decides which retry view getRetry hands out, and
 * enableTopLayout switches to that mode after construction.
 */
package com.garrotec.lyjy.widget;

import app.util.view.ClickUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotec.lyjy.R;

import app.util.ScreenUtils;

public class NoDataView extends FrameLayout {
    public RelativeLayout rootLayout;
    public ImageView ivNoData;
    public TextView tipsView;
    public TextView retryTextView;
    public TextView dotView;
    public TextView retryButton;
    public FrameLayout backButton;
    public LinearLayout contentLayout;

    public int imageRes = -1;
    public String tips;
    public int tipsColor;
    public String retryText;
    public boolean hideActions;
    public boolean compactLayout;
    public boolean altRetryMode;
    public boolean showBackButton;

    public NoDataView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.view_no_data, this, true);
        rootLayout = (RelativeLayout) findViewById(R.id.rootView);
        ivNoData = (ImageView) findViewById(R.id.iv_nodata);
        tipsView = (TextView) findViewById(R.id.tv_tips);
        dotView = (TextView) findViewById(R.id.tv_dot);
        retryTextView = (TextView) findViewById(R.id.tv_text_retry);
        retryButton = (TextView) findViewById(R.id.tv_retry);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        backButton = (FrameLayout) findViewById(R.id.fl_back);
        // The context must be an Activity, since onBackClick casts it to one to finish it.
        ClickUtils.onClickDebounced(backButton, this::onBackClick);
        applyAttributes(null);
    }


    public NoDataView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_no_data, this, true);
        rootLayout = (RelativeLayout) findViewById(R.id.rootView);
        ivNoData = (ImageView) findViewById(R.id.iv_nodata);
        tipsView = (TextView) findViewById(R.id.tv_tips);
        dotView = (TextView) findViewById(R.id.tv_dot);
        retryTextView = (TextView) findViewById(R.id.tv_text_retry);
        retryButton = (TextView) findViewById(R.id.tv_retry);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        backButton = (FrameLayout) findViewById(R.id.fl_back);
        ClickUtils.onClickDebounced(backButton, this::onBackClick);
        applyAttributes(attrs);
    }

    public NoDataView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_no_data, this, true);
        rootLayout = (RelativeLayout) findViewById(R.id.rootView);
        ivNoData = (ImageView) findViewById(R.id.iv_nodata);
        tipsView = (TextView) findViewById(R.id.tv_tips);
        dotView = (TextView) findViewById(R.id.tv_dot);
        retryTextView = (TextView) findViewById(R.id.tv_text_retry);
        retryButton = (TextView) findViewById(R.id.tv_retry);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        backButton = (FrameLayout) findViewById(R.id.fl_back);
        ClickUtils.onClickDebounced(backButton, this::onBackClick);
        applyAttributes(attrs);
    }

    private void onBackClick(View view) {
        ((Activity) getContext()).finish();
    }

    @SuppressLint("ResourceAsColor")
    public void applyAttributes(AttributeSet attr) {
        if (attr != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attr, R.styleable.NoDataView);
            // The image is read as a resource id, and -1 means no image was given.
            imageRes = typedArray.getResourceId(4, -1);
            tips = typedArray.getString(7);
            // Grey is the fallback tip colour when the XML gives none.
            tipsColor = typedArray.getColor(5, Color.parseColor("#999999"));
            retryText = typedArray.getString(6);
            hideActions = typedArray.getBoolean(0, false);
            compactLayout = typedArray.getBoolean(1, false);
            altRetryMode = typedArray.getBoolean(3, false);
            showBackButton = typedArray.getBoolean(2, false);
            typedArray.recycle();
        }

        // The colour is applied only when attributes were read; without them tipsColor is still 0,
        // which as a colour int is fully transparent.
        if (attr != null) tipsView.setTextColor(tipsColor);

        // In this class the back frame's visibility is set only here, so without the flag it keeps
        // its layout default.
        if (showBackButton) backButton.setVisibility(VISIBLE);
        // Alternate retry mode: a 135 dp tall image with a 50 dp top margin, the dot and the text
        // retry shown, and the retry button gone.
        if (altRetryMode) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ScreenUtils.dp2px(getContext(), 135));
            layoutParams.topMargin = ScreenUtils.dp2px(getContext(), 50);
            ivNoData.setLayoutParams(layoutParams);
            dotView.setVisibility(VISIBLE);
            retryTextView.setVisibility(VISIBLE);
            retryButton.setVisibility(GONE);
        }

        if (imageRes != -1) {
            ivNoData.setImageResource(imageRes);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = ScreenUtils.dp2px(getContext(), 30);
        }

        if (!TextUtils.isEmpty(tips)) {
            tipsView.setText(tips);
        }


        // One retry string feeds both retry views, so switching modes later keeps the same label.
        if (!TextUtils.isEmpty(retryText)) {
            retryButton.setText(retryText);
            retryTextView.setText(retryText);
        }

        // Runs last so it wins over altRetryMode, which just made the dot and the text visible.
        if (hideActions) {
            retryButton.setVisibility(GONE);
            retryTextView.setVisibility(GONE);
            dotView.setVisibility(GONE);
        }
    }


    /**
     * Replaces the usual focus clearing: it only makes the root layout non-focusable and
     * non-clickable.
     */
    @Override
    public void clearFocus() {
        rootLayout.setFocusable(false);
        rootLayout.setClickable(false);
    }

    /**
     * Makes the same change as the altRetryMode branch of applyAttributes, and sets the flag so
     * getRetry then returns the text view.
     */
    public void enableTopLayout() {
        altRetryMode = true;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ScreenUtils.dp2px(getContext(), 135));
        layoutParams.topMargin = ScreenUtils.dp2px(getContext(), 50);
        ivNoData.setLayoutParams(layoutParams);
        dotView.setVisibility(VISIBLE);
        retryTextView.setVisibility(VISIBLE);
        retryButton.setVisibility(GONE);

    }

    public ImageView getIvNoData() {
        return ivNoData;
    }

    /**
     * Returns the retry view in use: the text view in alternate mode, the button otherwise.
     */
    public TextView getRetry() {
        return altRetryMode ? retryTextView : retryButton;
    }

    public TextView getTips() {
        return tipsView;
    }

    /**
     * marginTop is in dp before conversion; the image height is reset to 135 dp along with it, as
     * in the alternate layout.
     */
    public void setMarginTop(int marginTop) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ScreenUtils.dp2px(getContext(), 135));
        layoutParams.topMargin = ScreenUtils.dp2px(getContext(), marginTop);
        ivNoData.setLayoutParams(layoutParams);
    }

    /**
     * Ids of 0 or below are ignored and the current background stays.
     */
    public void setRetryBackground(int resId) {
        if (resId > 0) retryButton.setBackground(getResources().getDrawable(resId));
    }

    /**
     * -1 is the no-image marker, as in applyAttributes; passing it keeps the current image shown.
     */
    public void setSrc(int imageRes) {
        this.imageRes = imageRes;
        if (imageRes != -1) {
            ivNoData.setImageResource(imageRes);
        }
    }

    /**
     * An empty or null string clears both labels and hides all three retry views; a later
     * non-empty string sets the text but does not show them again.
     */
    public void setStrRetry(String tv) {
        retryText = tv;
        if (!TextUtils.isEmpty(tv)) {
            retryTextView.setText(tv);
            retryButton.setText(tv);
        } else {
            retryTextView.setText("");
            retryButton.setText("");
            dotView.setVisibility(GONE);
            retryTextView.setVisibility(GONE);
            retryButton.setVisibility(GONE);
        }
    }

    /**
     * An empty string updates the field but leaves the shown tip text as it was.
     */
    public void setStrTps(String str) {
        tips = str;
        if (!TextUtils.isEmpty(str)) {
            tipsView.setText(str);
        }
    }

    public void setStrTpsColor(int color) {
        tipsView.setTextColor(color);
    }

    /**
     * While a list loads its empty state must not show; the caller makes it visible again when
     * the answer is empty.
     */
    public void showProgress() {
        setVisibility(GONE);
    }


}
