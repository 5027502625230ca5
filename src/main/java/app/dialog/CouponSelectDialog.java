/*
 * A bottom sheet, half the screen tall, that shows either claimable activity coupons or usable
 * coupons in one RecyclerView. When the given list is null or empty, it shows an empty-state view
 * instead. setActivities wires a ReceiveCouponAdapter whose receive callback is forwarded to
 * ApiHelper.claimReward. setCoupons wires a UsableCouponAdapter primed with selectedAmount, and a
 * chosen coupon is posted as a SELECT_COUPON event before the sheet closes. Both setters cast the
 * context to Activity.
 */
package app.dialog;

import app.util.view.ClickUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.NonNull;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.App;
import com.garrotec.lyjy.ui.common.model.CouponsBean;
import com.garrotec.lyjy.ui.main.home.model.AcitivtyBean;
import com.xuexiang.xutil.XUtil;

import java.math.BigDecimal;
import java.util.List;

import app.adapter.ReceiveCouponAdapter;
import app.adapter.UsableCouponAdapter;

import app.binding.DialogCouponBinding;

import app.util.ScreenUtils;

import androidx.recyclerview.widget.DividerItemDecoration;

import event.EventMessage;
import event.EventType;

import net.rentarex.ApiHelper;

public class CouponSelectDialog extends Dialog {
    public ReceiveCouponAdapter activityAdapter;
    public UsableCouponAdapter couponAdapter;
    public DialogCouponBinding binding;
    /**
     * The order total handed to the coupon adapter. It is read only when setCoupons builds the
     * adapter, so setSelectedAmount must be called first for the amount to take effect.
     */
    public BigDecimal selectedAmount = new BigDecimal(0);

    public CouponSelectDialog(@NonNull Context context) {
        this(context, R.style.AlertDialogStyle);
    }

    public CouponSelectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        binding = DialogCouponBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Full screen width by half the screen height, truncated to int; for example, a 2340 px
        // tall screen gives 1170 px.
        binding.getRoot().setLayoutParams(new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(getContext()), (int) (ScreenUtils.getScreenHeight(getContext()) * 0.5)));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        ClickUtils.onClickDebounced(binding.closeIcon, v -> handleCloseClick(v));
        // The empty-state view is configured here, but it is only made visible by the setters when
        // they receive no items.
        binding.noDataView.setSrc(R.mipmap.icon_question_error);
        binding.noDataView.setStrTps("暂无可用优惠券");
        binding.noDataView.setStrTpsColor(R.color.color_AFD3FF);
    }

    private void handleCloseClick(View v) {
        dismiss();
    }


    /**
     * The constructor's context, kept because both setters need it for the layout manager, the
     * divider and the Activity cast of the adapters.
     */
    public Context context;

    /**
     * Despite its name, this forwards the adapter's message string, together with the dialog's
     * context, to ApiHelper.claimReward.
     */
    private void showToast(String s) {
        ApiHelper.claimReward(context, s);
    }

    public void setActivities(List<AcitivtyBean.Coupon> activities) {
        if (activities != null && activities.size() > 0) {
            DividerItemDecoration decoration = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
            decoration.setDrawable(XUtil.getResources().getDrawable(R.drawable.recycler_item_line_10));
            // Throws ClassCastException if the dialog was created from a context that is not an
            // Activity.
            activityAdapter = new ReceiveCouponAdapter((Activity) context, activities);
            binding.recycler.setLayoutManager(new LinearLayoutManager(context));
            binding.recycler.addItemDecoration(decoration);
            binding.recycler.setAdapter(activityAdapter);
            activityAdapter.setOnReceiveListener(s -> showToast(s));
        } else {
            binding.noDataView.setVisibility(View.VISIBLE);

        }
    }

    public void setSelectedAmount(BigDecimal amount) {
        this.selectedAmount = amount;
    }

    public void setCoupons(List<CouponsBean.Coupons> coupons) {
        if (coupons != null && coupons.size() > 0) {
            DividerItemDecoration decoration = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
            decoration.setDrawable(XUtil.getResources().getDrawable(R.drawable.recycler_item_line_10));
            couponAdapter = new UsableCouponAdapter((Activity) context, coupons);
            // The amount is passed once, at creation; later calls to setSelectedAmount do not
            // reach this adapter.
            couponAdapter.setOrderAmount(selectedAmount);
            binding.recycler.setLayoutManager(new LinearLayoutManager(context));
            binding.recycler.addItemDecoration(decoration);
            binding.recycler.setAdapter(couponAdapter);
            couponAdapter.setOnCouponSelectListener(new UsableCouponAdapter.OnCouponSelectListener() {
                @Override
                public void onCouponSelected(CouponsBean.Coupons coupon) {
                    // The chosen coupon is delivered through App.postEvent rather than through a
                    // listener on this dialog, and then the sheet closes.
                    App.postEvent(new EventMessage(EventType.SELECT_COUPON, coupon));
                    dismiss();
                }

                @Override
                public void onCouponSelectFailed(String errorMessage, double errorAmount) {
                }
            });
        } else {
            binding.noDataView.setVisibility(View.VISIBLE);
        }
    }

}
