/*
 * Wraps the fragment_curriculim_catalog layout as a holder of its root LinearLayout and one
 * required RecyclerView. inflate builds the tree, and bind finds the RecyclerView below the root.
 * bind throws a NullPointerException with the id's resource name when that RecyclerView is absent.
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

public final class FragmentCurriculimCatalogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerLbk;

  public FragmentCurriculimCatalogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerLbk) {
    this.rootView = rootView;
    this.recyclerLbk = recyclerLbk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurriculimCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurriculimCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root. It is added to parent only
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_curriculim_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurriculimCatalogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerLbk;
      RecyclerView recyclerLbk = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerLbk == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new FragmentCurriculimCatalogBinding((LinearLayout) rootView, recyclerLbk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
