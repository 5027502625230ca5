/*
 * Binds the item_exlist_item layout: a LinearLayout root that contains an AudioColumnView, an icon
 * image, an inner LinearLayout and two text views. inflate builds the tree and passes the root to
 * bind. bind checks the five ids in declaration order and constructs the holder only when all of
 * them resolve, so every field of a returned instance is non-null. Callers then read and write the
 * views through the public final fields.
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
import com.garrotec.lyjy.widget.AudioColumnView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExlistItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AudioColumnView audioColumnView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvAudition;

  @NonNull
  public final TextView tvSection;

  /**
   * The constructor stores whatever it is given without checking it; only bind ensures that every
   * view was found under the same root.
   */
  public ExlistItemBinding(@NonNull LinearLayout rootView,
      @NonNull AudioColumnView audioColumnView, @NonNull ImageView imgIcon,
      @NonNull LinearLayout llItem, @NonNull TextView tvAudition, @NonNull TextView tvSection) {
    this.rootView = rootView;
    this.audioColumnView = audioColumnView;
    this.imgIcon = imgIcon;
    this.llItem = llItem;
    this.tvAudition = tvAudition;
    this.tvSection = tvSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so layout_ attributes on the root LinearLayout are ignored until
    // the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated LinearLayout itself rather than the parent, which bind
    // relies on; when requested, attaching happens separately, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_exlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExlistItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = R.id.audioColumnView;
      AudioColumnView audioColumnView = ViewBindings.findChildViewById(rootView, id);
      if (audioColumnView == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ll_itme;
      LinearLayout llItme = ViewBindings.findChildViewById(rootView, id);
      if (llItme == null) {
        break missingId;
      }

      id = R.id.tv_audition;
      TextView tvAudition = ViewBindings.findChildViewById(rootView, id);
      if (tvAudition == null) {
        break missingId;
      }

      id = R.id.tv_section;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; the two TextViews share a
      // type, so swapping them would still compile but would bind the wrong views.
      return new ExlistItemBinding((LinearLayout) rootView, audioColumnView, imgIcon, llItme,
          tvAudition, tvSection);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message; it throws Resources.NotFoundException when the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
