/*
 * Binds the pop_select_pull_down layout, a LinearLayout root holding a RecyclerView and two plain
 * Views, to final fields. inflate creates the tree and bind resolves mRecyclerView, v_gap and
 * v_shadow in that order, building the binding only when all three exist and otherwise throwing
 * with the first missing id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ketang99.qsx.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopSelectPullDownBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Bound from id mRecyclerView, whose name differs from this field's.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * vGap and vShadow are held as plain View, so any widget type under ids v_gap and v_shadow
     * satisfies bind.
     */
    @NonNull
    public final View vGap;

    @NonNull
    public final View vShadow;

    public PopSelectPullDownBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull View vGap, @NonNull View vShadow) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.vGap = vGap;
        this.vShadow = vShadow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSelectPullDownBinding inflate(@NonNull LayoutInflater inflater) {
        // No container is given, so the root stays detached and has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopSelectPullDownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root itself for bind; attaching afterwards
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.pop_select_pull_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopSelectPullDownBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id still set.
        int id;
        missingId: {
            id = R.id.mRecyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.v_gap;
            // No cast here, so only a missing v_gap can fail this step, never a wrong type.
            View vGap = ViewBindings.findChildViewById(rootView, id);
            if (vGap == null) {
                break missingId;
            }

            id = R.id.v_shadow;
            View vShadow = ViewBindings.findChildViewById(rootView, id);
            if (vShadow == null) {
                break missingId;
            }

            // Succeeds only if the root is a LinearLayout.
            return new PopSelectPullDownBinding((LinearLayout) rootView, recyclerView, vGap,
                    vShadow);
        }
        // Names the first absent id, e.g. v_shadow when the other two were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
