/*
 * Binds the view_banners layout, a FrameLayout root holding a MagicIndicator and a
 * GalleryViewPager. Both inflate overloads inflate the layout and hand the root to bind, which
 * returns an instance only once both children are found and otherwise throws with the missing id's
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.gallerlib.GalleryViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannersBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final GalleryViewPager pager;

  public BannersBinding(@NonNull FrameLayout rootView, @NonNull MagicIndicator indicator,
      @NonNull GalleryViewPager pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The new root is added by hand after inflating unattached, so the returned binding always
    // wraps the root rather than the parent.
    View root = inflater.inflate(R.layout.view_banners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The indicator is checked first, so if both children are missing the exception names
      // mGalleryMagicIndicator.
      id = R.id.mGalleryMagicIndicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.mGalleryViewPager;
      GalleryViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new BannersBinding((FrameLayout) rootView, indicator, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
