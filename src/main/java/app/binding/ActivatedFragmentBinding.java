/*
 * Holds typed references to the views of the fragment_activated layout: a list, its refresh
 * container and a button, all under a RelativeLayout root. Callers either inflate the layout
 * through one of the inflate methods or hand an already inflated view to bind. Both paths end in
 * bind, which finds every required child and builds the instance. Once built, the fields never
 * change and point at views inside getRoot().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivatedFragmentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final Button tvChoose;

    public ActivatedFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull Button tvChoose) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.tvChoose = tvChoose;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivatedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivatedFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent but with attach false lets parent supply layout params for the
        // root while leaving the add to the next step; attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.fragment_activated, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivatedFragmentBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it below.
        int id;
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_choose;
            Button tvChoose = ViewBindings.findChildViewById(rootView, id);
            if (tvChoose == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a RelativeLayout,
            // even after all three children were found.
            return new ActivatedFragmentBinding((RelativeLayout) rootView, recycler, refreshLayout,
                    tvChoose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
