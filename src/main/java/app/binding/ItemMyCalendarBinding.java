/*
 * Binds a calendar day cell: a FrameLayout root holding TextViews for date and week and a
 * ShapeTextView tag. inflate creates the cell, and bind finds the three children by id in order,
 * returning the binding or throwing with the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.ketang99.qsx.R;

public final class ItemMyCalendarBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final ShapeTextView tvTag;

    @NonNull
    public final TextView tvWeek;

    public ItemMyCalendarBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDate,
            @NonNull ShapeTextView tvTag, @NonNull TextView tvWeek) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvTag = tvTag;
        this.tvWeek = tvWeek;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_my_calendar, parent, false);
        // Only a true attachToParent adds the cell to parent, which must then be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyCalendarBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to report its resource name.
        int id;
        // The three lookups run date, tag, week; a null result breaks out with id naming that
        // view.
        missingId: {
            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            // tv_tag is typed as ShapeTextView, so a plain TextView with that id would fail with
            // ClassCastException rather than the missing-view message.
            ShapeTextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_week;
            TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            // The root cast assumes the cell's top view is a FrameLayout.
            return new ItemMyCalendarBinding((FrameLayout) rootView, tvDate, tvTag, tvWeek);
        }
        // Example: with tv_date and tv_tag present but tv_week missing, id is R.id.tv_week and the
        // message names package:id/tv_week.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
