/*
 * Holds typed references to the views of the activity_invite_friends layout: a LinearLayout root
 * with two ImageViews, a RelativeLayout and a TextView. Callers either call inflate, which builds
 * the view tree and hands it to bind, or call bind directly on a tree they already have. bind
 * constructs the instance only after all four child lookups succeed. On the first child it cannot
 * find, it throws a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ketang99.qsx.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInviteFriendsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout llSave;

  @NonNull
  public final TextView tvNickName;

  public ActivityInviteFriendsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCode,
      @NonNull ImageView ivPhoto, @NonNull RelativeLayout llSave, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.ivPhoto = ivPhoto;
    this.llSave = llSave;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivCode;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_save;
      RelativeLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type would throw
      // ClassCastException here.
      return new ActivityInviteFriendsBinding((LinearLayout) rootView, ivCode, ivPhoto, llSave,
          tvNickName);
    }
    // id still holds the lookup that failed. For example, if iv_photo is absent, the message ends
    // with the resource name for R.id.iv_photo, in the form package:id/iv_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
