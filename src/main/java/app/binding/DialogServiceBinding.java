/*
 * Gives typed access to the dialog_service layout's list, mRecyclerView, and its tvOk text view.
 * inflate creates the tree from R.layout.dialog_service and passes the root to bind. bind finds
 * the list first and the text view second, throwing a NullPointerException that names the first ID
 * it cannot find. The root and both views are then kept in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;

/**
 * Binding for dialog_service: a LinearLayout root holding mRecyclerView and tvOk.
 */
public final class DialogServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Held as a TextView; a view with this ID of an unrelated class would make the assignment in
   * bind throw ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final TextView tvOk;

  public DialogServiceBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, so the caller decides where the view tree goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_service, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps bind working on the layout root; parent must be non-null
      // on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the message below names the first missing view.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DialogServiceBinding((LinearLayout) rootView, mRecyclerView, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
