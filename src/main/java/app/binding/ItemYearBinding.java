/*
 * Binds the item_year layout, a LinearLayout root with one ShapeTextView, by inflating the tree
 * and handing it to bind, which requires that single child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeTextView;
import com.ketang99.qsx.R;

public final class ItemYearBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeTextView text;

  public ItemYearBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching, if requested, happens below, and
    // a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearBinding bind(@NonNull View rootView) {
    // id names the view that was not found, for the error below.
    int id;
    missingId: {
      // id is set only when this lookup fails; a view under R.id.tv that is not a ShapeTextView
      // throws ClassCastException here rather than the missing-id error.
      ShapeTextView text = ViewBindings.findChildViewById(rootView, R.id.tv);
      if (text == null) {
        id = R.id.tv;
        break missingId;
      }

      return new ItemYearBinding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
