/*
 * Wraps the item_live_over layout and exposes its five children as typed final fields. Both
 * inflate overloads end in bind, which finds coverView, datesView, liveButton, subTitleView and
 * titleView in that order. The constructor only runs when all five lookups succeed, and a missing
 * view turns into a NullPointerException naming its id.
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
 * Binding for item_live_over: a LinearLayout root holding coverView, datesView, liveButton,
 * subTitleView and titleView.
 */
public final class ItemLiveOverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final TextView datesView;

  /**
   * Declared as Button, so the view with the liveButton id must be a Button or a subclass of it.
   */
  @NonNull
  public final Button liveButton;

  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Stores references unchecked; going through bind ensures each argument was found.
   */
  public ItemLiveOverBinding(@NonNull LinearLayout rootView, @NonNull ImageView coverView,
      @NonNull TextView datesView, @NonNull Button liveButton, @NonNull TextView subTitleView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.datesView = datesView;
    this.liveButton = liveButton;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root's layout_* attributes have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so attaching with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_live_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveOverBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the message below names the first missing view.
    missingId: {
      id = R.id.coverView;
      ImageView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.datesView;
      TextView datesView = ViewBindings.findChildViewById(rootView, id);
      if (datesView == null) {
        break missingId;
      }

      id = R.id.liveButton;
      // findChildViewById is generic, so the cast to Button happens at this assignment and a view
      // of another type carrying this id throws ClassCastException.
      Button liveButton = ViewBindings.findChildViewById(rootView, id);
      if (liveButton == null) {
        break missingId;
      }

      id = R.id.subTitleView;
      TextView subTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemLiveOverBinding((LinearLayout) rootView, coverView, datesView, liveButton,
          subTitleView, titleView);
    }
    // id was set before each lookup, so it names the lookup that failed; a layout without
    // subTitleView is reported here as subTitleView after three successful finds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
