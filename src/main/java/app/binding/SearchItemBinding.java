/*
 * Wraps the search_item layout, exposing its LinearLayout root, a Button, an ImageView and a
 * TextView as typed fields. Both inflate overloads build the tree and call bind. bind searches
 * buyButton, then icon, then nameText, and throws at the first one that is absent, so a binding
 * exists only when all three were found.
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

/**
 * Binding for search_item: a LinearLayout root holding buyButton, icon and nameText.
 */
public final class SearchItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameText;

  public SearchItemBinding(@NonNull LinearLayout rootView, @NonNull Button buyButton,
      @NonNull ImageView icon, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.icon = icon;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root. Calling
    // addView afterwards is what honours attachToParent, so passing true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the message below names the first missing view.
    missingId: {
      // Each lookup's result is cast to the declared local type on assignment. A view with this id
      // but of another class throws ClassCastException here rather than returning null.
      id = R.id.buyButton;
      Button buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new SearchItemBinding((LinearLayout) rootView, buyButton, icon, nameText);
    }
    // Lookups stop at the first failure. For example, if buyButton is found but icon is not, id is
    // R.id.icon, nameText is never searched, and the message names icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
