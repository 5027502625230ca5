/*
 * Binds item_parent_subject, whose FrameLayout root holds a TextView and a plain View. inflate
 * creates the views and delegates to bind. bind looks up tvText and then vTag, builds the holder
 * when both exist, and otherwise throws an exception naming the first id it did not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ketang99.qsx.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ParentSubjectBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvText;

  /**
   * vTag is typed only as View, so callers can use only methods common to all views unless they
   * cast it.
   */
  @NonNull
  public final View vTag;

  public ParentSubjectBinding(@NonNull FrameLayout rootView, @NonNull TextView tvText,
      @NonNull View vTag) {
    this.rootView = rootView;
    this.tvText = tvText;
    this.vTag = vTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the FrameLayout root itself; the parent, if given, supplies only
    // layout params unless attachToParent adds the view afterwards.
    View root = inflater.inflate(R.layout.item_parent_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentSubjectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id below.
    int id;
    // For example, if tvText exists but vTag does not, id equals R.id.vTag at the break and the
    // message names vTag.
    missingId: {
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.vTag;
      View vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type fails here with
      // ClassCastException.
      return new ParentSubjectBinding((FrameLayout) rootView, tvText, vTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
