/*
 * Builds the content of a popup that lists an adapter's rows, either in one column or in a grid
 * with a given column count, and sets it to close on outside touches. showLinear and showGrid each
 * inflate a fresh popup_layout, attach the adapter to its RecyclerView and refresh the public
 * arrowUp and arrowDown references. Neither method displays the window, so the caller still has to
 * show it with showAsDropDown or showAtLocation afterwards.
 */
package app.util.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ketang99.qsx.R;

/**
 * 以列表或网格形式显示适配器内容的弹窗
 *
 */
public class AdapterPopupWindow extends PopupWindow {

    public BaseQuickAdapter adapter;
    public ImageView arrowDown;
    public ImageView arrowUp;
    public int columns;
    public int rows;
    public Context context;

    public static final int MODE_LINEAR = 0;
    public static final int MODE_GRID = 1;
    public static final int MODE_EXTRA = 2;

    public AdapterPopupWindow(Context context, int width, int height) {
        super(width, height);
        this.context = context;
    }

    public AdapterPopupWindow(Context context, BaseQuickAdapter adapter) {
        this.context = context;

    }

    public void showLinear( BaseQuickAdapter adapter ) {
        // The layout is inflated with a null parent, so the root's own layout params are not
        // applied. The FrameLayout cast requires popup_layout to have a FrameLayout root.
        FrameLayout fl = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.popup_layout, null, true);
        RecyclerView recyclerView = fl.findViewById(R.id.rvList);
        arrowDown = fl.findViewById(R.id.arrow_down);
        arrowUp = fl.findViewById(R.id.arrow_up);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Padding is in raw pixels, not dp, so its visible size changes with screen density.
        recyclerView.setPadding(15,15,15,15);
        recyclerView.setAdapter(adapter);

        // Returning false lets every touch, including the outside one that triggers dismiss,
        // continue to normal handling.
        setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                dismiss();
            }
            return false;
        });
        // Without this flag, touches outside the window are not reported as ACTION_OUTSIDE, and
        // the interceptor above would never dismiss.
        setOutsideTouchable(true);
        // A BitmapDrawable with no bitmap gives the window a background that is non-null but
        // empty.
        setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        setContentView(fl);
    }
    public void showGrid(BaseQuickAdapter adapter, int columns) {
        FrameLayout fl = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.popup_layout, null, true);
        RecyclerView recyclerView = fl.findViewById(R.id.rvList);
        arrowDown = fl.findViewById(R.id.arrow_down);
        arrowUp = fl.findViewById(R.id.arrow_up);
        // columns must be at least 1, because GridLayoutManager rejects a smaller span count. For
        // example, 3 columns lay out 7 items in rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(context, columns));
        recyclerView.setPadding(15, 15, 15, 15);
        recyclerView.setAdapter(adapter);

        setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                dismiss();
            }
            return false;
        });
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        setContentView(fl);
    }


}
