/*
 * Holds typed references to the views of R.layout.activity_live_details, so callers reach them
 * without repeated lookups. inflate builds the tree and passes it to bind, and bind can also take
 * a tree inflated elsewhere. bind resolves forty-two child views in a fixed order. Each id comes
 * from the app's R class except the title text's, which comes from com.crashmanager.R. The binding
 * is built only when every lookup succeeds; otherwise bind stops at the first absent view and
 * throws NullPointerException naming that id.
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
import com.hjq.shape.view.ShapeTextView;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.TitleBarView;
import com.garrotec.lyjy.widget.countdownview.CountdownView;

public final class ActivityLiveDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast in bind. The layout's top element must be a RelativeLayout, or
   * bind throws ClassCastException instead of the missing-view error.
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
  public final LinearLayout llCollect;

  /**
   * Typed as RelativeLayout. bind's lookup of R.id.ll_go_group casts to this type, so the view
   * under that id must be a RelativeLayout whatever its prefix suggests.
   */
  @NonNull
  public final RelativeLayout llGoGroup;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llJy;

  @NonNull
  public final LinearLayout llPreheat;

  @NonNull
  public final LinearLayout llRedShare;

  @NonNull
  public final LinearLayout llStudy;

  @NonNull
  public final LinearLayout llTeacher;

  @NonNull
  public final LinearLayout llTeachers;

  @NonNull
  public final RelativeLayout reButton;

  @NonNull
  public final RelativeLayout reSeckill;

  /**
   * Typed as LinearLayout and matched against R.id.rl_price. The declared type, not the id's
   * prefix, is what the layout must satisfy.
   */
  @NonNull
  public final LinearLayout rlPrice;

  /**
   * An XTabLayout from com.androidkun.xtablayout, found under R.id.tab_record_details.
   */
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
  public final TextView tvCourseCounts;

  @NonNull
  public final TextView tvCourseCounts2;

  /**
   * A ShapeTextView, so the view under R.id.tv_down must be that class or a subclass of it; a
   * plain TextView there does not satisfy the lookup's cast.
   */
  @NonNull
  public final ShapeTextView tvDown;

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
  public final TextView tvStudyCounts;

  @NonNull
  public final TextView tvTime;

  /**
   * Resolved in bind with com.crashmanager.R.id.tv_title rather than the app's R class, so the
   * layout's view must carry the id value that class holds.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any widget type under R.id.v_gap is accepted. vLine1 follows the
   * same rule.
   */
  @NonNull
  public final View vGap;

  @NonNull
  public final View vLine1;

  /**
   * The androidx ViewPager bound from R.id.viewPager, the same id name and type that
   * ActivityCytaLiaBinding binds.
   */
  @NonNull
  public final ViewPager viewPager;

  public ActivityLiveDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBuy,
      @NonNull CountdownView cvCountdownView, @NonNull ImageView ivCollect,
      @NonNull LinearLayout llCollect, @NonNull RelativeLayout llGoGroup,
      @NonNull LinearLayout llGroup, @NonNull LinearLayout llJy, @NonNull LinearLayout llPreheat,
      @NonNull LinearLayout llRedShare, @NonNull LinearLayout llStudy,
      @NonNull LinearLayout llTeacher, @NonNull LinearLayout llTeachers,
      @NonNull RelativeLayout reButton, @NonNull RelativeLayout reSeckill,
      @NonNull LinearLayout rlPrice, @NonNull XTabLayout tabRecordDetails,
      @NonNull TitleBarView titleBar, @NonNull TextView tvActivity, @NonNull TextView tvCollect,
      @NonNull TextView tvCollectCoupons, @NonNull TextView tvCourseCounts,
      @NonNull TextView tvCourseCounts2, @NonNull ShapeTextView tvDown,
      @NonNull TextView tvFuhao, @NonNull TextView tvGroup, @NonNull TextView tvGroupPrize,
      @NonNull TextView tvKaituan, @NonNull TextView tvKefu, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPeople, @NonNull TextView tvPreheatPrize,
      @NonNull TextView tvPresentPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvSeckillOriginalPrice, @NonNull TextView tvSeckillPrice,
      @NonNull TextView tvSeckillTime, @NonNull TextView tvStudyCounts, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View vGap, @NonNull View vLine1,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.cvCountdownView = cvCountdownView;
    this.ivCollect = ivCollect;
    this.llCollect = llCollect;
    this.llGoGroup = llGoGroup;
    this.llGroup = llGroup;
    this.llJy = llJy;
    this.llPreheat = llPreheat;
    this.llRedShare = llRedShare;
    this.llStudy = llStudy;
    this.llTeacher = llTeacher;
    this.llTeachers = llTeachers;
    this.reButton = reButton;
    this.reSeckill = reSeckill;
    this.rlPrice = rlPrice;
    this.tabRecordDetails = tabRecordDetails;
    this.titleBar = titleBar;
    this.tvActivity = tvActivity;
    this.tvCollect = tvCollect;
    this.tvCollectCoupons = tvCollectCoupons;
    this.tvCourseCounts = tvCourseCounts;
    this.tvCourseCounts2 = tvCourseCounts2;
    this.tvDown = tvDown;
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
    this.tvStudyCounts = tvStudyCounts;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vGap = vGap;
    this.vLine1 = vLine1;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach forced to false lets the inflater create layout params suited
    // to parent without adding the view. The view is added afterwards only when attachToParent is
    // true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if a view is missing the exception is thrown with the
    // root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLiveDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last assigned value survives the break and
    // identifies the view that was not found.
    int id;
    // Every lookup sets id first and breaks out on null, so only the first absent view is
    // reported. For example, if btn_buy is found but cv_countdownView is not, id still holds
    // R.id.cv_countdownView on the error path. Views later in the list are then never checked.
    missingId: {
      id = R.id.btn_buy;
      // findChildViewById searches the descendants of rootView and casts the result to the
      // declared local type. A view with the right id but the wrong class throws
      // ClassCastException here rather than being reported as missing.
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.cv_countdownView;
      CountdownView cvCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdownView == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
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

      id = R.id.ll_jy;
      LinearLayout llJy = ViewBindings.findChildViewById(rootView, id);
      if (llJy == null) {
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

      id = R.id.ll_study;
      LinearLayout llStudy = ViewBindings.findChildViewById(rootView, id);
      if (llStudy == null) {
        break missingId;
      }

      id = R.id.ll_teacher;
      LinearLayout llTeacher = ViewBindings.findChildViewById(rootView, id);
      if (llTeacher == null) {
        break missingId;
      }

      id = R.id.ll_teachers;
      LinearLayout llTeachers = ViewBindings.findChildViewById(rootView, id);
      if (llTeachers == null) {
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

      id = R.id.rl_price;
      LinearLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.tab_record_details;
      XTabLayout tabRecordDetails = ViewBindings.findChildViewById(rootView, id);
      if (tabRecordDetails == null) {
        break missingId;
      }

      // Id names here mix camelCase and snake_case (titleBar, tvFuhao, tvSeckillTime, viewPager).
      // Each must match the layout's android:id exactly, because the R field takes its name from
      // that id.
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

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_collect_coupons;
      TextView tvCollectCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCoupons == null) {
        break missingId;
      }

      id = R.id.tv_course_counts;
      TextView tvCourseCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCounts == null) {
        break missingId;
      }

      id = R.id.tv_course_counts2;
      TextView tvCourseCounts2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCounts2 == null) {
        break missingId;
      }

      id = R.id.tv_down;
      ShapeTextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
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
      TextView tvSeckillOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_seckill_price;
      TextView tvSeckillPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillPrice == null) {
        break missingId;
      }

      id = R.id.tvSeckillTime;
      TextView tvSeckillTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillTime == null) {
        break missingId;
      }

      id = R.id.tv_study_counts;
      TextView tvStudyCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyCounts == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This id is taken from com.crashmanager.R, not from the app's R used by every other lookup
      // here. The title view must carry the id that class defines for tv_title.
      id = com.crashmanager.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vGap and vLine1 are looked up as plain View, so their lookups stop the method only when
      // the id is absent, never because of the view's type.
      id = R.id.v_gap;
      View vGap = ViewBindings.findChildViewById(rootView, id);
      if (vGap == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all forty-two lookups returned non-null. The root is cast to
      // RelativeLayout here, after the children are found, so a wrong root type surfaces only once
      // every child exists.
      return new ActivityLiveDetailsBinding((RelativeLayout) rootView, btnBuy, cvCountdownView,
          ivCollect, llCollect, llGoGroup, llGroup, llJy, llPreheat, llRedShare, llStudy,
          llTeacher, llTeachers, reButton, reSeckill, rlPrice, tabRecordDetails, titleBar,
          tvActivity, tvCollect, tvCollectCoupons, tvCourseCounts, tvCourseCounts2, tvDown,
          tvFuhao, tvGroup, tvGroupPrize, tvKaituan, tvKefu, tvOriginalPrice, tvPeople,
          tvPreheatPrize, tvPresentPrice, tvPrice, tvSeckillOriginalPrice, tvSeckillPrice,
          tvSeckillTime, tvStudyCounts, tvTime, tvTitle, vGap, vLine1, viewPager);
    }
    // getResourceName turns the saved id into its full package:type/name form for the message. An
    // id with no resource entry would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
