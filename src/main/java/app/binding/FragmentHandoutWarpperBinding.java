/*
 * Gives typed access to the fragment_handout_warpper layout, whose root is a FrameLayout and whose
 * only required child is the ImageView fab. inflate creates the tree and hands the root to bind.
 * bind finds fab or throws a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;

/**
 * Binding for fragment_handout_warpper: a FrameLayout root holding fab.
 */
public final class FragmentHandoutWarpperBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other bindings in this package, this root is a
   * FrameLayout, and getRoot returns that type.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView fab;

  /**
   * Keeps the references as passed; bind is the path that checks them.
   */
  public FragmentHandoutWarpperBinding(@NonNull FrameLayout rootView, @NonNull ImageView fab) {
    this.rootView = rootView;
    this.fab = fab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHandoutWarpperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHandoutWarpperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_handout_warpper, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHandoutWarpperBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the message below names the first missing view.
    missingId: {
      id = R.id.fab;
      ImageView fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new FragmentHandoutWarpperBinding((FrameLayout) rootView, fab);
    }
    // id can only be R.id.fab at this point, because bind makes a single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
