/*
 * Binds the views of the dialog_permission_request layout to typed final fields. inflate creates
 * the tree and hands the root to bind. bind finds four children by id, casts the root to
 * LinearLayout and builds the instance. It throws a NullPointerException naming the first missing
 * id instead of returning a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.ketang99.qsx.R;

public final class PermissionRequestDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field names match their ids exactly here (ivCancel, llCamera, llStorage, tvConfirm), with
   * no underscore mapping.
   */
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llStorage;

  /**
   * Must be a ShapeTextView. findChildViewById is generic, so a view of another type fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ShapeTextView tvConfirm;

  public PermissionRequestDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancel, @NonNull LinearLayout llCamera,
      @NonNull LinearLayout llStorage, @NonNull ShapeTextView tvConfirm) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.llCamera = llCamera;
    this.llStorage = llStorage;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionRequestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching is done by addView afterward so that
    // bind receives the root itself.
    View root = inflater.inflate(R.layout.dialog_permission_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionRequestDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id set, which is then reported.
    int id;
    missingId: {
      // Order matters only for reporting: with several ids missing, ivCancel is checked first and
      // would be the one named.
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.llCamera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.llStorage;
      LinearLayout llStorage = ViewBindings.findChildViewById(rootView, id);
      if (llStorage == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It is reached only
      // after all four lookups succeed.
      return new PermissionRequestDialogBinding((LinearLayout) rootView, ivCancel, llCamera,
          llStorage, tvConfirm);
    }
    // Example: with ivCancel and llCamera present but llStorage absent, id holds R.id.llStorage.
    // The message ends with a resource name of the form package:id/llStorage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
