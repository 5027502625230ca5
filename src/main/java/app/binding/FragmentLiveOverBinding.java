/*
 * Binds the layout for a list of finished live sessions: a LinearLayout root with an empty-state
 * view, three TextSelectView filters, a RecyclerView and a SmartRefreshLayout. inflate produces
 * the layout, and bind resolves each child by id in sequence, returning a binding only when all
 * six are present. The id local tracks the lookup in progress, so the thrown message names exactly
 * the view that was missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.NoDataView;
import com.garrotec.lyjy.widget.TextSelectView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLiveOverBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final NoDataView mNoDataView;

    @NonNull
    public final TextSelectView mTextSelectViewDate;

    @NonNull
    public final TextSelectView mTextSelectViewTeacher;

    @NonNull
    public final TextSelectView mTextSelectViewType;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentLiveOverBinding(@NonNull LinearLayout rootView,
            @NonNull NoDataView mNoDataView, @NonNull TextSelectView mTextSelectViewDate,
            @NonNull TextSelectView mTextSelectViewTeacher,
            @NonNull TextSelectView mTextSelectViewType, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.mNoDataView = mNoDataView;
        this.mTextSelectViewDate = mTextSelectViewDate;
        this.mTextSelectViewTeacher = mTextSelectViewTeacher;
        this.mTextSelectViewType = mTextSelectViewType;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveOverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveOverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_live_over, parent, false);
        // Attachment happens here, after inflation without attaching; a true flag with a null
        // parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveOverBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to report its resource name.
        int id;
        // Any break leaves the block with id holding the failing lookup. Falling off the end is
        // impossible because the block ends in a return.
        missingId: {
            id = R.id.mNoDataView;
            NoDataView mNoDataView = ViewBindings.findChildViewById(rootView, id);
            if (mNoDataView == null) {
                break missingId;
            }

            id = R.id.mTextSelectViewDate;
            // The three filter views share the TextSelectView type and differ only by id. Swapping
            // their ids in the layout would bind them to the wrong fields without any error.
            TextSelectView mTextSelectViewDate = ViewBindings.findChildViewById(rootView, id);
            if (mTextSelectViewDate == null) {
                break missingId;
            }

            id = R.id.mTextSelectViewTeacher;
            TextSelectView mTextSelectViewTeacher = ViewBindings.findChildViewById(rootView, id);
            if (mTextSelectViewTeacher == null) {
                break missingId;
            }

            id = R.id.mTextSelectViewType;
            TextSelectView mTextSelectViewType = ViewBindings.findChildViewById(rootView, id);
            if (mTextSelectViewType == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // recyclerView and refreshLayout are both looked up from the root, so the binding does
            // not depend on which one contains the other.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after every lookup has succeeded.
            return new FragmentLiveOverBinding((LinearLayout) rootView, mNoDataView,
                    mTextSelectViewDate, mTextSelectViewTeacher, mTextSelectViewType, recyclerView,
                    refreshLayout);
        }
        // Example: with the date filter present but R.id.mTextSelectViewTeacher absent, the
        // message is the fixed prefix followed by the package:id/mTextSelectViewTeacher name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
