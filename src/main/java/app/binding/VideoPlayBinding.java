/*
 * Binds the video playback screen: a LinearLayout root holding two player views, a watermark
 * image, a tab bar, a title bar and a ViewPager. inflate builds the tree from the playback layout
 * and passes it to bind. bind resolves all six children in a fixed order and returns the binding,
 * or throws naming the first id it could not find. Both player views are required, so a layout
 * lacking either one cannot be bound.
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
import androidx.viewpager.widget.ViewPager;

import com.bokecc.vod.CcVodView;
import com.google.android.material.tabs.TabLayout;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.TitleBarView;
import com.videoplayer.player.VideoView;

public final class VideoPlayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CcVodView ccVodView;

  @NonNull
  public final ImageView waterMarkIcon;

  /**
   * This VideoView is the class from the imported player package, not android.widget.VideoView.
   * The view under mVideoView must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * A material-components TabLayout. The view under tab_record_details must be one, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TabLayout tabRecordDetails;

  @NonNull
  public final TitleBarView titleBarView;

  /**
   * A plain ViewPager found under the viewPager id. Lookups search only beneath the given root, so
   * other layouts using the same id with other pager types do not clash with it.
   */
  @NonNull
  public final ViewPager viewPager;

  public VideoPlayBinding(@NonNull LinearLayout rootLayout, @NonNull CcVodView ccVodView,
      @NonNull ImageView waterMarkIcon, @NonNull VideoView videoView,
      @NonNull TabLayout tabRecordDetails, @NonNull TitleBarView titleBarView,
      @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.ccVodView = ccVodView;
    this.waterMarkIcon = waterMarkIcon;
    this.videoView = videoView;
    this.tabRecordDetails = tabRecordDetails;
    this.titleBarView = titleBarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static VideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error
    int id;
    // If ccVodView and iv_water_mark resolve but mVideoView does not, the block exits at the third
    // step, the message names mVideoView, and the remaining ids are not searched.
    missingId: {
      id = R.id.ccVodView;
      CcVodView ccVodView = ViewBindings.findChildViewById(rootView, id);
      if (ccVodView == null) {
        break missingId;
      }

      id = R.id.iv_water_mark;
      ImageView waterMarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkIcon == null) {
        break missingId;
      }

      id = R.id.mVideoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.tab_record_details;
      TabLayout tabRecordDetails = ViewBindings.findChildViewById(rootView, id);
      if (tabRecordDetails == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the view passed in is not a LinearLayout.
      return new VideoPlayBinding((LinearLayout) rootView, ccVodView, waterMarkIcon, videoView,
          tabRecordDetails, titleBarView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
