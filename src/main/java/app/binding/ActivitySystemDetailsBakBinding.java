/*
 * Binds the activity_system_details_bak layout to a typed holder under a RelativeLayout root. Its
 * fields are buttons, images, text views, layout containers, a CountdownView, an XTabLayout, a
 * TitleBarView and a ViewPager. Callers either inflate the layout through one of the two inflate
 * overloads or pass an existing root to bind, and both paths end in bind. bind resolves every
 * child id in turn against the views below the root and stops at the first id it cannot find. A
 * layout change that drops or renames any of these ids therefore makes the whole binding fail
 * rather than leaving a null field.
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

/**
 * Holds the 33 views of activity_system_details_bak plus its RelativeLayout root. Every view is
 * required, and bind refuses a layout that lacks any one of them.
 */
public final class ActivitySystemDetailsBakBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to RelativeLayout, so this is the
   * same object that was passed to bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final CountdownView cvCountdownView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llCollect;

  /**
   * Typed RelativeLayout even though its id begins with ll. bind casts by this declared type, so
   * the view under ll_go_group must be a RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout llGoGroup;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llGroupList;

  @NonNull
  public final LinearLayout llPreheat;

  @NonNull
  public final LinearLayout llRedShare;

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
  public final TextView tvCollect;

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

  @NonNull
  public final TextView tvSeckillOriginalPrice;

  @NonNull
  public final TextView tvSeckillPrice;

  @NonNull
  public final TextView tvSeckillTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Resolved in bind through the com.crashmanager R class rather than the app's own R, so its id
   * constant comes from that class.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigns the 33 views in the same order in which bind passes them. Since most parameters share
   * the TextView type, swapping two of them at a call site would compile and quietly put text into
   * the wrong view.
   */
  public ActivitySystemDetailsBakBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBuy, @NonNull CountdownView cvCountdownView, @NonNull ImageView ivCollect,
      @NonNull ImageView ivHead, @NonNull LinearLayout llCollect, @NonNull RelativeLayout llGoGroup,
      @NonNull LinearLayout llGroup, @NonNull LinearLayout llGroupList,
      @NonNull LinearLayout llPreheat,
      @NonNull LinearLayout llRedShare, @NonNull RelativeLayout reButton,
      @NonNull RelativeLayout reSeckill, @NonNull XTabLayout tabRecordDetails,
      @NonNull TitleBarView titleBar, @NonNull TextView tvActivity, @NonNull TextView tvCollect,
      @NonNull TextView tvCollectCoupons, @NonNull TextView tvFuhao, @NonNull TextView tvGroup,
      @NonNull TextView tvGroupPrize, @NonNull TextView tvKaituan, @NonNull TextView tvKefu,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPeople,
      @NonNull TextView tvPreheatPrize, @NonNull TextView tvPresentPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvSeckillOriginalPrice,
      @NonNull TextView tvSeckillPrice, @NonNull TextView tvSeckillTime, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.cvCountdownView = cvCountdownView;
    this.ivCollect = ivCollect;
    this.ivHead = ivHead;
    this.llCollect = llCollect;
    this.llGoGroup = llGoGroup;
    this.llGroup = llGroup;
    this.llGroupList = llGroupList;
    this.llPreheat = llPreheat;
    this.llRedShare = llRedShare;
    this.reButton = reButton;
    this.reSeckill = reSeckill;
    this.tabRecordDetails = tabRecordDetails;
    this.titleBar = titleBar;
    this.tvActivity = tvActivity;
    this.tvCollect = tvCollect;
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
    this.tvSeckillOriginalPrice = tvSeckillOriginalPrice;
    this.tvSeckillPrice = tvSeckillPrice;
    this.tvSeckillTime = tvSeckillTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemDetailsBakBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Without a parent, the inflater does not turn the
    // root's layout attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemDetailsBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is the layout root that bind
    // expects. If attachToParent is true, the root is then added to parent by hand, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_system_details_bak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemDetailsBakBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being tried. After a break it still names the view that was not
    // found, and the error path turns it into a resource name.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and their descendants but
      // not rootView itself, so a required id placed on the root element would never be found.
      id = R.id.btn_buy;
      Button btnBuy = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      // Each cast assumes the view with that id has the declared type. A type change in the layout
      // surfaces here as a ClassCastException, not as the missing-view error.
      id = R.id.cv_countdownView;
      CountdownView cvCountdownView = (CountdownView) ViewBindings.findChildViewById(rootView, id);
      if (cvCountdownView == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_go_group;
      RelativeLayout llGoGroup = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGoGroup == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_group_list;
      LinearLayout llGroupList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGroupList == null) {
        break missingId;
      }

      id = R.id.ll_preheat;
      LinearLayout llPreheat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPreheat == null) {
        break missingId;
      }

      id = R.id.ll_red_share;
      LinearLayout llRedShare = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRedShare == null) {
        break missingId;
      }

      // reButton is a RelativeLayout, as is reSeckill below, and both casts require that type in
      // the layout.
      id = R.id.reButton;
      RelativeLayout reButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reButton == null) {
        break missingId;
      }

      id = R.id.re_seckill;
      RelativeLayout reSeckill = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reSeckill == null) {
        break missingId;
      }

      id = R.id.tab_record_details;
      XTabLayout tabRecordDetails = (XTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabRecordDetails == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_collect_coupons;
      TextView tvCollectCoupons = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCoupons == null) {
        break missingId;
      }

      // Id spellings here mix camelCase and snake_case, so each constant must match the id exactly
      // as written in the layout.
      id = R.id.tvFuhao;
      TextView tvFuhao = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFuhao == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_group_prize;
      TextView tvGroupPrize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupPrize == null) {
        break missingId;
      }

      id = R.id.tv_kaituan;
      TextView tvKaituan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKaituan == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_preheat_prize;
      TextView tvPreheatPrize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPreheatPrize == null) {
        break missingId;
      }

      id = R.id.tv_present_price;
      TextView tvPresentPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPresentPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_seckill_original_price;
      TextView tvSeckillOriginalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_seckill_price;
      TextView tvSeckillPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillPrice == null) {
        break missingId;
      }

      id = R.id.tvSeckillTime;
      TextView tvSeckillTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The only lookup that reads its id from com.crashmanager.R. If that constant does not match
      // the id given to the title view in this layout, binding fails at this step.
      id = com.crashmanager.R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all 33 views were found.
      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Argument order must track the constructor's parameter list. The compiler catches a type
      // mismatch between groups of arguments but not a swap within the run of TextViews.
      return new ActivitySystemDetailsBakBinding((RelativeLayout) rootView, btnBuy, cvCountdownView, ivCollect, ivHead,
          llCollect, llGoGroup, llGroup, llGroupList, llPreheat, llRedShare, reButton, reSeckill, tabRecordDetails,
          titleBar, tvActivity, tvCollect, tvCollectCoupons, tvFuhao, tvGroup, tvGroupPrize, tvKaituan,
          tvKefu, tvOriginalPrice, tvPeople, tvPreheatPrize, tvPresentPrice, tvPrice, tvSeckillOriginalPrice,
          tvSeckillPrice, tvSeckillTime, tvTime, tvTitle, viewPager);
    }
    // Reached only through a break. getResourceName turns the failing id into a package:type/entry
    // name, so a layout without tv_people gives a message ending in id/tv_people. The failure
    // comes at bind time rather than when the field is first used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
