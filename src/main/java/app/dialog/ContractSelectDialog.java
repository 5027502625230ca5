/*
 * A bottom-anchored, full-width sheet that lists contracts as tappable rows and opens the one that
 * is tapped. Callers set a title and an order id and pass a contract list to addContracts, which
 * appends one row per contract and flags hasContracts. Tapping a row dismisses the sheet, stamps
 * the current orderId on that contract and hands it to ContractNavigator. The close icon, a back
 * press or a touch outside also close it.
 */
package app.dialog;

import app.util.view.ClickUtils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.order.model.ContractBean;
import com.garrotec.lyjy.widget.TextBottomSheetView;

import java.util.List;

import app.binding.DialogBottomSheetBinding;

import app.util.ScreenUtils;

import navigation.ContractNavigator;

public class ContractSelectDialog extends Dialog {
    public DialogBottomSheetBinding binding;
    public int type;
    /**
     * Becomes true only once addContracts receives a non-empty list, and nothing here resets it.
     * Callers read it through isHasContracts.
     */
    public boolean hasContracts;
    public String orderId;
    public ContractSelectDialog setType(int type) {
        this.type = type;
        return this;
    }

    public ContractSelectListener listener;

    public void setListener(ContractSelectListener listener) {
        this.listener = listener;
    }

    public ContractSelectDialog(Context context) {
        this(context, R.style.AlertDialogStyle);
    }

    public ContractSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
        binding = DialogBottomSheetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().setLayoutParams(new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(context), FrameLayout.LayoutParams.WRAP_CONTENT));
        WindowManager.LayoutParams window = getWindow().getAttributes();
        window.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(window);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        ClickUtils.onClickDebounced(binding.ivClose, v->handleCloseClick(v));
    }

    public boolean isHasContracts() {
        return hasContracts;
    }

    private void handleCloseClick(View v) {
        dismiss();
    }

    public ContractSelectDialog setTitle(String title) {
        binding.tvTitle.setText(title);
        return this;
    }

    /**
     * Appends rather than replaces: calling this twice leaves the rows of both lists in llSheets.
     * A null or empty list returns early and leaves hasContracts as it was.
     */
    public void addContracts(List<ContractBean> contracts) {
        if (contracts==null||contracts.size() == 0) {
            return;
        }
        hasContracts = true;
        for (int i = 0; i < contracts.size(); i++) {
            ContractBean contract = contracts.get(i);
            // Each row label is a signed or unsigned marker, picked from getSigned(), followed by
            // the agreement name.
            TextBottomSheetView textBottomSheetView =new TextBottomSheetView(getContext(),new StringBuilder().append(contract.getSigned()?"（已签署）":"（未签署）").append(contract.getAgreementName()).toString());
            // The lambda captures this iteration's contract, so each row opens its own entry.
            textBottomSheetView.setOnClickListener(v -> handleContractClick(contract, v));
            binding.llSheets.addView(textBottomSheetView);
        }
    }


    /**
     * orderId is read at tap time, not when the rows are built, so setOrderId can come before or
     * after addContracts as long as it precedes the tap.
     */
    private void handleContractClick(ContractBean contract, View v) {
        dismiss();
       contract.setOrderId(orderId);
        ContractNavigator.openContract(getContext(), contract);
    }


    public interface ContractSelectListener {
        void onContractSelected(int position, int contractId, String contractName);
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
