/*
 * Shows a centered list of group-purchase members in a dialog that only its close icon can
 * dismiss. showGroupList builds a fresh adapter, a fresh divider and a fresh GroupDetailDialog on
 * every call. A row's join button opens that detail dialog bound to the row's member and the given
 * activity and group ids. Both dialogs are built from context, which only the one-argument
 * constructor assigns, and the adapter casts it to Activity.
 */
package app.dialog;

import app.util.view.ClickUtils;
import androidx.recyclerview.widget.DividerItemDecoration;
import app.util.ScreenUtils;
import app.adapter.GroupPurchaseAdapter;
import app.binding.DialogGroupWorkBinding;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.NonNull;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.main.home.model.AcitivtyBean;
import com.xuexiang.xutil.XUtil;

import java.util.List;

public class GroupPurchaseDialog extends Dialog {

    public DialogGroupWorkBinding binding;
    public GroupPurchaseAdapter adapter;
    /**
     * Recreated by every showGroupList call and shared by all rows until the next call.
     */
    public GroupDetailDialog detailDialog;//订单 确认参团弹框
    public Context context;

    public GroupPurchaseDialog(@NonNull Context context) {
        this(context, R.style.AlertDialogStyle);
        this.context = context;
    }

    public GroupPurchaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        binding = DialogGroupWorkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.getRoot().setLayoutParams(new FrameLayout.LayoutParams((int) (ScreenUtils.getScreenWidth(context) * 0.75), FrameLayout.LayoutParams.WRAP_CONTENT));
        Window window = getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;

        window.setAttributes(lp);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        ClickUtils.onClickDebounced(binding.ivClose, this::onCloseClick);
    }

    //关闭丁对话框
    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * 团成员列表
     */
    public void showGroupList(List<AcitivtyBean.Group.ActivityDetial.GroupPurchaseDetail> list, String activityId, String groupId) {
        // Uses this.context, so this dialog must have come from the one-argument constructor.
        detailDialog = new GroupDetailDialog(context);
        DividerItemDecoration sd1 = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // The divider drawable comes from XUtil's application resources rather than from this
        // dialog's context.
        sd1.setDrawable(XUtil.getResources().getDrawable(R.drawable.recycler_item_line_10));

        adapter = new GroupPurchaseAdapter((Activity) context, list);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // Removes earlier dividers so that repeated calls do not stack one decoration per call.
        while (binding.recycler.getItemDecorationCount() > 0) {
            binding.recycler.removeItemDecorationAt(0);
        }
        binding.recycler.addItemDecoration(sd1);
        binding.recycler.setAdapter(adapter);
        // The position indexes the same list given to the adapter, so showDetailAt reads the
        // tapped row's member.
        adapter.setOnJoinListener(position -> {//参团按钮
            showDetailAt(list, activityId, groupId, position);
        });
    }

    private void showDetailAt(List<AcitivtyBean.Group.ActivityDetial.GroupPurchaseDetail> list, String activityId, String groupId, int position) {
        // Rebinding the shared detail dialog replaces its buy handler with this row's member.
        detailDialog.bind(list.get(position), activityId, groupId);
        detailDialog.show();
    }
}
