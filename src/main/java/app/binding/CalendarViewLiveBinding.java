/*
 * Builds a typed handle on the view_calendar_live layout. inflate loads the layout and hands its
 * root to bind, which looks up the four required children by id and passes them, with the root, to
 * the constructor. A missing child ends bind with a NullPointerException naming that child's
 * resource. On success the public final fields give direct access to each view without further
 * lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.MyCalendarView;

public final class CalendarViewLiveBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MyCalendarView calendarView;

  @NonNull
  public final TextView mNoDataViewLive;

  @NonNull
  public final RecyclerView mRecyclerViewLive;

  @NonNull
  public final ImageView vOpen;

  public CalendarViewLiveBinding(@NonNull FrameLayout rootView,
      @NonNull MyCalendarView calendarView, @NonNull TextView mNoDataViewLive,
      @NonNull RecyclerView mRecyclerViewLive, @NonNull ImageView vOpen) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.mNoDataViewLive = mNoDataViewLive;
    this.mRecyclerViewLive = mRecyclerViewLive;
    this.vOpen = vOpen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarViewLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarViewLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind runs on the layout's own root. The parent only
    // shapes layout params, and attaching happens below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_calendar_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarViewLiveBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.calendarView;
      MyCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.mNoDataViewLive;
      TextView mNoDataViewLive = ViewBindings.findChildViewById(rootView, id);
      if (mNoDataViewLive == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewLive;
      RecyclerView mRecyclerViewLive = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewLive == null) {
        break missingId;
      }

      id = R.id.v_open;
      ImageView vOpen = ViewBindings.findChildViewById(rootView, id);
      if (vOpen == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all four lookups succeed, so a root of another type
      // fails with ClassCastException instead of the missing-view message.
      return new CalendarViewLiveBinding((FrameLayout) rootView, calendarView, mNoDataViewLive,
          mRecyclerViewLive, vOpen);
    }
    // id still holds the failed lookup: if only vOpen is absent it is R.id.v_open, and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
