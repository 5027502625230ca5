/*
 * A toolbar view: a FrameLayout that inflates a view-binding layout with a title, a back area,
 * right-hand text, two right-hand icons and a divider line. It configures these from XML
 * attributes or from public setters. The constructors call applyAttributes, which reads the
 * attributes into the public fields and then pushes those fields into the bound views. Pressing
 * the back area finishes the hosting activity, and the getters expose the bound views for further
 * changes by callers.
 */
package com.garrotec.lyjy.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotec.lyjy.R;

import app.binding.ViewTitleBarBinding;

import app.util.StatusBarUtils;

public class TitleBarView extends FrameLayout {

    /**
     * Field initializers run after super() returns and before the constructor body, so
     * getContext() is already set here and binding exists when applyAttributes runs.
     */
    public ViewTitleBarBinding binding = ViewTitleBarBinding.inflate(LayoutInflater.from(getContext()), this, true);

    public boolean hideBack;
    public boolean hideLine;
    public boolean immersive;
    public Drawable leftIcon;
    public Drawable rightIcon1;
    public Drawable rightIcon2;
    public String title = "";
    public String rightText = "";
    public Drawable background;


    public String bgColor;
    public String titleColor;
    public String rightTextColor;

    public TitleBarView(@NonNull Context context) {
        super(context);
        applyAttributes(null);
    }


    /**
     * 两个参数的构造函数，也是在XML中使用自定义View时调用的构造函数
     *
     * @param context : 上下文
     * @param attrs   ： 自定义View的属性集合
     */
    public TitleBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    /**
     * 三个参数的构造函数
     *
     * @param context  : 上下文
     * @param attrs    ： 自定义View的属性集合
     * @param defStyle ： 默认的Style
     */
    public TitleBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(attrs);
    }

    public void applyAttributes(AttributeSet attrs) {

        if (attrs != null) {
            // The numeric arguments are indices into R.styleable.TitleBarView. hideLine defaults
            // to true only when attributes are present; a bar built in code keeps the field's
            // false value and shows the line.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TitleBarView);
            bgColor = typedArray.getString(1);
            background = typedArray.getDrawable(2);
            title = typedArray.getString(11);
            rightText = typedArray.getString(7);
            titleColor = typedArray.getString(12);
            rightTextColor = typedArray.getString(8);
            hideBack = typedArray.getBoolean(5, false);
            leftIcon = typedArray.getDrawable(0);
            rightIcon1 = typedArray.getDrawable(9);
            rightIcon2 = typedArray.getDrawable(10);
            hideLine = typedArray.getBoolean(6, true);
            immersive = typedArray.getBoolean(4, false);
            typedArray.recycle();
        }

        if (!TextUtils.isEmpty(bgColor)) {
            binding.rootBar.setBackgroundColor(Color.parseColor(bgColor));
        }
        // This is checked after bgColor, so a background drawable wins over a colour when both are
        // given.
        if (background != null) {
            binding.rootBar.setBackground(background);
        }

        binding.tvTitleContent.setText(title);
        if (!TextUtils.isEmpty(rightText)) {
            binding.tvRight.setVisibility(VISIBLE);
            binding.tvRight.setText(rightText);
            if (!TextUtils.isEmpty(rightTextColor)) {
                binding.tvRight.setTextColor(Color.parseColor(rightTextColor));
            }
        } else {
            binding.tvRight.setVisibility(GONE);
        }
        // Setting a title colour also switches the back arrow to the white icon. The leftIcon
        // check that follows lets a custom icon replace it.
        if (!TextUtils.isEmpty(titleColor)) {
            binding.tvTitleContent.setTextColor(Color.parseColor(titleColor));
            binding.ivBack.setImageResource(R.mipmap.ic_back_white);
        }
        if (leftIcon != null) {
            binding.ivBack.setImageDrawable(leftIcon);
        }

        if (hideBack) {
            binding.flBack.setVisibility(GONE);
        } else {
            binding.flBack.setVisibility(VISIBLE);
            if (!hideBack) {
                // The listener is attached only when the back area is visible.
                binding.flBack.setOnClickListener(v -> onBackClick(v));
            }
        }

        if (rightIcon1 != null) {
            binding.ivRight1.setImageDrawable(rightIcon1);
            binding.ivRight1.setVisibility(VISIBLE);
        } else {
            binding.ivRight1.setVisibility(GONE);
        }
        if (rightIcon2 != null) {
            binding.ivRight2.setImageDrawable(rightIcon2);
            binding.ivRight2.setVisibility(VISIBLE);
        } else {
            binding.ivRight2.setVisibility(GONE);
        }

        if (hideLine) {
            binding.vLine.setVisibility(GONE);
        } else {
            binding.vLine.setVisibility(VISIBLE);
        }

        if (immersive) {
            // This is called only when immersive is set, and it adjusts rootBar.
            StatusBarUtils.fitStatusBar(getContext(), binding.rootBar);
        }
    }

    /**
     * The cast requires the view's context to be an Activity. Any other context type makes it
     * throw ClassCastException.
     */
    private void onBackClick(View view) {
        Activity activity = (Activity) getContext();
        activity.finish();
    }

    public void setTitle(String text) {
        // Null or empty text is ignored and the previous title stays. The title field is not
        // updated here.
        if (!TextUtils.isEmpty(text)) {
            binding.tvTitleContent.setText(text);
        }
    }

    public void setTitleColor(String color) {
        this.titleColor = color;
        // Unlike applyAttributes, this leaves the back icon unchanged. An unparsable colour string
        // throws from Color.parseColor.
        binding.tvTitleContent.setTextColor(Color.parseColor(color));
    }

    public void setSrc1(Drawable background) {
        // A null drawable is stored, but the image view keeps its current image and visibility.
        // Only applyAttributes hides it.
        this.rightIcon1 = background;
        if (rightIcon1 != null) {
            binding.ivRight1.setImageDrawable(rightIcon1);
            binding.ivRight1.setVisibility(VISIBLE);
        }
    }

    public void setSrc2(Drawable background) {
        this.rightIcon2 = background;
        if (rightIcon2 != null) {
            binding.ivRight2.setImageDrawable(rightIcon2);
            binding.ivRight2.setVisibility(VISIBLE);
        }
    }

    public void setBgColor(String color) {
        this.bgColor = color;
        // Unlike applyAttributes, this applies the colour even when a background drawable was set
        // earlier, and it replaces that drawable.
        binding.rootBar.setBackgroundColor(Color.parseColor(color));
    }

    /**
     * These getters return the live bound views, so anything a caller changes on them shows
     * directly in the bar.
     */
    public TextView getTv_title() {
        return binding.tvTitleContent;
    }

    public ImageView getIv_right1() {
        return binding.ivRight1;
    }

    public ImageView getIv_right2() {
        return binding.ivRight2;
    }

    public TextView getTv_right() {
        return binding.tvRight;
    }

    public View getV_line() {
        return binding.vLine;
    }


    public FrameLayout getBack() {
        return binding.flBack;
    }


}
