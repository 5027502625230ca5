/*
 * Binds the item_qb_day_lx_day layout, a FrameLayout root with a single day text view; inflate
 * produces the tree and bind resolves the text or throws.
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

public final class ItemQbDayLxDayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView day;

  public ItemQbDayLxDayBinding(@NonNull FrameLayout rootView, @NonNull TextView day) {
    this.rootView = rootView;
    this.day = day;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQbDayLxDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQbDayLxDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qb_day_lx_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQbDayLxDayBinding bind(@NonNull View rootView) {
    // id names the view that was not found, for the error below.
    int id;
    missingId: {
      // Here id is assigned only on the failure path; the read after the block compiles because
      // the only exit that does not return passes through that assignment.
      TextView day = ViewBindings.findChildViewById(rootView, R.id.tvDay);
      if (day == null) {
        id = R.id.tvDay;
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a FrameLayout.
      return new ItemQbDayLxDayBinding((FrameLayout) rootView, day);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
