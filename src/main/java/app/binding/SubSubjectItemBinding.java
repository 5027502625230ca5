/*
 * Binds the item_sub_subject layout, a FrameLayout root holding one required TextView. inflate
 * loads it and calls bind, which looks up tvText and either builds the holder or throws a
 * NullPointerException naming the id.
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

import com.ketang99.qsx.R;

public final class SubSubjectItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvText;

  public SubSubjectItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind casts to
    // FrameLayout; with true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_sub_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubSubjectItemBinding bind(@NonNull View rootView) {
    // Reports the id of the required child view if it is missing.
    int id;
    missingId: {
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast is checked only after tvText is found, and any root that is not a FrameLayout
      // fails here with ClassCastException.
      return new SubSubjectItemBinding((FrameLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
