/*
 * Binds a list item with a LinearLayout root holding two ImageViews, a nested RecyclerView and a
 * name TextView. inflate creates the item from the itme_system_other layout. bind finds the four
 * children by id in order, returning the binding or throwing with the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;

public final class ItemSystemOtherBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivIdentifica;

    @NonNull
    public final ImageView more;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvName;

    public ItemSystemOtherBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIdentifica,
            @NonNull ImageView more, @NonNull RecyclerView recycler, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivIdentifica = ivIdentifica;
        this.more = more;
        this.recycler = recycler;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSystemOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSystemOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.itme_system_other, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null; the inflater is told not to
            // attach, so this is the only attachment.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSystemOtherBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to report its resource name.
        int id;
        // Lookups run iv_identifica, iv_more, recycler, tv_name; each null breaks out with id
        // still set to that lookup.
        missingId: {
            id = R.id.iv_identifica;
            ImageView ivIdentifica = ViewBindings.findChildViewById(rootView, id);
            if (ivIdentifica == null) {
                break missingId;
            }

            // The field more is bound from the id iv_more.
            id = R.id.iv_more;
            ImageView more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            id = R.id.recycler;
            // The nested RecyclerView is only found here; the binding does not set its adapter or
            // layout manager.
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all four were found; the root cast throws ClassCastException for a
            // root that is not a LinearLayout.
            return new ItemSystemOtherBinding((LinearLayout) rootView, ivIdentifica, more,
                    recycler, tvName);
        }
        // Example: if the two images are found but R.id.recycler is not, the message names
        // package:id/recycler.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
