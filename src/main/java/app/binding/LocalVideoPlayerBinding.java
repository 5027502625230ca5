/*
 * Binds the activity_local_video_player layout, a LinearLayout containing an ImageView, a
 * VideoView and a TitleBarView, to final fields. Creation goes through inflate, which produces the
 * view tree, and then bind. bind finds each child by ID in the order iv_water_mark, mVideoView,
 * titleBarView and stops at the first gap with a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.TitleBarView;
import com.videoplayer.player.VideoView;

public final class LocalVideoPlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivWaterMark;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final TitleBarView titleBarView;

  public LocalVideoPlayerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWaterMark,
      @NonNull VideoView videoView, @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.ivWaterMark = ivWaterMark;
    this.videoView = videoView;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root rather than parent, which bind
    // needs. When a parent is given it is still used to build matching layout parameters.
    View root = inflater.inflate(R.layout.activity_local_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalVideoPlayerBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_water_mark;
      ImageView ivWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterMark == null) {
        break missingId;
      }

      id = R.id.mVideoView;
      // The layout ID for this child is mVideoView while the field is videoView, so searching the
      // layout for the field name will not find it.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      return new LocalVideoPlayerBinding((LinearLayout) rootView, ivWaterMark, videoView,
          titleBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
