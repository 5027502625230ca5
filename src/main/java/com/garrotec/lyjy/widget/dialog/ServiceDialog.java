/*
 * Shows a list of text lines in a bottom sheet that spans the screen width and grows with its
 * content. The sheet is closed by the OK button or by a tap outside. setData binds the strings
 * through an adapter with one text row per string, and calling it again replaces that adapter.
 */
package com.garrotec.lyjy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrotec.lyjy.R;
import app.binding.DialogServiceBinding;
import app.binding.ItemComboServiceBinding;
import com.garrotec.lyjy.ui.base.BaseAdapter;
import app.util.ScreenUtils;
import com.garrotec.lyjy.widget.RxView;

import java.util.List;

public class ServiceDialog extends Dialog {

    private Context mContext;
    DialogServiceBinding vb;

    public ServiceDialog(Context context) {
        this(context, R.style.AlertDialogStyle);
    }

    public ServiceDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        vb = DialogServiceBinding.inflate(getLayoutInflater());

        setContentView(vb.getRoot());
        // Width is the full screen; height wraps, so the sheet is only as tall as the list and
        // button need.
        vb.getRoot().setLayoutParams(new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(mContext), FrameLayout.LayoutParams.WRAP_CONTENT));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);

        setCanceledOnTouchOutside(true);
        setCancelable(true);

        RxView.clicks(vb.tvOk, aVoid -> dismiss());
    }

    /**
     * Null or empty lists are ignored, leaving whatever rows were shown before.
     */
    public void setData(List<String> list) {
        if (list == null || list.size() <= 0)
            return;

        ServiceAdapter serviceAdapter = new ServiceAdapter(mContext, list);
        vb.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.mRecyclerView.setAdapter(serviceAdapter);
    }

    public class ServiceAdapter extends BaseAdapter<ItemComboServiceBinding, String> {

        public ServiceAdapter(Context context, List<String> list) {
            super(context, list);
        }

        @Override
        public void convert(ItemComboServiceBinding vb, String data, int position) {
            vb.tvContent.setText(data);
        }
    }
}
