/*
 * Shows one group member's avatar and nickname in a centered dialog that only its close icon can
 * dismiss. bind fills the views and wires the buy button to start group-purchase payment for that
 * member's id together with the given activity and group ids. bind must run before show for the
 * buy button to do anything. The payment call needs context, which only the one-argument
 * constructor assigns, to be an Activity.
 */
package app.dialog;

import app.util.view.ClickUtils;
import app.util.ScreenUtils;
import image.ImageLoader3;
import app.binding.JoinGroupDialogBinding;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.main.home.model.AcitivtyBean;
import com.garrotec.lyjy.ui.order.PaymentActivity;

public class GroupDetailDialog extends Dialog {

    public JoinGroupDialogBinding binding;
    /**
     * Assigned only in the one-argument constructor, after delegation; the two-argument
     * constructor leaves it unset.
     */
    public Context context;

    public GroupDetailDialog(@NonNull Context context) {
        this(context, R.style.AlertDialogStyle);
        this.context = context;
    }

    public GroupDetailDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        binding = JoinGroupDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 75% of the screen width; for example, 1080 px gives 810 px.
        binding.getRoot().setLayoutParams(new FrameLayout.LayoutParams((int) (ScreenUtils.getScreenWidth(context) * 0.75), FrameLayout.LayoutParams.WRAP_CONTENT));
        Window window = getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;

        window.setAttributes(lp);
        // Only ivClose dismisses; back presses and outside taps do nothing.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        ClickUtils.onClickDebounced(binding.ivClose, this::onCloseClick);
    }

    //关闭丁对话框
    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * 展示参团详情
     */
    public void bind(AcitivtyBean.Group.ActivityDetial.GroupPurchaseDetail item, String activityId, String groupId) {
        // Shows the icon_head_shot mipmap as the placeholder image for the avatar load.
        ImageLoader3.load(item.getStudentHeadImg(), R.mipmap.icon_head_shot, binding.ivTips);
        binding.tvName.setText(item.getStudentNickName());

        // Each bind replaces the button handler, so a reused dialog always pays for the most
        // recently bound item.
        ClickUtils.onClickDebounced(binding.btnBuy, view -> onPaymentClick(activityId, groupId, item, view));
    }

    //提交订单
    private void onPaymentClick(String activityId, String groupId, AcitivtyBean.Group.ActivityDetial.GroupPurchaseDetail item, View view) {
        // The cast throws ClassCastException when context is not an Activity; the dialog is not
        // dismissed here.
        PaymentActivity.startGroupPurchasePayment((Activity) context, activityId, groupId, item.getId());
    }
}
