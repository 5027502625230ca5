/*
 * Binds the dialog_waiver_payment layout, whose LinearLayout root holds a divider view, two
 * buttons and a title text. inflate creates the tree and passes it to bind. bind resolves the four
 * children in a fixed order and either builds the holder or throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ketang99.qsx.R;

public final class DialogWaiverPaymentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View columnLine;

  @NonNull
  public final Button negative;

  @NonNull
  public final Button positive;

  @NonNull
  public final TextView title;

  public DialogWaiverPaymentBinding(@NonNull LinearLayout rootView, @NonNull View columnLine,
      @NonNull Button negative, @NonNull Button positive, @NonNull TextView title) {
    this.rootView = rootView;
    this.columnLine = columnLine;
    this.negative = negative;
    this.positive = positive;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaiverPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaiverPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below, so the value passed to bind is always the inflated
    // root and never the parent.
    View root = inflater.inflate(R.layout.dialog_waiver_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaiverPaymentBinding bind(@NonNull View rootView) {
    // id names the view that was not found, for the error below.
    int id;
    missingId: {
      // Lookups run in field order and the first null ends the search, so only one missing view is
      // reported even when several are absent.
      id = R.id.column_line;
      View columnLine = ViewBindings.findChildViewById(rootView, id);
      if (columnLine == null) {
        break missingId;
      }

      // The negative button is looked up under the id negtive, which differs from the field name;
      // the layout's button must carry exactly this id for bind to succeed.
      id = R.id.negtive;
      Button negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      Button positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      // Unlike the other three, this id constant comes from the cn.hzw.doodle R class; the search
      // still runs over this tree, so it succeeds only if the layout's title view has that same id
      // value.
      id = cn.hzw.doodle.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a LinearLayout.
      return new DialogWaiverPaymentBinding((LinearLayout) rootView, columnLine, negative,
          positive, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
