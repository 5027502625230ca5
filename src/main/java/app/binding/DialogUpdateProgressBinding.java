/*
 * Inflates or wraps the update-progress dialog layout and exposes its top image, number progress
 * bar, cancel, progress and title texts, and the root a second time as rootLayout. Both inflate
 * overloads delegate to bind. bind resolves the children in a fixed order and throws on the first
 * one that is absent, so any binding it returns has every field set.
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
import com.garrotec.lyjy.widget.NumberProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUpdateProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NumberProgressBar progressBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * When built by bind, rootView and rootLayout receive the same object. Passing distinct views
   * here would break that.
   */
  public DialogUpdateProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTop,
      @NonNull LinearLayout rootLayout, @NonNull NumberProgressBar progressBar,
      @NonNull TextView tvCancel, @NonNull TextView tvProgress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.tvCancel = tvCancel;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root comes back unattached. The parent, if given, only supplies layout params
    // unless attachToParent adds the root, and that branch requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_update_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateProgressBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // The root doubles as rootLayout. It needs no lookup, because findChildViewById only
      // searches below the root, so this step cannot fail and leaves id unchanged.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.mProgressBar;
      NumberProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Unlike the other ids, this one comes from a different R class. The layout's title view
      // must carry that exact id or the lookup fails.
      id = com.crashmanager.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout again, so a root of any other type throws
      // ClassCastException rather than the missing-view error.
      return new DialogUpdateProgressBinding((LinearLayout) rootView, ivTop, rootLayout,
          progressBar, tvCancel, tvProgress, tvTitle);
    }
    // Reached through a break with id holding the failed lookup. For example, if mProgressBar is
    // absent, tv_cancel, tv_progress and tv_title are never looked up and the message names
    // mProgressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
