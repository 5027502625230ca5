/*
 * Binds one order per row: its number, payment state, creation time, total, an optional agreement
 * button, a nested list of order lines and a pay button. The agreement button opens a contract
 * directly when there is one, or a selection dialog when there are several. Tapping any order line
 * opens the details screen with the whole order. Paying stores the amount in a static field and
 * then posts a payment event carrying the first line's ids.
 */
package app.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.App;
import com.garrotec.lyjy.ui.main.mine.model.OrderBean;
import com.garrotec.lyjy.ui.order.OrderDetailsActivity;

import app.base.adapter.BaseRecyclerAdapter;
import app.binding.ItemOrderViewBinding;
import app.dialog.ContractSelectDialog;
import event.EventMessage;
import event.EventType;
import navigation.ContractNavigator;
import app.util.view.ClickUtils;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.List;

public class OrderAdapter extends BaseRecyclerAdapter<ItemOrderViewBinding, OrderBean> {

    public OrderLineAdapter lineAdapter;
    public OrderAdapter(Activity context, List<OrderBean> items) {
        super(context,items);
    }

    @Override
    public void initItemView() {
        binding = ItemOrderViewBinding.inflate(LayoutInflater.from(context));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindItem(ItemOrderViewBinding binding, OrderBean bean, int position) {

        binding.tvOrderNo.setText("订单编号:" + bean.getReferenceNo());


        // Status 0 shows the unpaid actions and 1 shows the completed ones; any other value leaves
        // the text and visibility unchanged.
        if (bean.getPaymentStatus() == 0) {
            binding.tvPayStatus.setText("未支付");
            binding.llUnpaid.setVisibility(View.VISIBLE);
            binding.llCompleted.setVisibility(View.GONE);
        } else if (bean.getPaymentStatus() == 1) {
            binding.tvPayStatus.setText("已完成");
            binding.llUnpaid.setVisibility(View.GONE);
            binding.llCompleted.setVisibility(View.VISIBLE);
        }

        // The creation time is split at 'T' and everything from the first '.' onward is dropped,
        // so "DATEThh:mm:ss.fff" displays as "DATE hh:mm:ss".
        if (!TextUtils.isEmpty(bean.getCreationTime())) {
            String date = bean.getCreationTime().split("T")[0];
            String time = bean.getCreationTime().split("T")[1].split("\\.")[0];
            binding.tvTime.setText(date + " " + time);
        }

        binding.tvTotal.setText("￥" + bean.getAmount());

        // The agreement button appears only when the order has agreements and the list is non-null
        // and non-empty. Its label reads "view" when every agreement is signed and "sign" when any
        // is unsigned.
        if (bean.isHasAgreement() && bean.getAgreements() != null && bean.getAgreements().size() > 0) {
            binding.tvSign.setVisibility(View.VISIBLE);
            // 初始值设为 true，只有当列表中存在未签署的协议时才会变为 false
            boolean allSigned = true;
            for (int i = 0; i < bean.getAgreements().size(); i++) {
                boolean signed = bean.getAgreements().get(i).getSigned();
                if (!signed) {
                    allSigned = false;
                    break;
                }
            }
            binding.tvSign.setText(allSigned ? "查看协议" : "签署协议");
            ClickUtils.onClickDebounced(binding.tvSign, view -> {
                onAgreementClick(bean, binding, view);
            });
        } else {
            binding.tvSign.setVisibility(View.GONE);
        }

        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(context.getResources().getDrawable(R.drawable.recycler_itme_line));
        // A new OrderLineAdapter is created on every bind, and lineAdapter keeps only the most
        // recent one.
        lineAdapter = new OrderLineAdapter((Activity) context, bean.getOrderLine());
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // The decoration is added only to a RecyclerView that has none, so binding the same row
        // again does not stack extra dividers.
        if (binding.recycler.getItemDecorationCount() == 0) {
            binding.recycler.addItemDecoration(decoration);
        }
        binding.recycler.setAdapter(lineAdapter);
        // The tapped line's position is not used; the details screen always receives the whole
        // order.
        lineAdapter.setOnItemClickListener(position1 -> openOrderDetails(bean, position1));

        ClickUtils.onClickDebounced(binding.btnPay, view -> {
            payOrder(bean, view);
        });
    }

    private void onAgreementClick(OrderBean bean, ItemOrderViewBinding binding, View view) {
        // A single agreement opens immediately; with more than one, the dialog lists them all
        // under the button's current label.
        if (bean.getAgreements().size() == 1) {
            ContractNavigator.openContract(context, bean.getAgreements().get(0));
        } else {
            ContractSelectDialog protocolDialog = new ContractSelectDialog(context);
            protocolDialog.setOrderId(bean.getId());
            protocolDialog.setTitle(binding.tvSign.getText().toString());
            protocolDialog.addContracts(bean.getAgreements());
            protocolDialog.show();
        }
    }

    private void openOrderDetails(OrderBean bean, int pos) {
        context.startActivity(new Intent(context, OrderDetailsActivity.class).putExtra("bean", bean));
    }

    public static String lastAmount = "";

    /**
     * Reads the first order line for both event ids, so the order-line list must not be empty. The
     * amount stays in the static lastAmount after the call and is shared by all instances.
     */
    public static void payOrder(OrderBean bean, View view) {
        lastAmount = String.valueOf(bean.getAmount());
        App.postEvent(new EventMessage(EventType.ORDER_JUMP_PAYMENT, bean.getOrderLine().get(0).getOrderId(), bean.getOrderLine().get(0).getAdminBaseResourceId()));
    }
}
