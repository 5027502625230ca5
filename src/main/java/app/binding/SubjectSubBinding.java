/*
 * Binds item_activity_subject_sub, a FrameLayout root that holds a hot-marker image and a text
 * view. inflate creates the views and delegates to bind. bind looks up ivHot and then tvText,
 * builds the holder when both exist, and otherwise throws with the name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ketang99.qsx.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectSubBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final TextView tvText;

  public SubjectSubBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHot,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectSubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the FrameLayout root that bind casts; the parent only supplies layout
    // params, and attaching happens separately when requested.
    View root = inflater.inflate(R.layout.item_activity_subject_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectSubBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id below.
    int id;
    // For example, if ivHot is present and tvText is not, id holds R.id.tvText at the break, and
    // the exception message uses that name.
    missingId: {
      id = R.id.ivHot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; binding a root of another type throws
      // ClassCastException here.
      return new SubjectSubBinding((FrameLayout) rootView, ivHot, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
