/*
 * Wraps the fragment_live_catalog layout, whose root is itself the ExpandableListView; inflate
 * creates it and bind checks for null and casts, with no child lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ketang99.qsx.R;

public final class FragmentLiveCatalogBinding implements ViewBinding {
  @NonNull
  public final ExpandableListView rootView;

  /**
   * Holds the same object as rootView, since bind casts the root and passes it for both
   * parameters.
   */
  @NonNull
  public final ExpandableListView list;

  public FragmentLiveCatalogBinding(@NonNull ExpandableListView rootView,
      @NonNull ExpandableListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public ExpandableListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false builds matching layout params without attaching;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_live_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveCatalogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ExpandableListView list = (ExpandableListView) rootView;
    return new FragmentLiveCatalogBinding((ExpandableListView) rootView, list);
  }
}
