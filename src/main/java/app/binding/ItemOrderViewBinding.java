/*
 * Binds the item_order_view layout, a LinearLayout root with four Buttons, three inner
 * LinearLayouts, a RecyclerView and five TextViews, to final fields. inflate builds the tree and
 * passes it to bind, which walks the thirteen ids in a fixed order, stops at the first one not
 * found and throws with its resource name; only when all are found does it call the constructor.
 * An instance holds references to one inflated tree and no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ketang99.qsx.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOrderViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnDelete;

    @NonNull
    public final Button btnPay;

    @NonNull
    public final Button btnWatch;

    /**
     * Bound from id ll; the name gives no hint of its role, so check the layout before changing
     * it.
     */
    @NonNull
    public final LinearLayout ll;

    /**
     * llCompleted and llUnpaid come from ids ll_completed and ll_unpaid and are separate
     * containers inside the root.
     */
    @NonNull
    public final LinearLayout llCompleted;

    @NonNull
    public final LinearLayout llUnpaid;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Bound from id tv_orderNo, whose mixed case turns into tvOrderNo here.
     */
    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvPayStatus;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTotal;

    /**
     * Fourteen positional arguments with several of the same type (four Buttons, three
     * LinearLayouts besides the root, five TextViews), so a swapped pair compiles but wires the
     * wrong view; bind passes them in the declared field order.
     */
    public ItemOrderViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnDelete, @NonNull Button btnPay, @NonNull Button btnWatch,
            @NonNull LinearLayout ll, @NonNull LinearLayout llCompleted,
            @NonNull LinearLayout llUnpaid, @NonNull RecyclerView recycler,
            @NonNull TextView tvOrderNo, @NonNull TextView tvPayStatus, @NonNull TextView tvSign,
            @NonNull TextView tvTime, @NonNull TextView tvTotal) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.btnPay = btnPay;
        this.btnWatch = btnWatch;
        this.ll = ll;
        this.llCompleted = llCompleted;
        this.llUnpaid = llUnpaid;
        this.recycler = recycler;
        this.tvOrderNo = tvOrderNo;
        this.tvPayStatus = tvPayStatus;
        this.tvSign = tvSign;
        this.tvTime = tvTime;
        this.tvTotal = tvTotal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so no layout params come from a parent and the root stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's root, which bind requires; the
        // parent only shapes layout params, and addView below needs it non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_order_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderViewBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id still set.
        int id;
        missingId: {
            // Buttons are checked first, then ll, ll_completed, ll_unpaid, recycler and the
            // TextViews; if ll is the first absent id, the four Buttons were found and the
            // exception names ll.
            id = R.id.btn_cancel;
            Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_delete;
            Button btnDelete = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btn_pay;
            Button btnPay = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.btn_watch;
            Button btnWatch = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnWatch == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.ll_completed;
            LinearLayout llCompleted = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llCompleted == null) {
                break missingId;
            }

            id = R.id.ll_unpaid;
            LinearLayout llUnpaid = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llUnpaid == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // The id name keeps its capital N, so lookups must use tv_orderNo exactly.
            id = R.id.tv_orderNo;
            TextView tvOrderNo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNo == null) {
                break missingId;
            }

            id = R.id.tv_pay_status;
            TextView tvPayStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPayStatus == null) {
                break missingId;
            }

            id = R.id.tv_sign;
            TextView tvSign = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSign == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            // All thirteen children were found by now; the root must be a LinearLayout for the
            // cast.
            return new ItemOrderViewBinding((LinearLayout) rootView, btnCancel, btnDelete, btnPay,
                    btnWatch, ll, llCompleted, llUnpaid, recycler, tvOrderNo, tvPayStatus, tvSign,
                    tvTime, tvTotal);
        }
        // Translates the id left behind by the failed lookup into package:id/name text for the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
