/*
 * Binds dialog_group_kaituan, a LinearLayout holding a divider view and two buttons. inflate
 * produces the view tree and bind collects the children by id in order, throwing with the first
 * missing id's name. The binding holds no state beyond these final references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ketang99.qsx.R;
import androidx.viewbinding.ViewBindings;

public final class KaituanDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Kept as a plain View because bind does not cast it, so any view type with this id is accepted.
   */
  @NonNull
  public final View columnLine;

  @NonNull
  public final Button negative;

  @NonNull
  public final Button positive;

  public KaituanDialogBinding(@NonNull LinearLayout rootView, @NonNull View columnLine,
                              @NonNull Button negative, @NonNull Button positive) {
    this.rootView = rootView;
    this.columnLine = columnLine;
    this.negative = negative;
    this.positive = positive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KaituanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaituanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_group_kaituan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaituanDialogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.column_line;
      View columnLine = ViewBindings.findChildViewById(rootView, id);
      if (columnLine == null) {
        break missingId;
      }

      // The field named negative is found under the id spelled negtive, so renaming either the
      // field or the layout id must keep this lookup in step.
      id = R.id.negtive;
      Button negative = (Button) ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      Button positive = (Button) ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root element is
      // another type.
      return new KaituanDialogBinding((LinearLayout) rootView, columnLine, negative, positive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
