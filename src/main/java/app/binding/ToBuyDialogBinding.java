/*
 * Binds the purchase-prompt dialog layout: a RelativeLayout root with a buy control, close and
 * tips icons, a top LinearLayout, and content and tips texts. inflate builds the tree from the
 * dialog layout and hands it to bind. bind resolves all six children in order and builds the
 * binding, or throws naming the first missing id.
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

public final class ToBuyDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Typed as TextView even though its id is btn_buy, so only TextView members are available. A
   * Button under btn_buy passes because Button extends TextView; any view that is not a TextView
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView buyButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView tipsIcon;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView tipsText;

  public ToBuyDialogBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView buyButton,
      @NonNull ImageView closeIcon, @NonNull ImageView tipsIcon,
      @NonNull LinearLayout topLayout, @NonNull TextView contentText,
      @NonNull TextView tipsText) {
    this.rootLayout = rootLayout;
    this.buyButton = buyButton;
    this.closeIcon = closeIcon;
    this.tipsIcon = tipsIcon;
    this.topLayout = topLayout;
    this.contentText = contentText;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ToBuyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToBuyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    // Otherwise the parent, if any, only supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_to_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToBuyDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error
    int id;
    // Lookups follow the order btn_buy, iv_close, iv_tips, ll_top, tv_content, tv_tips. The first
    // null leaves the block, and id then holds that entry for the message; for example, a missing
    // ll_top is reported even if tv_tips is also missing.
    missingId: {
      id = R.id.btn_buy;
      TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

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

      id = R.id.ll_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ToBuyDialogBinding((RelativeLayout) rootView, buyButton, closeIcon, tipsIcon,
          topLayout, contentText, tipsText);
    }
    // Reached only through a break. getResourceName turns the id into its package:type/entry name,
    // or throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
