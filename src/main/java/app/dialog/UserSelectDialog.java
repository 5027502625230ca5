/*
 * A centered, non-cancellable picker that lists users in a RecyclerView at three quarters of the
 * screen width. setUsers builds an OrgSelectAdapter over the list. A selection is passed to the
 * listener by position and then closes the dialog. Checking the checkbox calls the listener's
 * onCancel, while tvCancel only closes the dialog. Each callback reads the listener field when it
 * fires, so the listener can be set at any time before that.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.NonNull;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.common.model.UserBean;

import java.util.ArrayList;
import java.util.List;

import app.adapter.OrgSelectAdapter;

import app.binding.DialogSelectInstitutionBinding;

import app.util.ScreenUtils;

public class UserSelectDialog extends Dialog {
    /**
     * Starts as an empty list and is replaced wholesale by setUsers. Positions reported to the
     * listener index into the list passed there.
     */
    public List<UserBean> users = new ArrayList<>();
    public OrgSelectAdapter adapter;
    public DialogSelectInstitutionBinding binding;
    public UserSelectListener listener;

    public UserSelectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        binding = DialogSelectInstitutionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().setLayoutParams(new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        //宽高设置
        binding.getRoot().setLayoutParams(new FrameLayout.LayoutParams((int) (ScreenUtils.getScreenWidth(context) * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT));
        // The layout manager is set once here, so setUsers only has to attach an adapter.
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // Only a change to checked reaches the listener; unchecking does nothing.
        binding.chexkBox.setOnCheckedChangeListener((buttonView, isChecked) -> handleCheckedChange(buttonView, isChecked));
        // A plain click listener, not a debounced one. It closes the dialog without calling any
        // listener.
        binding.tvCancel.setOnClickListener(v -> handleCancelClick(v));
    }

    private void handleCancelClick(View v) {
        dismiss();
    }

    private void handleCheckedChange(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (listener != null) {
                listener.onCancel();
            }
        }
    }

    public UserSelectDialog(@NonNull Context context) {
        this(context, R.style.AlertDialogStyle);
        // context is also set by the delegated constructor. setUsers casts it to
        // Activity.
        this.context = context;
    }

    public Context context;


    public void setUsers(List<UserBean> users) {
        this.users = users;
        // The context must be an Activity, or this cast throws. Each call builds a new adapter and
        // replaces the old one.
        adapter = new OrgSelectAdapter((Activity) context, users);
        binding.recycler.setAdapter(adapter);
        adapter.setOnSelectListener(position -> notifySelected(position));
    }

    private void notifySelected(int position) {
        // Without a listener, a selection neither reports anything nor closes the dialog.
        if (listener != null) {
            listener.onSelected(position);
            dismiss();
        }
    }

    public UserSelectDialog setListener(UserSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public interface UserSelectListener {
        public void onSelected(int position);

        void onCancel();
    }
}
