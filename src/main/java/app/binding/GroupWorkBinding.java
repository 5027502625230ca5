/*
 * Wraps the group_work layout so callers reach its five child views through typed final fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands it to
 * bind, which looks up each child by id in a fixed order and only then calls the constructor. bind
 * can also wrap a tree that was inflated elsewhere. The binding holds view references only and
 * keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;

/**
 * Binding for group_work: a LinearLayout root holding avatarImage, goGroupText, nameText,
 * peopleText and timeText.
 */
public final class GroupWorkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView goGroupText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView peopleText;

  @NonNull
  public final TextView timeText;

  /**
   * Stores the given views unchecked; bind is the path that proves each one was found before
   * calling this.
   */
  public GroupWorkBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarImage,
      @NonNull TextView goGroupText, @NonNull TextView nameText, @NonNull TextView peopleText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.goGroupText = goGroupText;
    this.nameText = nameText;
    this.peopleText = peopleText;
    this.timeText = timeText;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes have no parent to resolve against
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params, while attach is false
    // here and addView does the attaching; with attachToParent true the parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.group_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupWorkBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the message below names the first missing view.
    missingId: {
      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.goGroupText;
      TextView goGroupText = ViewBindings.findChildViewById(rootView, id);
      if (goGroupText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.peopleText;
      TextView peopleText = ViewBindings.findChildViewById(rootView, id);
      if (peopleText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new GroupWorkBinding((LinearLayout) rootView, avatarImage, goGroupText, nameText,
          peopleText, timeText);
    }
    // Reached only through a break, with id holding the view that was not found; if nameText is
    // absent, the message names nameText even though avatarImage and goGroupText were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
