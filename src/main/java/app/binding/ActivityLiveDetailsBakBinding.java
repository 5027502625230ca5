/*
 * Gives typed access to the views of the activity_live_details_bak layout, so callers don't have
 * to look each one up themselves. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind searches below the root for thirty required ids in a fixed order. It builds the binding
 * only when every one is found, and otherwise throws, naming the first absent id. The root itself
 * must be a RelativeLayout, and getRoot hands back that same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.TitleBarView;
import com.garrotec.lyjy.widget.countdownview.CountdownView;
import com.videoplayer.player.VideoView;

public final class ActivityLiveDetailsBakBinding implements ViewBinding {
  /**
   * Every field is public and final and is set exactly once by the constructor, so a binding never
   * changes which views it points at after it is built.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final CountdownView cvCountdownView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout llGoGroup;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llPreheat;

  @NonNull
  public final LinearLayout llRedShare;

  @NonNull
  public final VideoView mVideoView;

  @NonNull
  public final RelativeLayout reButton;

  @NonNull
  public final RelativeLayout reSeckill;

  @NonNull
  public final XTabLayout tabRecordDetails;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvCollectCoupons;

  @NonNull
  public final TextView tvFuhao;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvGroupPrize;

  @NonNull
  public final TextView tvKaituan;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPreheatPrize;

  @NonNull
  public final TextView tvPresentPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * This field is filled from the id tv_seckill_original_price, and tvPriceSeckill from
   * tv_seckill_price, so field names do not mirror the layout ids word for word; a renamed id must
   * be matched in bind.
   */
  @NonNull
  public final TextView tvOriginalPriceSeckill;

  @NonNull
  public final TextView tvPriceSeckill;

  @NonNull
  public final TextView tvSeckillTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores each reference as given, without checking it. The non-null promise on the fields rests
   * on callers going through bind, which never reaches this constructor while any lookup came back
   * null.
   */
  public ActivityLiveDetailsBakBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBuy,
      @NonNull CountdownView cvCountdownView, @NonNull ImageView ivHead,
      @NonNull RelativeLayout llGoGroup, @NonNull LinearLayout llGroup,
      @NonNull LinearLayout llPreheat, @NonNull LinearLayout llRedShare,
      @NonNull VideoView mVideoView, @NonNull RelativeLayout reButton,
      @NonNull RelativeLayout reSeckill, @NonNull XTabLayout tabRecordDetails,
      @NonNull TitleBarView titleBar, @NonNull TextView tvActivity,
      @NonNull TextView tvCollectCoupons, @NonNull TextView tvFuhao, @NonNull TextView tvGroup,
      @NonNull TextView tvGroupPrize, @NonNull TextView tvKaituan, @NonNull TextView tvKefu,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPeople,
      @NonNull TextView tvPreheatPrize, @NonNull TextView tvPresentPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvOriginalPriceSeckill,
      @NonNull TextView tvPriceSeckill, @NonNull TextView tvSeckillTime, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.cvCountdownView = cvCountdownView;
    this.ivHead = ivHead;
    this.llGoGroup = llGoGroup;
    this.llGroup = llGroup;
    this.llPreheat = llPreheat;
    this.llRedShare = llRedShare;
    this.mVideoView = mVideoView;
    this.reButton = reButton;
    this.reSeckill = reSeckill;
    this.tabRecordDetails = tabRecordDetails;
    this.titleBar = titleBar;
    this.tvActivity = tvActivity;
    this.tvCollectCoupons = tvCollectCoupons;
    this.tvFuhao = tvFuhao;
    this.tvGroup = tvGroup;
    this.tvGroupPrize = tvGroupPrize;
    this.tvKaituan = tvKaituan;
    this.tvKefu = tvKefu;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPeople = tvPeople;
    this.tvPreheatPrize = tvPreheatPrize;
    this.tvPresentPrice = tvPresentPrice;
    this.tvPrice = tvPrice;
    this.tvOriginalPriceSeckill = tvOriginalPriceSeckill;
    this.tvPriceSeckill = tvPriceSeckill;
    this.tvSeckillTime = tvSeckillTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Satisfies the ViewBinding contract by returning the very object that bind received as the
   * root, not a copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * parent, and placing getRoot() into a hierarchy is left to the caller.
   */
  @NonNull
  public static ActivityLiveDetailsBakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, using parent only to build the root's layout
   * parameters, then adds the root itself when asked. Either way the binding's root is the
   * inflated view, not the parent. When attachToParent is true, parent must be non-null, because
   * addView is called on it.
   */
  @NonNull
  public static ActivityLiveDetailsBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_details_bak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as well as one coming from inflate; each id is searched
   * among the children of rootView, so rootView's own id plays no part.
   */
  @NonNull
  public static ActivityLiveDetailsBakBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The labelled block gives a single failure exit. Any null lookup breaks out past the return,
    // and id still holds the id that failed, which the code after the block turns into the
    // exception message.
    missingId: {
      id = R.id.btn_buy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.cv_countdownView;
      CountdownView cvCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdownView == null) {
        break missingId;
      }

      // Example: if both iv_head and tv_time are absent, the search stops here at the third lookup
      // and tv_time is never tried, so restoring one missing view can reveal the next.
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_go_group;
      RelativeLayout llGoGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGoGroup == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_preheat;
      LinearLayout llPreheat = ViewBindings.findChildViewById(rootView, id);
      if (llPreheat == null) {
        break missingId;
      }

      id = R.id.ll_red_share;
      LinearLayout llRedShare = ViewBindings.findChildViewById(rootView, id);
      if (llRedShare == null) {
        break missingId;
      }

      id = R.id.mVideoView;
      VideoView mVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoView == null) {
        break missingId;
      }

      id = R.id.re_button;
      RelativeLayout reButton = ViewBindings.findChildViewById(rootView, id);
      if (reButton == null) {
        break missingId;
      }

      id = R.id.re_seckill;
      RelativeLayout reSeckill = ViewBindings.findChildViewById(rootView, id);
      if (reSeckill == null) {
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

      id = R.id.tv_activity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_collect_coupons;
      TextView tvCollectCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCoupons == null) {
        break missingId;
      }

      id = R.id.tvFuhao;
      TextView tvFuhao = ViewBindings.findChildViewById(rootView, id);
      if (tvFuhao == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_group_prize;
      TextView tvGroupPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupPrize == null) {
        break missingId;
      }

      id = R.id.tv_kaituan;
      TextView tvKaituan = ViewBindings.findChildViewById(rootView, id);
      if (tvKaituan == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_preheat_prize;
      TextView tvPreheatPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPreheatPrize == null) {
        break missingId;
      }

      id = R.id.tv_present_price;
      TextView tvPresentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_seckill_original_price;
      TextView tvOriginalPriceSeckill = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPriceSeckill == null) {
        break missingId;
      }

      id = R.id.tv_seckill_price;
      TextView tvPriceSeckill = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSeckill == null) {
        break missingId;
      }

      id = R.id.tvSeckillTime;
      TextView tvSeckillTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Unlike every other id in this method, this one is read from a different package's R class
      // rather than the app's own, so the title view must carry that resource's tv_title name.
      id = com.crashmanager.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; the RelativeLayout cast throws
      // ClassCastException if the root is another view type, after all the searches have already
      // run.
      return new ActivityLiveDetailsBakBinding((RelativeLayout) rootView, btnBuy, cvCountdownView,
          ivHead, llGoGroup, llGroup, llPreheat, llRedShare, mVideoView, reButton, reSeckill,
          tabRecordDetails, titleBar, tvActivity, tvCollectCoupons, tvFuhao, tvGroup,
          tvGroupPrize, tvKaituan, tvKefu, tvOriginalPrice, tvPeople, tvPreheatPrize,
          tvPresentPrice, tvPrice, tvOriginalPriceSeckill, tvPriceSeckill, tvSeckillTime, tvTime,
          tvTitle, viewPager);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message tells which layout element is absent instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at the call to bind or inflate, before any binding object exists, so a
    // caller never receives a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
