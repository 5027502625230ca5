/*
 * Inflates the item_download_view layout or wraps an existing root, checking only that the root is
 * present and is a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ketang99.qsx.R;

/**
 * Binding for item_download_view: a LinearLayout root with no views looked up.
 */
public final class ItemDownloadViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemDownloadViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML get no LayoutParams, so whoever
    // adds the root later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_download_view, parent, false);
    // Adding the root here, rather than inflating with true, keeps the returned view the layout's
    // root, while the parent still shapes its LayoutParams.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadViewBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is some other view type.
    return new ItemDownloadViewBinding((LinearLayout) rootView);
  }
}
