/*
 * Wraps the dialog_select_institution layout as a typed holder of its root LinearLayout, a
 * CheckBox, a RecyclerView and a TextView. inflate creates the tree and delegates to bind, which
 * checks the three ids in order. bind returns the holder only when all three exist and otherwise
 * throws with the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;

public final class DialogSelectInstitutionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The lookup in bind uses R.id.chexkBox, so the layout id must keep exactly this spelling.
   */
  @NonNull
  public final CheckBox chexkBox;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCancel;

  public DialogSelectInstitutionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chexkBox, @NonNull RecyclerView recycler, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.chexkBox = chexkBox;
    this.recycler = recycler;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectInstitutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectInstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root is returned for bind. Attaching is done by hand
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_institution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectInstitutionBinding bind(@NonNull View rootView) {
    int id;
    // If chexkBox is absent, the block exits with id still set to R.id.chexkBox, and the other two
    // lookups never run.
    missingId: {
      id = R.id.chexkBox;
      CheckBox chexkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (chexkBox == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Requires the dialog layout's root element to be a LinearLayout; any other type makes this
      // cast throw ClassCastException.
      return new DialogSelectInstitutionBinding((LinearLayout) rootView, chexkBox, recycler,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
