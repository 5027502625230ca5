package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import c.o0_2;
import c.q0_2;
import com.ketang99.qsx.R;

/**
 * Binding for item_empty, which has no child views to bind, only its RelativeLayout root.
 */
public final class EmptyItemBinding implements o2.b_2 {
  @o0_2
  public final RelativeLayout rootView;

  public EmptyItemBinding(@o0_2 RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @o0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static EmptyItemBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static EmptyItemBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static EmptyItemBinding bind(@o0_2 View rootView) {
    // With no child lookups, nothing else would reject a null root. Without this check, the
    // constructor would store null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException.
    return new EmptyItemBinding((RelativeLayout) rootView);
  }
}
