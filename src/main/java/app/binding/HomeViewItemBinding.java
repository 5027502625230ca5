/*
 * Holds typed references into the item_home_view layout. bind looks up an image and three text
 * views by id beneath a LinearLayout root, and both inflate overloads load the layout and then end
 * in bind. The first absent child stops the lookups and surfaces as a NullPointerException
 * carrying that child's resource name.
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

public final class HomeViewItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvPrice;

  public HomeViewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvName, @NonNull TextView tvOriginal, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvOriginal = tvOriginal;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached inflate; the caller must add getRoot() to a parent itself if it
    // is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // ivIcon is looked up by the same id name, iv, that ClassLiveItemBinding uses for its image
      // field. Each lookup is scoped to its own rootView, so the two layouts do not collide.
      id = R.id.iv;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original;
      TextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new HomeViewItemBinding((LinearLayout) rootView, ivIcon, tvName, tvOriginal, tvPrice);
    }
    // Runs only after a break. getResourceName turns the int id into a package:type/name string,
    // which ends in id/tv_price when only the price view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
