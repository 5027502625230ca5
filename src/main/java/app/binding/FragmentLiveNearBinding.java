/*
 * Gives typed access to the fragment_live_near layout. It holds an empty-state NoDataView, a
 * RecyclerView and two TextSelectView fields, textSelectDate and textSelectTeacher. Both inflate
 * overloads end in bind, which looks up the four IDs in that order and throws a
 * NullPointerException naming the first one it cannot find. All four views and the root are then
 * kept in final fields.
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

import com.garrotec.lyjy.widget.NoDataView;
import com.garrotec.lyjy.widget.TextSelectView;
import com.ketang99.qsx.R;

/**
 * Binding for fragment_live_near: a LinearLayout root holding noDataView, recyclerView,
 * textSelectDate and textSelectTeacher.
 */
public final class FragmentLiveNearBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * textSelectDate and textSelectTeacher share the TextSelectView type, so only their IDs keep
   * them apart in bind.
   */
  @NonNull
  public final TextSelectView textSelectDate;

  @NonNull
  public final TextSelectView textSelectTeacher;

  /**
   * Arguments are stored in the order given; passing the two TextSelectView values swapped would
   * compile and put each view in the other's field.
   */
  public FragmentLiveNearBinding(@NonNull LinearLayout rootView, @NonNull NoDataView noDataView,
      @NonNull RecyclerView recyclerView, @NonNull TextSelectView textSelectDate,
      @NonNull TextSelectView textSelectTeacher) {
    this.rootView = rootView;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.textSelectDate = textSelectDate;
    this.textSelectTeacher = textSelectTeacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveNearBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_near, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveNearBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the message below names the first missing view.
    missingId: {
      id = R.id.noDataView;
      NoDataView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Checked third; a failure here means noDataView and recyclerView were both found.
      id = R.id.textSelectDate;
      TextSelectView textSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (textSelectDate == null) {
        break missingId;
      }

      id = R.id.textSelectTeacher;
      TextSelectView textSelectTeacher = ViewBindings.findChildViewById(rootView, id);
      if (textSelectTeacher == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentLiveNearBinding((LinearLayout) rootView, noDataView, recyclerView,
          textSelectDate, textSelectTeacher);
    }
    // Turns the failed int ID into its resource name, for example package:id/textSelectTeacher, so
    // the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
