/*
 * Holds typed references to the views of the itme_coupon_list layout, whose CardView root holds a
 * LinearLayout and six TextViews. Both inflate methods funnel into bind, which looks up each child
 * by id. It either builds the instance or throws, naming the first id it could not find. Callers
 * read and fill the public final fields; nothing here sets text or handles clicks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;

public final class CouponItemBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final LinearLayout llCoupon;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrize;

    @NonNull
    public final TextView tvReceive;

    @NonNull
    public final TextView tvSymbol;

    @NonNull
    public final TextView tvType;

    /**
     * Stores the views as given, with no null check, in the order bind passes them; several share
     * the TextView type, so a swapped argument still compiles.
     */
    public CouponItemBinding(@NonNull CardView rootView, @NonNull LinearLayout llCoupon,
            @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvPrize,
            @NonNull TextView tvReceive, @NonNull TextView tvSymbol, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.llCoupon = llCoupon;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvPrize = tvPrize;
        this.tvReceive = tvReceive;
        this.tvSymbol = tvSymbol;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container until someone adds
        // it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.itme_coupon_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CouponItemBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it below.
        int id;
        // Lookups run in a fixed order and stop at the first miss, so if both tv_name and tv_type
        // are absent the message names only tv_name. Each id must match the layout exactly,
        // including the mixed spelling such as tvSymbol next to tv_date.
        missingId: {
            id = R.id.ll_coupon;
            LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
            if (llCoupon == null) {
                break missingId;
            }

            id = R.id.tv_date;
            // Assigning to a TextView local casts the found view, so a view of another type under
            // this id throws ClassCastException rather than counting as missing.
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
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

            id = R.id.tv_receive;
            TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
            if (tvReceive == null) {
                break missingId;
            }

            id = R.id.tvSymbol;
            TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvSymbol == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            return new CouponItemBinding((CardView) rootView, llCoupon, tvDate, tvName, tvPrize,
                    tvReceive, tvSymbol, tvType);
        }
        // getResourceName yields the full resource name of the id that failed, so the exception
        // message points at the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
