/*
 * Gives typed access to the item_gallery_image_preview layout: a RelativeLayout root holding a
 * PhotoView and a TextView. The inflate overloads create the tree from the layout resource and
 * pass it to bind. bind looks up both children and builds the holder, or throws naming the missing
 * one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.ketang99.qsx.R;

public final class GalleryImagePreviewItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PhotoView mPhotoView;

  @NonNull
  public final TextView tvOriginal;

  public GalleryImagePreviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView mPhotoView, @NonNull TextView tvOriginal) {
    this.rootView = rootView;
    this.mPhotoView = mPhotoView;
    this.tvOriginal = tvOriginal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryImagePreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryImagePreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gallery_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryImagePreviewItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.mPhotoView;
      PhotoView mPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (mPhotoView == null) {
        break missingId;
      }

      id = R.id.tv_original;
      TextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a prior check, so binding a view whose root is
      // another type fails here with ClassCastException after both children have been found.
      return new GalleryImagePreviewItemBinding((RelativeLayout) rootView, mPhotoView, tvOriginal);
    }
    // Runs only after a break, when id holds the first ID that was not found. For example, if
    // mPhotoView exists but tv_original does not, id is R.id.tv_original and getResourceName
    // yields a name in the package:id/tv_original form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
