/*
 * A bottom-anchored, full-width sheet that shows a plain list of strings, one row per string. It
 * closes when tvOk is tapped, on a back press or on a touch outside. setItems builds a
 * StringItemAdapter over the list and attaches it with a vertical LinearLayoutManager. The inner
 * adapter inflates ItemComboServiceBinding rows and writes each string into tvContent.
 */
package app.dialog;

import app.util.view.ClickUtils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.NonNull;

import com.ketang99.qsx.R;

import java.util.List;

import app.binding.DialogServiceBinding;
import app.binding.ItemComboServiceBinding;

import app.base.adapter.BaseRecyclerAdapter;

import app.util.ScreenUtils;

public class ListDialog extends Dialog {
    public Context context;
    public DialogServiceBinding binding;

    public ListDialog(@NonNull Context context) {
        this(context, R.style.AlertDialogStyle);
    }

    public ListDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        binding = DialogServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().setLayoutParams(new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(context), FrameLayout.LayoutParams.WRAP_CONTENT));
        WindowManager.LayoutParams window = getWindow().getAttributes();
        window.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(window);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        ClickUtils.onClickDebounced(binding.tvOk, v -> handleCloseClick(v));
    }

    private void handleCloseClick(View v) {
        dismiss();
    }

    /**
     * A null or empty list changes nothing, so any previously set adapter stays. A non-empty list
     * replaces both the adapter and the layout manager.
     */
    public void setItems(List<String> items) {
        if (items != null && items.size() > 0) {
            StringItemAdapter adapter = new StringItemAdapter(context, items);
            binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.mRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * A non-static inner class, so each adapter holds a reference to its ListDialog.
     */
    public class StringItemAdapter extends BaseRecyclerAdapter<ItemComboServiceBinding, String> {

        public StringItemAdapter(Context context, List<String> itemList) {
            super(context, itemList);
        }

        @Override
        public void initItemView() {
            // Assigns the binding field inherited from BaseRecyclerAdapter. That field has the
            // item binding type, so it is not the dialog's DialogServiceBinding field of the same
            // name.
            binding = ItemComboServiceBinding.inflate(LayoutInflater.from(context));
        }

        @Override
        public void bindItem(ItemComboServiceBinding binding, String item, int position) {
            binding.tvContent.setText(item);
        }
    }
}
