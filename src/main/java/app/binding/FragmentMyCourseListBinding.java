/*
 * Gives typed access to the fragment_my_course_list layout's noDataView, its main recyclerView and
 * a second list, yearsRecyclerView. inflate creates the tree from R.layout.fragment_my_course_list
 * and passes the root to bind. bind searches the three IDs in that order and throws a
 * NullPointerException naming the first missing one. When all are found, they and the root are
 * stored in final fields.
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
import com.ketang99.qsx.R;

/**
 * Binding for fragment_my_course_list: a LinearLayout root holding noDataView, recyclerView and
 * yearsRecyclerView.
 */
public final class FragmentMyCourseListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second RecyclerView besides recyclerView; the two differ only by ID, so the ID-to-field
   * pairing in bind is what keeps them apart.
   */
  @NonNull
  public final RecyclerView yearsRecyclerView;

  /**
   * Takes the views unchecked; bind is the path that finds them under one root.
   */
  public FragmentMyCourseListBinding(@NonNull LinearLayout rootView, @NonNull NoDataView noDataView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView yearsRecyclerView) {
    this.rootView = rootView;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.yearsRecyclerView = yearsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is this layout's root and not parent; attaching follows
    // only when asked.
    View root = inflater.inflate(R.layout.fragment_my_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCourseListBinding bind(@NonNull View rootView) {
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

      // Searched last, so when yearsRecyclerView and noDataView are both missing, the message
      // names noDataView.
      id = R.id.yearsRecyclerView;
      RecyclerView yearsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (yearsRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentMyCourseListBinding((LinearLayout) rootView, noDataView, recyclerView,
          yearsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
