/*
 * Binds nick_name, giving typed access to its LinearLayout root, the EditText nickNameEdit and the
 * Button saveButton. bind finds nickNameEdit and then saveButton under the root. If either is
 * missing, it throws NullPointerException naming that id, and it builds the binding only when both
 * are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;

/**
 * Binding for nick_name: a LinearLayout root holding nickNameEdit and saveButton.
 */
public final class NickNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText nickNameEdit;

  @NonNull
  public final Button saveButton;

  /**
   * All three references are final and assigned once. The constructor takes the caller's views as
   * they are and does no lookups of its own.
   */
  public NickNameBinding(@NonNull LinearLayout rootView, @NonNull EditText nickNameEdit,
      @NonNull Button saveButton) {
    this.rootView = rootView;
    this.nickNameEdit = nickNameEdit;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, so the returned view is the
    // inflated root and not the container.
    View root = inflater.inflate(R.layout.nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NickNameBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the message below names the first missing view.
    missingId: {
      id = R.id.nickNameEdit;
      EditText nickNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nickNameEdit == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      // Reached only after nickNameEdit was found, so a missing nickNameEdit is reported first
      // even if saveButton is also absent.
      if (saveButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new NickNameBinding((LinearLayout) rootView, nickNameEdit, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
