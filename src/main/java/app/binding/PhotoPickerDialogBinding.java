/*
 * Binds the fragment_dialog layout: three TextViews with the ids tv_album, tv_camera and tv_cancel
 * under a LinearLayout root. inflate creates that view tree and passes it to bind. bind finds each
 * TextView in turn and returns a holder only when all three exist, so callers can attach listeners
 * to the fields without null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ketang99.qsx.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhotoPickerDialogBinding implements ViewBinding {

  @NonNull public final LinearLayout root;

  @NonNull public final TextView tvAlbum;

  @NonNull public final TextView tvCamera;

  @NonNull public final TextView tvCancel;

  public PhotoPickerDialogBinding(@NonNull LinearLayout root, @NonNull TextView tvAlbum,
      @NonNull TextView tvCamera, @NonNull TextView tvCancel) {
    this.root = root;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhotoPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. The optional addView follows and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPickerDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw, and id then names the missing view. For example,
    // without tv_camera the message names tv_camera, and tv_cancel is never searched.
    missingId: {
      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new PhotoPickerDialogBinding((LinearLayout) rootView, tvAlbum, tvCamera, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
