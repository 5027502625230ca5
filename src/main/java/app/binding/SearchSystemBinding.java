/*
 * Binds the fragment_search_system layout: a RelativeLayout root holding a no-data LinearLayout
 * and a RecyclerView. inflate creates the view tree and passes it to bind. bind finds both
 * children and returns a holder only when both exist. Callers can then switch between the list and
 * the no-data view through the fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ketang99.qsx.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchSystemBinding implements ViewBinding {

  /**
   * The root here is a RelativeLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull public final RelativeLayout root;

  @NonNull public final LinearLayout llNodata;

  @NonNull public final RecyclerView recycler;

  public SearchSystemBinding(@NonNull RelativeLayout root, @NonNull LinearLayout llNodata,
      @NonNull RecyclerView recycler) {
    this.root = root;
    this.llNodata = llNodata;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding to it is optional, and when attachToParent is
    // true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_search_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSystemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // If ll_nodata is missing, the break leaves id as R.id.ll_nodata and the recycler is never
    // searched. If only the recycler is missing, the message names recycler.
    missingId: {
      id = R.id.ll_nodata;
      LinearLayout llNodata = ViewBindings.findChildViewById(rootView, id);
      if (llNodata == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new SearchSystemBinding((RelativeLayout) rootView, llNodata, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
