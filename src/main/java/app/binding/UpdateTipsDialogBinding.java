/*
 * Binds dialog_update_tips to its RelativeLayout root and nine references: two ImageViews, a
 * LinearLayout, a NumberProgressBar, four TextViews and contentLayout. contentLayout is the root
 * itself rather than a looked-up child. inflate creates the tree unattached and passes it to bind.
 * bind searches each child by ID in a fixed order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.NumberProgressBar;

public final class UpdateTipsDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView tipsIcon;

  /**
   * Set by bind to the root view, so it is always the same object as root and needs no ID of its
   * own.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final NumberProgressBar progressBar;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView downText;

  @NonNull
  public final TextView progressText;

  /**
   * Looked up under R.id.txt_msg, the one text view here whose ID does not start with tv_.
   */
  @NonNull
  public final TextView messageText;

  public UpdateTipsDialogBinding(@NonNull RelativeLayout root, @NonNull ImageView closeIcon,
      @NonNull ImageView tipsIcon, @NonNull RelativeLayout contentLayout,
      @NonNull LinearLayout progressLayout, @NonNull NumberProgressBar progressBar,
      @NonNull TextView cancelText, @NonNull TextView downText,
      @NonNull TextView progressText, @NonNull TextView messageText) {
    this.root = root;
    this.closeIcon = closeIcon;
    this.tipsIcon = tipsIcon;
    this.contentLayout = contentLayout;
    this.progressLayout = progressLayout;
    this.progressBar = progressBar;
    this.cancelText = cancelText;
    this.downText = downText;
    this.progressText = progressText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static UpdateTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the dialog layout root is returned. A null parent with
    // attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.dialog_update_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateTipsDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups go iv_close, iv_tips, ll_progress, mProgressBar, tv_cancel, tv_down, tv_progress
    // and then txt_msg. For example, a layout missing only tv_down and txt_msg reports tv_down.
    missingId: {
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView tipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipsIcon == null) {
        break missingId;
      }

      // No lookup happens here, so id is not changed and this step cannot cause the missing-view
      // error. A root that is not a RelativeLayout throws ClassCastException instead.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.ll_progress;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      NumberProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView downText = ViewBindings.findChildViewById(rootView, id);
      if (downText == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root is passed both as root and as contentLayout.
      return new UpdateTipsDialogBinding((RelativeLayout) rootView, closeIcon, tipsIcon,
          contentLayout, progressLayout, progressBar, cancelText, downText, progressText,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
