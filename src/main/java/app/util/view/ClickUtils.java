/*
 * Uses RxBinding click and long-click streams so a view reacts to at most one click or long click
 * per time window, and wraps a TextWatcher so an EditText reports its whole text on each change.
 * RxView installs the view's own listener, so binding a view again replaces any click or
 * long-click listener it had before.
 */
package app.util.view;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.jakewharton.rxbinding4.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * 控件点击事件防抖（降低时间）
 */
public class ClickUtils {

    // 方法1：防抖点击（默认1秒内只响应一次）
    @SuppressLint("CheckResult")
    public static void onClickDebounced(View view, View.OnClickListener clickListener) {
        // throttleFirst passes the first click and drops every later one until one second has
        // passed since it. For example, a double tap 300 ms apart fires once.
        RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    clickListener.onClick(view);
                });
    }

    // 方法2：节流点击（时间间隔可配）
    @SuppressLint("CheckResult")
    public static void onClickThrottled(View view, int interval, View.OnClickListener clickListener) {
        // interval is in milliseconds. For example, with 500, clicks at 0, 200 and 600 ms fire at
        // 0 and 600.
        RxView.clicks(view)
                .throttleFirst(interval, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    clickListener.onClick(view);
                });
    }

    /**
     * 长按防抖
     * @param view
     * @param longClickListener
     */
    @SuppressLint("CheckResult")
    public static void onLongClickThrottled(View view, View.OnLongClickListener longClickListener) {
        RxView.longClicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // The listener's boolean result is ignored.
                    longClickListener.onLongClick(view);
                });
    }

    /**
     * Receives the full current text after each change, and the text is never null.
     */
    public interface TextChangedListener {
        void onTextChanged2(String s);
    }

    //编辑文字变化事件
    public static void bindTextChanged(EditText editText, TextChangedListener listener) {

        // Each call adds another watcher, so binding one EditText twice reports every change
        // twice.
        editText.addTextChangedListener(new android.text.TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // start  :开始位置
                // before :替换原字符串长度
                // count  :新增和替换的字符串总个数
                listener.onTextChanged2(s==null?"":s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
