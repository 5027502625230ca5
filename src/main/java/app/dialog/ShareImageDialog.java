/*
 * A full-screen dialog that Back can cancel. It shows a share layout and, when save is tapped,
 * closes and renders shareView into a bitmap kept in drawingCache. Cancel only closes it. After a
 * save tap, drawingCache holds the rendered copy, or null if the view produced no cache.
 */
package app.dialog;

import app.util.view.ClickUtils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.ketang99.qsx.R;

import app.binding.ShareDialogBinding;

import app.util.ScreenUtils;

public class ShareImageDialog extends Dialog {
    // 分享图
    public ShareDialogBinding binding;


    public Context context;
    ///生成图片后返回的bitmap
    public Bitmap drawingCache;

    public ShareImageDialog(Context context) {
        this(context, R.style.AlertDialogStyle);
    }

    public ShareImageDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        binding = ShareDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Sized to the full screen in both directions, rather than wrapping its height.
        binding.getRoot().setLayoutParams(new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(this.context), ScreenUtils.getScreenHeight(this.context)));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(false);
        setCancelable(true);

        ClickUtils.onClickDebounced(binding.saveButton, v -> handleSaveClick(v));
        ClickUtils.onClickDebounced(binding.cancelButton, v -> handleCancelClick(v));
    }

    private void handleCancelClick(View v) {
        dismiss();
    }

    private void handleSaveClick(View v) {
        // 关闭弹窗
        dismiss();
        // 将View生成图片
        captureDrawingCache();
        // The view's own cache can be freed here because drawingCache already holds a separate
        // copy.
        binding.shareView.destroyDrawingCache();
    }

    public final void captureDrawingCache() {
        binding.shareView.setDrawingCacheEnabled(true);
        // Measures with UNSPECIFIED in both directions, so the view takes the size its content
        // asks for before the cache is read.
        binding.shareView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        Bitmap cache = binding.shareView.getDrawingCache();
        // copy() produces an immutable ARGB_8888 bitmap independent of the view's cache, which
        // destroyDrawingCache releases right afterwards. A null cache leaves drawingCache null.
        drawingCache = cache == null ? null : cache.copy(Bitmap.Config.ARGB_8888, false);
    }
}
