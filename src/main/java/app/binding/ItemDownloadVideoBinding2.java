/*
 * Wraps the view tree of R.layout.item_download_video, a FrameLayout holding two TextView
 * children, tvState and tvText. inflate creates the tree, and bind resolves both children by ID
 * and throws if either is absent, before storing them in final fields.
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

public final class ItemDownloadVideoBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvText;

  public ItemDownloadVideoBinding2(@NonNull FrameLayout rootView, @NonNull TextView tvState,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvState = tvState;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadVideoBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadVideoBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root is returned detached but carries LayoutParams generated
    // for parent when one is given.
    View root = inflater.inflate(R.layout.item_download_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadVideoBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // If tvState is found and tvText is not, the break leaves id at R.id.tvText, so the message
    // names tvText.
    missingId: {
      id = R.id.tvState;
      // The generic result is cast to TextView, so a view of another type at this ID throws
      // ClassCastException on assignment.
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type throws ClassCastException here.
      return new ItemDownloadVideoBinding2((FrameLayout) rootView, tvState, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
