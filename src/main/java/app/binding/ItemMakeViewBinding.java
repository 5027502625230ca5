/*
 * Inflates the item_make_view layout and wraps its root; the binding exposes only rootView, so
 * callers find any child views themselves.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ketang99.qsx.R;

/**
 * Binding for item_make_view: a LinearLayout root with no views looked up.
 */
public final class ItemMakeViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemMakeViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflate(inflater, null, false): detached, and without the LayoutParams a parent
    // would give.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below, not here, so bind always receives the layout's root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_make_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeViewBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type throws ClassCastException.
    return new ItemMakeViewBinding((LinearLayout) rootView);
  }
}
