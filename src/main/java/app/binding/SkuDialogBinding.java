/*
 * Binds dialog_sku, a LinearLayout root with a MyFlexboxLayout, a ShapeTextView and four
 * TextViews. The inflate overloads create the tree and pass it to bind, which resolves six
 * children in a fixed order. It returns a fully populated binding or throws a NullPointerException
 * naming the first id not found. Five ids come from this app's R class and the title id comes from
 * com.crashmanager.R.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.hjq.shape.view.ShapeTextView;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.MyFlexboxLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkuDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MyFlexboxLayout flexboxLayout;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final ShapeTextView okButton;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView refundInfo;

  @NonNull
  public final TextView title;

  public SkuDialogBinding(@NonNull LinearLayout rootView, @NonNull MyFlexboxLayout flexboxLayout,
      @NonNull TextView discountPrice, @NonNull ShapeTextView okButton, @NonNull TextView price,
      @NonNull TextView refundInfo, @NonNull TextView title) {
    this.rootView = rootView;
    this.flexboxLayout = flexboxLayout;
    this.discountPrice = discountPrice;
    this.okButton = okButton;
    this.price = price;
    this.refundInfo = refundInfo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the dialog root; attachment is done afterwards by
    // addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If both tv_ok and tv_title are absent, id is tv_ok at the break, so the message names that
    // id.
    missingId: {
      id = R.id.mMyFlexboxLayout;
      MyFlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_refund_info;
      TextView refundInfo = ViewBindings.findChildViewById(rootView, id);
      if (refundInfo == null) {
        break missingId;
      }

      // The title id is read from com.crashmanager.R rather than the app's R; the lookup succeeds
      // only if the inflated layout holds a view with that same numeric id.
      id = com.crashmanager.R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SkuDialogBinding((LinearLayout) rootView, flexboxLayout, discountPrice, okButton,
          price, refundInfo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
