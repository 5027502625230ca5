/*
 * Binds the item_tags layout, whose FrameLayout root holds one TextTagView. bind casts the root,
 * finds the tag view by id, and returns the binding or throws when the view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.TextTagView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TagsItemBinding implements ViewBinding {

  @NonNull
  public final FrameLayout root;

  /**
   * The same object as root; bind stores the cast rootView in both fields.
   */
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final TextTagView tvTag;

  public TagsItemBinding(@NonNull FrameLayout root, @NonNull FrameLayout layout,
      @NonNull TextTagView tvTag) {
    this.root = root;
    this.layout = layout;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static TagsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagsItemBinding bind(@NonNull View rootView) {
    // The root is cast first, so a root of another type fails with ClassCastException before the
    // tag lookup.
    FrameLayout layout = (FrameLayout) rootView;

    TextTagView tvTag = ViewBindings.findChildViewById(rootView, R.id.tv_tag);
    if (tvTag == null) {
      // With only one lookup, the id is used directly instead of being tracked in a variable; the
      // message carries its package:type/entry name.
      String missingId = rootView.getResources().getResourceName(R.id.tv_tag);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView is cast again for root, while layout holds the earlier cast of the same object.
    return new TagsItemBinding((FrameLayout) rootView, layout, tvTag);
  }
}
