/*
 * Binds the item_collection_view layout to typed view references. inflate builds the view tree and
 * hands it to bind, and bind can also be called on a tree inflated elsewhere. bind looks up seven
 * child views by ID in a fixed order. Only when all of them are found does it build a holder whose
 * final fields point at them and at the LinearLayout root. The first ID that cannot be found stops
 * the lookup and is reported by resource name in a NullPointerException, so a caller never
 * receives a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;

public final class CollectionItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button makeButton;

  @NonNull
  public final ImageView icon;

  /**
   * Looked up under R.id.ll, and separate from root, which is the layout's top view itself.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView teacherText;

  public CollectionItemBinding(@NonNull LinearLayout root, @NonNull Button makeButton,
      @NonNull ImageView icon, @NonNull LinearLayout container, @NonNull TextView nameText,
      @NonNull TextView originalPriceText, @NonNull TextView priceText,
      @NonNull TextView teacherText) {
    this.root = root;
    this.makeButton = makeButton;
    this.icon = icon;
    this.container = container;
    this.nameText = nameText;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
    this.teacherText = teacherText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that inflate returns the layout's own root
    // rather than the parent, and attaching is done by hand below. This means parent must be
    // non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_collection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the missing
    // view. For example, if btn_make and iv are found but ll is not, the message names ll and the
    // later IDs are never checked.
    missingId: {
      id = R.id.btn_make;
      Button makeButton = ViewBindings.findChildViewById(rootView, id);
      if (makeButton == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_original;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView teacherText = ViewBindings.findChildViewById(rootView, id);
      if (teacherText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child was found.
      return new CollectionItemBinding((LinearLayout) rootView, makeButton, icon, container,
          nameText, originalPriceText, priceText, teacherText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
