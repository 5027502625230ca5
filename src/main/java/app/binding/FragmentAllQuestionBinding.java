/*
 * Holds typed references to the views of the fragment_all_question layout: a RelativeLayout root
 * containing a NoDataView, a RecyclerView and a SmartRefreshLayout. inflate builds the layout and
 * passes its root to bind, which looks up each child by ID and throws if one is missing. A binding
 * that bind returns therefore carries three non-null children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.NoDataView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAllQuestionBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final NoDataView noDataView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentAllQuestionBinding(
        @NonNull RelativeLayout root,
        @NonNull NoDataView noDataView,
        @NonNull RecyclerView recyclerView,
        @NonNull SmartRefreshLayout refreshLayout
    ) {
        this.root = root;
        this.noDataView = noDataView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentAllQuestionBinding bind(@NonNull View view) {
        int id;
        NoDataView noDataView;
        RecyclerView recyclerView;
        SmartRefreshLayout refreshLayout;

        // Lookups run in a fixed order and stop at the first missing ID, so the exception names
        // only that view even if several are absent.
        id = R.id.mNoDataView;
        noDataView = ViewBindings.findChildViewById(view, id);
        if (noDataView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.recycler;
        recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.smartRefresh;
        // The view under smartRefresh must be a SmartRefreshLayout; a different class throws
        // ClassCastException on this assignment before the null check runs.
        refreshLayout = ViewBindings.findChildViewById(view, id);
        if (refreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // Requires the bound view to be a RelativeLayout, to match the type of the root field.
        return new FragmentAllQuestionBinding(
            (RelativeLayout) view,
            noDataView,
            recyclerView,
            refreshLayout
        );
    }

    @NonNull
    public static FragmentAllQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and attaches nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAllQuestionBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates detached even when attaching is requested. parent only supplies layout params,
        // and addView below does the attaching, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_all_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
