/*
 * View binding for activity_about_link: inflate builds the layout and passes its root to bind,
 * which finds ivImage, titleBar and tvName in that order. If any of them is missing, bind throws a
 * NullPointerException naming the first one it could not find.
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

import com.garrotec.lyjy.widget.TitleBarView;
import com.ketang99.qsx.R;

/**
 * Binding for activity_about_link: a LinearLayout root holding ivImage, titleBar and tvName.
 */
public final class ActivityAboutLinkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvName;

  public ActivityAboutLinkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TitleBarView titleBar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.titleBar = titleBar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout params; attaching is done below,
    // and only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_about_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutLinkBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the message below names the first missing view.
    missingId: {
      // ViewBindings.findChildViewById searches only the root's children, so a view with this id
      // that is the root itself is not found.
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // titleBar is the custom TitleBarView class; a view with this id of another type would fail
      // on assignment with a ClassCastException rather than the missing-view message.
      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityAboutLinkBinding((LinearLayout) rootView, ivImage, titleBar, tvName);
    }
    // Reached only through break, so id still holds the id of the first view found missing;
    // getResourceName turns it into its "package:type/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
