/*
 * Binds a handout group row: a LinearLayout root with a file image and a chapter label. bind finds
 * the image first and then the label, and builds the binding only once both are present; otherwise
 * it throws, naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;

public final class HandoutGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final TextView tvChapter;

  public HandoutGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFile,
      @NonNull TextView tvChapter) {
    this.rootView = rootView;
    this.imgFile = imgFile;
    this.tvChapter = tvChapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandoutGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // layout_width and layout_height are not applied, and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandoutGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_handout_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandoutGroupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its id.
    int id;
    missingId: {
      id = R.id.img_file;
      ImageView imgFile = ViewBindings.findChildViewById(rootView, id);
      if (imgFile == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      // This line is reached only after every lookup has succeeded, so no field of the returned
      // binding is null.
      return new HandoutGroupBinding((LinearLayout) rootView, imgFile, tvChapter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
