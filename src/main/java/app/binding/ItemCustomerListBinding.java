/*
 * Binds a customer list row: a LinearLayout root with a photo ImageView and four TextViews for
 * customers, name, prize and time. inflate creates the row and passes its root to bind. bind finds
 * each child by id in a fixed order and either returns the full binding or throws, naming the
 * first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;

public final class ItemCustomerListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final TextView tvCustomers;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrize;

    @NonNull
    public final TextView tvTime;

    public ItemCustomerListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto,
            @NonNull TextView tvCustomers, @NonNull TextView tvName, @NonNull TextView tvPrize,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
        this.tvCustomers = tvCustomers;
        this.tvName = tvName;
        this.tvPrize = tvPrize;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_customer_list, parent, false);
        // When attachToParent is false the row is returned detached, with parent used only to
        // build its layout parameters.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomerListBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to report its resource name.
        int id;
        // Lookups run photo, customers, name, prize, time; each null result jumps past the return
        // to the error path.
        missingId: {
            id = R.id.iv_photo;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.tv_customers;
            // The four TextViews share a type, so only their ids decide which field each one lands
            // in.
            TextView tvCustomers = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomers == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_prize;
            TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
            if (tvPrize == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all five children were found; the root cast throws
            // ClassCastException if the row root is not a LinearLayout.
            return new ItemCustomerListBinding((LinearLayout) rootView, ivPhoto, tvCustomers,
                    tvName, tvPrize, tvTime);
        }
        // Example: a row missing R.id.tv_prize passes the first three checks and fails here with a
        // message ending in package:id/tv_prize.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
