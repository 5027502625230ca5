/*
 * Binds the dialog_kf layout to typed fields: a FrameLayout root and four required TextViews,
 * tvQq, tvQqCopy, tvWx and tvWxCopy. Either inflate method leads into bind, which casts the root,
 * then checks the four ids in order and throws, naming the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;

public final class DialogKfBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout object as rootView, because bind passes the cast root for both
   * constructor arguments; the root is reachable under this name as well as through getRoot.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQqCopy;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvWxCopy;

  public DialogKfBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout,
      @NonNull TextView tvQq, @NonNull TextView tvQqCopy, @NonNull TextView tvWx,
      @NonNull TextView tvWxCopy) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvQq = tvQq;
    this.tvQqCopy = tvQqCopy;
    this.tvWx = tvWx;
    this.tvWxCopy = tvWxCopy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only when attachToParent is true, in which case
   * parent must be non-null.
   */
  @NonNull
  public static DialogKfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_kf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKfBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // The root is taken by cast rather than by lookup. A root of another type fails here with
      // ClassCastException before any child id is tried.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_qq_copy;
      TextView tvQqCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvQqCopy == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_wx_copy;
      TextView tvWxCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvWxCopy == null) {
        break missingId;
      }

      return new DialogKfBinding(rootLayout, rootLayout, tvQq, tvQqCopy, tvWx, tvWxCopy);
    }
    // id still holds the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
