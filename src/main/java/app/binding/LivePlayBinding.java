/*
 * Holds the views of the activity_live_play screen: a RelativeLayout root with a head image, a
 * watermark image, a VideoView, an XTabLayout, a TitleBarView and a ViewPager. inflate builds the
 * hierarchy and hands the root to bind. bind resolves the six ids one by one and throws at the
 * first one that is absent, so a returned holder always has all six fields set. After construction
 * the object does no further work and only exposes the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.TitleBarView;
import com.videoplayer.player.VideoView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LivePlayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivWaterMark;

  /**
   * This field is filled from the layout id mVideoView, so the field name and the id differ.
   * Renaming either one means updating the lookup in bind as well.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * tabRecordDetails and viewPager are separate views; nothing in this class links the tabs to the
   * pager.
   */
  @NonNull
  public final XTabLayout tabRecordDetails;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final ViewPager viewPager;

  public LivePlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivWaterMark, @NonNull VideoView videoView,
      @NonNull XTabLayout tabRecordDetails, @NonNull TitleBarView titleBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivWaterMark = ivWaterMark;
    this.videoView = videoView;
    this.tabRecordDetails = tabRecordDetails;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped; this overload suits cases where
    // the caller later sets the root as a whole screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params for the root. Attaching, if requested,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePlayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_water_mark;
      ImageView ivWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterMark == null) {
        break missingId;
      }

      // The lookup must use the id as it is declared in the layout, not the field name videoView.
      id = R.id.mVideoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.tab_record_details;
      XTabLayout tabRecordDetails = ViewBindings.findChildViewById(rootView, id);
      if (tabRecordDetails == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. The two ImageViews share a type, so a swap
      // between them would compile but misassign the views. The cast requires a RelativeLayout
      // root.
      return new LivePlayBinding((RelativeLayout) rootView, ivHead, ivWaterMark, videoView,
          tabRecordDetails, titleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
