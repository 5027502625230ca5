/*
 * Binds the item_qb_day_lx_week layout: a FrameLayout root holding one required TextView with id
 * tvWeek. inflate creates the layout and passes it to bind, which returns the binding or throws,
 * naming tvWeek.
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

public final class ItemQbDayLxWeekBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvWeek;

  public ItemQbDayLxWeekBinding(@NonNull FrameLayout root, @NonNull TextView tvWeek) {
    this.root = root;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemQbDayLxWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQbDayLxWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params matching the parent without attaching
    // it; attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_qb_day_lx_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQbDayLxWeekBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id then holds its id.
    int id;
    missingId: {
      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after tvWeek is found, so a root of another type
      // surfaces as ClassCastException here.
      return new ItemQbDayLxWeekBinding((FrameLayout) rootView, tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
