/*
 * Inflates or wraps the fragment_study_center layout and keeps typed references to twenty-four
 * views: back controls, several LinearLayout sections, a coordinator, app bar and collapsing
 * toolbar, a calendar view, a no-data view, an indicator, text and shape-text views, a divider and
 * a pager. inflate hands the layout root to bind. bind runs twenty-three id lookups in a fixed
 * order, adds the root itself as rootLayout, and builds the holder only if every lookup succeeds.
 * Otherwise it throws an exception naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.CalendarLiveView;
import com.garrotec.lyjy.widget.CustomViewPager;
import com.garrotec.lyjy.widget.NoDataView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCytaLiaBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llGuid;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTop2;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CalendarLiveView calendarLiveView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final RelativeLayout mTitleBarView;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * When built by bind, this is the same object as rootView. It is exposed under a second name and
   * needs no lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final ShapeTextView tvClass2;

  @NonNull
  public final ShapeTextView tvKnow;

  @NonNull
  public final TextView tvStudyCourse;

  @NonNull
  public final TextView tvStudyDay;

  @NonNull
  public final TextView tvStudyHour;

  @NonNull
  public final ShapeTextView tvToBuy;

  /**
   * Typed as a plain View, so any view class carrying v_line_1 satisfies the lookup.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Takes twenty-five views by position in field order. Many share a type: five LinearLayouts,
   * four TextViews, three ShapeTextViews and three RelativeLayouts. Swapping two of the same type
   * still compiles, so bind is the dependable way to fill them.
   */
  public FragmentCytaLiaBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flBack,
      @NonNull ImageView ivBack, @NonNull LinearLayout llGuid, @NonNull LinearLayout llNodata,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llTop, @NonNull LinearLayout llTop2,
      @NonNull AppBarLayout appBarLayout, @NonNull CalendarLiveView calendarLiveView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull NoDataView noDataView,
      @NonNull RelativeLayout mTitleBarView, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvClass,
      @NonNull ShapeTextView tvClass2, @NonNull ShapeTextView tvKnow,
      @NonNull TextView tvStudyCourse, @NonNull TextView tvStudyDay, @NonNull TextView tvStudyHour,
      @NonNull ShapeTextView tvToBuy, @NonNull View vLine1, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.ivBack = ivBack;
    this.llGuid = llGuid;
    this.llNodata = llNodata;
    this.llTitle = llTitle;
    this.llTop = llTop;
    this.llTop2 = llTop2;
    this.appBarLayout = appBarLayout;
    this.calendarLiveView = calendarLiveView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.noDataView = noDataView;
    this.mTitleBarView = mTitleBarView;
    this.magicIndicator = magicIndicator;
    this.rootLayout = rootLayout;
    this.tvClass = tvClass;
    this.tvClass2 = tvClass2;
    this.tvKnow = tvKnow;
    this.tvStudyCourse = tvStudyCourse;
    this.tvStudyDay = tvStudyDay;
    this.tvStudyHour = tvStudyHour;
    this.tvToBuy = tvToBuy;
    this.vLine1 = vLine1;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCytaLiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCytaLiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so that the layout root, not the parent, comes back. bind then
    // requires that root to be a RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_study_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCytaLiaBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in this order and stop at the first miss. When several views are missing,
      // only the earliest in this sequence is reported.
      id = R.id.fl_back;
      // findChildViewById is generic, and the declared type here decides the cast. A view that has
      // this id but is of another class throws ClassCastException instead of the missing-view
      // error.
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_guid;
      LinearLayout llGuid = ViewBindings.findChildViewById(rootView, id);
      if (llGuid == null) {
        break missingId;
      }

      id = R.id.ll_nodata;
      LinearLayout llNodata = ViewBindings.findChildViewById(rootView, id);
      if (llNodata == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_top2;
      LinearLayout llTop2 = ViewBindings.findChildViewById(rootView, id);
      if (llTop2 == null) {
        break missingId;
      }

      // From here the ids keep an m prefix that the field names drop, so mAppBarLayout fills
      // appBarLayout. mTitleBarView keeps the same name for both.
      id = R.id.mAppBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.mCalendarLiveView;
      CalendarLiveView calendarLiveView = ViewBindings.findChildViewById(rootView, id);
      if (calendarLiveView == null) {
        break missingId;
      }

      id = R.id.mCollapsingToolbarLayout;
      // The search covers every descendant of the root's children. Views nested inside the
      // coordinator, app bar or collapsing toolbar are found however deep they sit.
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.mCoordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.mNoDataView;
      NoDataView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      RelativeLayout mTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The root is reused as rootLayout without a lookup. Because id is not reassigned here, a
      // later failure still reports its own id.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_class2;
      // tv_class2, tv_know and tv_to_buy must each be a ShapeTextView or a subclass. tv_class,
      // next to them, only needs to be a TextView.
      ShapeTextView tvClass2 = ViewBindings.findChildViewById(rootView, id);
      if (tvClass2 == null) {
        break missingId;
      }

      id = R.id.tv_know;
      ShapeTextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_study_course;
      TextView tvStudyCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyCourse == null) {
        break missingId;
      }

      id = R.id.tv_study_day;
      TextView tvStudyDay = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyDay == null) {
        break missingId;
      }

      id = R.id.tv_study_hour;
      TextView tvStudyHour = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyHour == null) {
        break missingId;
      }

      id = R.id.tv_to_buy;
      ShapeTextView tvToBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvToBuy == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The pager must be a CustomViewPager. This id shares its name with the welcome layout's
      // pager, but the lookup only searches this root.
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view. rootView is cast here and
      // rootLayout was cast earlier, so the two fields hold the same RelativeLayout.
      return new FragmentCytaLiaBinding((RelativeLayout) rootView, flBack, ivBack, llGuid,
          llNodata, llTitle, llTop, llTop2, appBarLayout, calendarLiveView, collapsingToolbarLayout,
          coordinatorLayout, noDataView, mTitleBarView, magicIndicator, rootLayout, tvClass,
          tvClass2, tvKnow, tvStudyCourse, tvStudyDay, tvStudyHour, tvToBuy, vLine1, viewPager);
    }
    // For example, if ll_top is present but ll_top2 is absent, id was last set to R.id.ll_top2.
    // The sixteen lookups after it never run, and the message names ll_top2 with its package and
    // type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
