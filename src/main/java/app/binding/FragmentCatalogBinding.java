/*
 * Gives typed access to the fragment_catalog layout's only required child, the ExpandableListView
 * catalogList. Both inflate overloads inflate the layout and pass the root to bind. bind finds
 * catalogList by ID or throws a NullPointerException naming it. The root and the list are kept in
 * final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;

/**
 * Binding for fragment_catalog: a LinearLayout root holding catalogList.
 */
public final class FragmentCatalogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ExpandableListView catalogList;

  /**
   * Stores both references without checks; bind is where catalogList is confirmed non-null.
   */
  public FragmentCatalogBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView catalogList) {
    this.rootView = rootView;
    this.catalogList = catalogList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root; parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.fragment_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the message below names the first missing view.
    missingId: {
      id = R.id.catalogList;
      ExpandableListView catalogList = ViewBindings.findChildViewById(rootView, id);
      if (catalogList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentCatalogBinding((LinearLayout) rootView, catalogList);
    }
    // Only one lookup exists, so id here is always R.id.catalogList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
