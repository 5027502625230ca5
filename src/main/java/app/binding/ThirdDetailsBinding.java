/*
 * Binds the course-detail screen, whose RelativeLayout root combines a title bar, summary counts,
 * collect and study controls, teacher areas, a bottom button bar, and a tab strip over a pager.
 * inflate builds the activity layout, and bind resolves seventeen children one after another,
 * creating the binding only when every lookup succeeds. The tab strip and the pager are separate
 * fields, and nothing here links them.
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

import com.google.android.material.tabs.TabLayout;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.TitleBarView;

/** 课程详情 */
public final class ThirdDetailsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llStudy;

  @NonNull
  public final LinearLayout llTeacher;

  @NonNull
  public final LinearLayout llTeachers;

  /**
   * reButton is found by id beneath the root; because the lookup never returns the root itself, it
   * is a different RelativeLayout from rootView.
   */
  @NonNull
  public final RelativeLayout reButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvCollect;

  /**
   * tvCourseCounts and tvCourseCounts2 have separate ids, and each must exist on its own for bind
   * to succeed.
   */
  @NonNull
  public final TextView tvCourseCounts;

  @NonNull
  public final TextView tvCourseCounts2;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvStudyCounts;

  @NonNull
  public final TextView tvTitle;

  /**
   * vGap is typed as a plain View, so any view class carrying that id satisfies the binding.
   */
  @NonNull
  public final View vGap;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow the field order, which after the root is alphabetical by name, and bind
   * passes them by position. There are four LinearLayouts and six TextViews among them, so
   * swapping two parameters of the same type still compiles but binds the wrong views.
   */
  public ThirdDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBuy,
      @NonNull ImageView ivCollect, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llStudy, @NonNull LinearLayout llTeacher,
      @NonNull LinearLayout llTeachers, @NonNull RelativeLayout reButton,
      @NonNull TabLayout tabLayout, @NonNull TitleBarView titleBar, @NonNull TextView tvCollect,
      @NonNull TextView tvCourseCounts, @NonNull TextView tvCourseCounts2,
      @NonNull TextView tvKefu, @NonNull TextView tvStudyCounts, @NonNull TextView tvTitle,
      @NonNull View vGap, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.ivCollect = ivCollect;
    this.llCollect = llCollect;
    this.llStudy = llStudy;
    this.llTeacher = llTeacher;
    this.llTeachers = llTeachers;
    this.reButton = reButton;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvCollect = tvCollect;
    this.tvCourseCounts = tvCourseCounts;
    this.tvCourseCounts2 = tvCourseCounts2;
    this.tvKefu = tvKefu;
    this.tvStudyCounts = tvStudyCounts;
    this.tvTitle = tvTitle;
    this.vGap = vGap;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_third_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its id.
    int id;
    // If the layout lacked tv_kefu, the first twelve lookups would succeed, id would then hold
    // R.id.tv_kefu, the break would skip the rest, and the message would name tv_kefu even if
    // later views such as v_gap were also missing.
    missingId: {
      id = R.id.btn_buy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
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

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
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

      id = R.id.tv_kefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_study_counts;
      TextView tvStudyCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyCounts == null) {
        break missingId;
      }

      // This id comes from the com.crashmanager R class, not this app's; the lookup still searches
      // only this root, so it works only if the layout's title view has that exact id value.
      id = com.crashmanager.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_gap;
      View vGap = ViewBindings.findChildViewById(rootView, id);
      if (vGap == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This line is reached only after all seventeen lookups succeed; the root cast comes last,
      // so a layout with a different root type fails with ClassCastException only after all its
      // children have been found.
      return new ThirdDetailsBinding((RelativeLayout) rootView, btnBuy, ivCollect, llCollect,
          llStudy, llTeacher, llTeachers, reButton, tabLayout, titleBar, tvCollect, tvCourseCounts,
          tvCourseCounts2, tvKefu, tvStudyCounts, tvTitle, vGap, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
