/*
 * Binds the item_popularizes row: an ImageView and five TextViews under a LinearLayout root.
 * inflate creates the row and passes it to bind. bind resolves the six children in the order
 * photo, direct prize, indirect prize, name, popular and prize. It builds the holder only when
 * every lookup succeeds, so list code can fill each field without null checks. If the layout is
 * missing any of these ids, bind throws and inflation fails, and no partial holder is returned.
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
import com.ketang99.qsx.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopularizeItemBinding implements ViewBinding {

  @NonNull public final LinearLayout root;

  /**
   * The only image in the row. The layout must declare it as an ImageView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull public final ImageView ivPhoto;

  @NonNull public final TextView tvDirectPrize;

  @NonNull public final TextView tvIndirectPrize;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvPopular;

  @NonNull public final TextView tvPrize;

  public PopularizeItemBinding(@NonNull LinearLayout root, @NonNull ImageView ivPhoto,
      @NonNull TextView tvDirectPrize, @NonNull TextView tvIndirectPrize, @NonNull TextView tvName,
      @NonNull TextView tvPopular, @NonNull TextView tvPrize) {
    this.root = root;
    this.ivPhoto = ivPhoto;
    this.tvDirectPrize = tvDirectPrize;
    this.tvIndirectPrize = tvIndirectPrize;
    this.tvName = tvName;
    this.tvPopular = tvPopular;
    this.tvPrize = tvPrize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopularizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the row detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while not attaching gives the row params that suit that parent.
    // Attaching is a separate step, and it needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_popularizes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularizeItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any null result breaks to the throw with id still holding the identifier that failed. For
    // example, if tv_name is missing, the photo and both prize views have already been found, the
    // message names tv_name, and tv_popular and tv_prize are never searched.
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_direct_prize;
      TextView tvDirectPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectPrize == null) {
        break missingId;
      }

      id = R.id.tv_indirect_prize;
      TextView tvIndirectPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvIndirectPrize == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_popular;
      TextView tvPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast fails after every child was found.
      return new PopularizeItemBinding((LinearLayout) rootView, ivPhoto, tvDirectPrize,
          tvIndirectPrize, tvName, tvPopular, tvPrize);
    }
    // getResourceName gives the full name of the missing id, for example package:id/tv_prize,
    // instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
