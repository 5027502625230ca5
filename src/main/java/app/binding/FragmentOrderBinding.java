/*
 * Binds the fragment_order layout's RelativeLayout root, NoDataView, RecyclerView and
 * SmartRefreshLayout to final fields. The inflate overloads feed into bind, which resolves every
 * child by id in a fixed order and builds the binding only when all three are present; otherwise
 * it throws with the name of the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.NoDataView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOrderBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Looked up under the id mNoDataView, so renaming that id in the layout breaks bind, not this
     * field name.
     */
    @NonNull
    public final NoDataView noDataView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentOrderBinding(@NonNull RelativeLayout rootView,
            @NonNull NoDataView noDataView, @NonNull RecyclerView recycler,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.noDataView = noDataView;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no container: the root keeps no parent-derived layout
        // params and is not added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root itself, which bind needs;
        // attaching happens separately and requires parent to be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id still set.
        int id;
        missingId: {
            id = R.id.mNoDataView;
            NoDataView noDataView = (NoDataView) ViewBindings.findChildViewById(rootView, id);
            if (noDataView == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout =
                    (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Only reached once all three lookups succeeded; the root must really be a
            // RelativeLayout or the cast throws.
            return new FragmentOrderBinding((RelativeLayout) rootView, noDataView, recycler,
                    refreshLayout);
        }
        // The resource name gives a readable id such as the mNoDataView entry for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
