/*
 * Wraps the item_near_live layout, exposing six child views as typed final fields under a
 * LinearLayout root. Both inflate overloads end in bind, which looks up containerLayout,
 * coverImage, datesText, subTitleText, titleText and toLiveButton in that order. The constructor
 * runs only after all six are found, and the first missing one becomes a NullPointerException
 * naming its id.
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
 * Binding for item_near_live: a LinearLayout root holding containerLayout, coverImage, datesText,
 * subTitleText, titleText and toLiveButton.
 */
public final class ItemNearLiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested LinearLayout located by id, separate from rootView.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView datesText;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Declared as Button, so the view with the toLiveButton id must be a Button or a subclass of it.
   */
  @NonNull
  public final Button toLiveButton;

  /**
   * Assigns references unchecked; bind is the path that proves each argument non-null before
   * calling this.
   */
  public ItemNearLiveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerLayout,
      @NonNull ImageView coverImage, @NonNull TextView datesText, @NonNull TextView subTitleText,
      @NonNull TextView titleText, @NonNull Button toLiveButton) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.coverImage = coverImage;
    this.datesText = datesText;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.toLiveButton = toLiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved and the returned view is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; attaching is done by addView, which throws
    // NullPointerException if parent is null while the flag is true.
    View root = inflater.inflate(R.layout.item_near_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearLiveBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the message below names the first missing view.
    missingId: {
      id = R.id.containerLayout;
      // The generic lookup casts at assignment, so any lookup in this block whose view has a
      // different type throws ClassCastException rather than breaking out.
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.datesText;
      TextView datesText = ViewBindings.findChildViewById(rootView, id);
      if (datesText == null) {
        break missingId;
      }

      id = R.id.subTitleText;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toLiveButton;
      Button toLiveButton = ViewBindings.findChildViewById(rootView, id);
      if (toLiveButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemNearLiveBinding((LinearLayout) rootView, containerLayout, coverImage,
          datesText, subTitleText, titleText, toLiveButton);
    }
    // id holds the lookup that returned null; if only toLiveButton is absent, five finds succeed
    // and the message names toLiveButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
