/*
 * Wraps the item_browse_records layout, exposing its three children as typed final fields. inflate
 * creates the tree and passes it to bind. bind finds ivHead, progressbar and tvName in that order,
 * stops at the first one missing, and only builds the binding when all three exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;

/**
 * Binding for item_browse_records: a LinearLayout root holding ivHead, progressbar and tvName.
 */
public final class ItemBrowseRecordsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvName;

  public ItemBrowseRecordsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ProgressBar progressbar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.progressbar = progressbar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowseRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and nothing is attached, so the root's layout_* attributes are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowseRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching happens separately through
    // addView, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_browse_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowseRecordsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the message below names the first missing view.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemBrowseRecordsBinding((LinearLayout) rootView, ivHead, progressbar, tvName);
    }
    // id still holds the lookup that failed, so if ivHead exists but progressbar does not, the
    // message names progressbar's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
