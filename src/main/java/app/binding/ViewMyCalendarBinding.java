/*
 * Binds a calendar strip whose LinearLayout root holds one RecyclerView. inflate builds the
 * view_my_calendar layout and hands the root to bind, which finds the RecyclerView by id and
 * throws if it is absent.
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

public final class ViewMyCalendarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView calendarRecycler;

    public ViewMyCalendarBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView calendarRecycler) {
        this.rootView = rootView;
        this.calendarRecycler = calendarRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMyCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMyCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_my_calendar, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMyCalendarBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to report its resource name.
        int id;
        missingId: {
            // The field calendarRecycler comes from the id mRecyclerViewCalendar.
            id = R.id.mRecyclerViewCalendar;
            // A view with that id that is not a RecyclerView fails with ClassCastException
            // instead.
            RecyclerView calendarRecycler = ViewBindings.findChildViewById(rootView, id);
            if (calendarRecycler == null) {
                break missingId;
            }

            // The root cast assumes the layout's top view is a LinearLayout.
            return new ViewMyCalendarBinding((LinearLayout) rootView, calendarRecycler);
        }
        // With a single lookup, id here is always R.id.mRecyclerViewCalendar, so the message
        // always names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
