/*
 * Shows an adapter's rows in a popup whose list height follows an item count. showBuySubject
 * inflates popup_buy_subject, sizes its RecyclerView from count, attaches the adapter and sets the
 * popup's content. The popup closes on a touch outside it or on a click handled by its root
 * layout. The method only sets up the content, and the caller still displays the window.
 */
package app.util.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ketang99.qsx.R;

public class BuySubjectPopupWindow extends PopupWindow {

    public BaseQuickAdapter adapter;
    public ImageView arrowDown;
    public ImageView arrowUp;
    public int columns;
    public int rows;
    public Context context;

    public static final int MODE_LINEAR = 0;
    public static final int MODE_GRID = 1;
    public static final int MODE_EXTRA = 2;

    public BuySubjectPopupWindow(Context context, int width, int height) {
        super(width, height);
        this.context = context;
    }

    public BuySubjectPopupWindow(Context context, BaseQuickAdapter adapter) {
        this.context = context;

    }

    @SuppressLint("ClickableViewAccessibility")
    public void showBuySubject(BaseQuickAdapter adapter, int count ) {
        FrameLayout fl = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.popup_buy_subject, null, true);
        //点击弹框外部的事件
        fl.setOnClickListener(v->{
            // Any click handled by the root layout itself closes the popup through dismissOnClick,
            // in addition to the outside-touch interceptor below.
            dismissOnClick(v);
        });
        RecyclerView recyclerView = fl.findViewById(R.id.rvList);
        int height = 0;
        // The list grows 60dp per item up to 300dp, and beyond that it scrolls. For example, 4
        // items give 240dp and 5 or more give 300dp; a count of 0 gives height 0.
        if(count>5){
            // dp2px converts dp into pixels for the current screen, so the cap has the same
            // physical size on every density.
            height = DensityUtil.dp2px(context,300);
        }else{
            height = DensityUtil.dp2px(context,count*60);
        }
        // The params type must match the list's parent, so FrameLayout.LayoutParams assumes rvList
        // sits directly in a FrameLayout. Width fills the parent, and only the height comes from
        // count.
        FrameLayout.LayoutParams fLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
        recyclerView.setLayoutParams(fLayoutParams);
        arrowDown = fl.findViewById(R.id.arrow_down);
        arrowUp = fl.findViewById(R.id.arrow_up);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Padding is in raw pixels and sits inside the computed height, so it takes space from the
        // visible rows.
        recyclerView.setPadding(15,15,15,15);
        recyclerView.setAdapter(adapter);

        // Returning false keeps every touch flowing to normal handling after dismiss.
        setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                dismiss();
            }
            return false;
        });
        // This flag is required for outside touches to reach the interceptor as ACTION_OUTSIDE.
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        setContentView(fl);
    }

    /**
     * The clicked view is not used, and any click routed here closes the popup.
     */
    private void dismissOnClick(View v) {
        dismiss();
    }

}
