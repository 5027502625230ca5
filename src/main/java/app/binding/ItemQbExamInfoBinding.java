/*
 * Binds an exam info item: a LinearLayout root exposed both as rootView and as container, plus
 * info and title TextViews. inflate builds the item, and bind looks up the two text views by id,
 * throwing with the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;

public final class ItemQbExamInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView info;

    @NonNull
    public final TextView title;

    public ItemQbExamInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull TextView info, @NonNull TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.info = info;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQbExamInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQbExamInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_qb_exam_info, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQbExamInfoBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to report its resource name.
        int id;
        missingId: {
            // container is the root itself, taken by a cast before any lookup, so it cannot
            // trigger the break. A root that is not a LinearLayout throws ClassCastException here.
            LinearLayout container = (LinearLayout) rootView;

            // Only the two TextViews are searched; if tv_info is missing the message names it,
            // otherwise tv_title is checked next.
            id = R.id.tv_info;
            TextView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = com.crashmanager.R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The same root object is passed for both rootView and container.
            return new ItemQbExamInfoBinding((LinearLayout) rootView, container, info, title);
        }
        // id is always assigned before any break, since the container cast sets nothing and cannot
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
