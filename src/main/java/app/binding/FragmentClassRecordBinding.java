/*
 * Binds the children of the fragment_class_record layout (a RelativeLayout root with a NoDataView,
 * a RecyclerView and a SmartRefreshLayout) to final fields. Both inflate overloads end in bind,
 * which looks up each child by id and either builds an instance holding all of them or throws
 * naming the first id it could not find.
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

public final class FragmentClassRecordBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Filled from the view whose id is mNoDataView, not noDataView.
     */
    @NonNull
    public final NoDataView noDataView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentClassRecordBinding(@NonNull RelativeLayout rootView,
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
    public static FragmentClassRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from any container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClassRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root, not the parent; the
        // parent still supplies layout params, and attaching is done by hand below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_class_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClassRecordBinding bind(@NonNull View rootView) {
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

            // The cast requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new FragmentClassRecordBinding((RelativeLayout) rootView, noDataView, recycler,
                    refreshLayout);
        }
        // getResourceName turns the numeric id into its package:id/name form, so a failed recycler
        // lookup reports the recycler entry rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
