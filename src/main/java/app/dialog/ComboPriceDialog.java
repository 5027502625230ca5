/*
 * Shows a bottom sheet where the user picks SKU tags for a combo and confirms the chosen tags with
 * a final price. bindCombo fills the title and default price and renders the tags. Each selection
 * change goes through onSkusSelected, which sums the tag prices and passes the sum to updatePrice.
 * updatePrice rounds the sum, subtracts a discount chosen by how many tags are selected, stores
 * the result in realPrice and shows it. onConfirmClick reads the same flexbox selection and
 * realPrice and hands both to the listener.
 */
package app.dialog;

import app.util.view.ClickUtils;
import app.util.ToastUtils;
import app.util.LogUtils;
import app.util.TextUtil;
import app.util.ScreenUtils;
import app.util.UserSession;
import app.binding.SkuDialogBinding;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.combo.model.ComboDetailBean;
import com.garrotec.lyjy.ui.combo.model.SkuBean;

import java.util.List;

public class ComboPriceDialog extends Dialog {

    public SkuDialogBinding binding;
    public OnSkuConfirmListener listener;
    public Context context;
    /**
     * Written only by updatePrice, so it stays 0.0 until a selection change has run.
     */
    public double realPrice = 0.0;
    /**
     * Set only when bindCombo receives a non-empty SKU list, so an earlier call's discounts
     * survive a call with an empty list.
     */
    public List<ComboDetailBean.OrgMultiGroupPriceConfigDTO.DiscountsDTO> discounts;

    public ComboPriceDialog(@NonNull Context context) {
        this(context, R.style.AlertDialogStyle);
    }

    public ComboPriceDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        binding = SkuDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Full screen width with wrapped height; with the bottom gravity below, the sheet spans
        // the bottom edge.
        binding.getRoot().setLayoutParams(new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(this.context), FrameLayout.LayoutParams.WRAP_CONTENT));
        Window window = getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        ClickUtils.onClickDebounced(binding.okButton, this::onConfirmClick);
        // The refund note is hidden unless one of these two build checks passes.
        if (UserSession.isBrandedBuild() || UserSession.isPartnerBuild()) {
            binding.refundInfo.setVisibility(View.VISIBLE);
        }
    }

    private void onConfirmClick(View view) {
        // A null or empty selection keeps the dialog open, shows a toast and skips the listener.
        if (binding.flexboxLayout.getSkuBeanList() == null || binding.flexboxLayout.getSkuBeanList().size() == 0) {
            ToastUtils.showToast(context, "请选择科目");
            return;
        }
        if (listener != null) {//1;选种的对象数据；2：真是价格
            listener.onConfirm(binding.flexboxLayout.getSkuBeanList(), realPrice);
        }
        // Dismisses even when no listener is set.
        dismiss();
    }

    public void bindCombo(String title, double price, List<SkuBean> skuModelIds, List<ComboDetailBean.OrgMultiGroupPriceConfigDTO.DiscountsDTO> discounts) {
        binding.title.setText(title);
        // The double prints in Java's default form, so 199 shows as "￥ 199.0" until a selection
        // replaces it.
        binding.price.setText("￥ " + price);//设置默认价格 后续根据选中的数量 更新价格
        if (skuModelIds != null && skuModelIds.size() > 0) {//设置多选内容  并根据选中的数量更新价格
            this.discounts = discounts;
            binding.flexboxLayout.renderSkuTags(skuModelIds, skus -> onSkusSelected(skus));
        }
    }

    /**
     * 选中多规格
     */
    private void onSkusSelected(List skuList) {
        // The raw list is cast element by element, so any element that is not a SkuBean throws
        // ClassCastException.
        double price = 0.0;
        for (int i = 0; i < skuList.size(); i++) {
            SkuBean item = (SkuBean) skuList.get(i);
            price += item.getCPrice();
        }
        updatePrice(price);
    }

    public void setListener(OnSkuConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * 设置价格  只针对多选价格
     */
    public void updatePrice(double price) {
        // Rounding happens before the discount; the subtraction further down is not rounded again.
        realPrice = TextUtil.roundOneDecimal(price);
        LogUtils.logInfo("realPrice>>" + realPrice);
        // Clears the old discount label so it does not linger when the count drops below every
        // threshold.
        binding.discountPrice.setText("");
        int selected_count = binding.flexboxLayout.getSkuBeanList().size();
        // With nothing selected, only the rounded sum is shown, with no discount.
        if (selected_count == 0) {
            binding.price.setText("￥ " + realPrice);
            return;
        }
        double discountPrice = 0;
        if (discounts != null && discounts.size() > 0) {//优惠金额  根据选中数量对比count
            // Every entry whose count is at or below the selected count overwrites discountPrice,
            // so the last match in list order wins. With [{count 2, amount 10}, {count 3, amount
            // 20}], 3 selections give 20 and 2 selections give 10.
            for (int i = 0; i < discounts.size(); i++) {
                if (selected_count >= discounts.get(i).getCount()) {
                    discountPrice = discounts.get(i).getAmount();//优惠
                }
            }
        }
        LogUtils.logInfo("discountPrice>>" + discountPrice);
        // Example: a sum of 120.0 with a discount of 20.0 shows "￥ 100.0" and "已优惠￥20.0", and
        // realPrice becomes 100.0.
        if (discountPrice > 0) {//有优惠
            realPrice = realPrice - discountPrice;
            LogUtils.logInfo("realPrice>>" + realPrice);
            binding.price.setText("￥ " + realPrice);
            binding.discountPrice.setText("已优惠￥" + discountPrice);
        } else {
            binding.price.setText("￥ " + realPrice);
        }
    }

    /**
     * skuIds：选中的规格   price：真实价格
     */
    public interface OnSkuConfirmListener {
        /**
         * price is realPrice as it stood at confirm time, with the discount already subtracted.
         */
        void onConfirm(List<SkuBean> skuIds, double price);
    }


}
