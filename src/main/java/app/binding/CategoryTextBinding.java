package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import c.o0_2;
import c.q0_2;
import com.ketang99.qsx.R;
import o2.b_2;

/**
 * The layout is a lone TextView, so this binding holds only the root and does no child lookups.
 */
public final class CategoryTextBinding implements b_2 {
  @o0_2
  public final TextView rootView;

  public CategoryTextBinding(@o0_2 TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @o0_2
  public TextView getRoot() {
    return rootView;
  }

  @o0_2
  public static CategoryTextBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static CategoryTextBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static CategoryTextBinding bind(@o0_2 View rootView) {
    // A null rootView fails here with a NullPointerException naming rootView, rather than
    // producing a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TextView.
    return new CategoryTextBinding((TextView) rootView);
  }
}
