package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import c.o0_2;
import c.q0_2;
import com.ketang99.qsx.R;
import o2.c_2;

/**
 * Binding for dialog_group_kaituan: a divider view and two buttons under a LinearLayout root.
 */
public final class KaituanDialogBinding implements o2.b_2 {
  @o0_2
  public final LinearLayout rootView;

  /**
   * Kept as a plain View, so any view type under column_line is accepted.
   */
  @o0_2
  public final View columnLine;

  @o0_2
  public final Button negative;

  @o0_2
  public final Button positive;

  public KaituanDialogBinding(@o0_2 LinearLayout rootView, @o0_2 View columnLine,
                              @o0_2 Button negative, @o0_2 Button positive) {
    this.rootView = rootView;
    this.columnLine = columnLine;
    this.negative = negative;
    this.positive = positive;
  }

  @Override
  @o0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static KaituanDialogBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static KaituanDialogBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_group_kaituan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static KaituanDialogBinding bind(@o0_2 View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.column_line;
      // There is no cast here, so only an absent view, not a wrong type, stops the bind at this
      // step.
      View columnLine = c_2.a(rootView, id);
      if (columnLine == null) {
        break missingId;
      }

      // The negative field is read from the id negtive. Renaming either one means updating this
      // lookup.
      id = R.id.negtive;
      Button negative = (Button) c_2.a(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      Button positive = (Button) c_2.a(rootView, id);
      if (positive == null) {
        break missingId;
      }

      // All three children were found before this point, so only the root cast can still fail.
      return new KaituanDialogBinding((LinearLayout) rootView, columnLine, negative, positive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
