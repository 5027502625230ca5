/*
 * Gives typed, non-null access to the fragment_qb_page layout: a LinearLayout root plus eighteen
 * children, namely three LinearLayouts, six ShapeLinearLayouts and nine TextViews. inflate
 * produces the tree and hands it to bind. bind resolves the children one by one in field order,
 * the containers first and then the text views, and throws at the first missing ID. The
 * constructor takes the same nineteen views positionally in that order, so adding or removing a
 * view means changing the fields, the constructor signature and the final call in bind together.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ketang99.qsx.R;

public final class QbPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCtb;

  /**
   * The containers mix two types: ll_ctb, ll_scj and ll_ztjl are plain LinearLayouts, while the
   * other six ll_ views are ShapeLinearLayouts. Each declared type must match the view in the
   * layout or be a supertype of it; otherwise the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout llKdlx;

  @NonNull
  public final ShapeLinearLayout llLnzt;

  @NonNull
  public final ShapeLinearLayout llMnst;

  @NonNull
  public final ShapeLinearLayout llMryl;

  @NonNull
  public final ShapeLinearLayout llMyst;

  @NonNull
  public final LinearLayout llScj;

  @NonNull
  public final ShapeLinearLayout llZjlx;

  @NonNull
  public final LinearLayout llZtjl;

  @NonNull
  public final TextView tvAllCounts;

  @NonNull
  public final TextView tvChapterCounts;

  @NonNull
  public final TextView tvDoCounts;

  @NonNull
  public final TextView tvKdCounts;

  @NonNull
  public final TextView tvMnCounts;

  @NonNull
  public final TextView tvMrCounts;

  @NonNull
  public final TextView tvMyCounts;

  @NonNull
  public final TextView tvRightPercent;

  @NonNull
  public final TextView tvYearCounts;

  /**
   * All nineteen arguments are positional and many share a type. Swapping two TextViews or two
   * ShapeLinearLayouts in a call still compiles but binds the wrong views. In this file, bind is
   * the only caller and passes them in declaration order.
   */
  public QbPageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCtb,
      @NonNull ShapeLinearLayout llKdlx, @NonNull ShapeLinearLayout llLnzt,
      @NonNull ShapeLinearLayout llMnst, @NonNull ShapeLinearLayout llMryl,
      @NonNull ShapeLinearLayout llMyst, @NonNull LinearLayout llScj,
      @NonNull ShapeLinearLayout llZjlx, @NonNull LinearLayout llZtjl,
      @NonNull TextView tvAllCounts, @NonNull TextView tvChapterCounts,
      @NonNull TextView tvDoCounts, @NonNull TextView tvKdCounts, @NonNull TextView tvMnCounts,
      @NonNull TextView tvMrCounts, @NonNull TextView tvMyCounts,
      @NonNull TextView tvRightPercent, @NonNull TextView tvYearCounts) {
    this.rootView = rootView;
    this.llCtb = llCtb;
    this.llKdlx = llKdlx;
    this.llLnzt = llLnzt;
    this.llMnst = llMnst;
    this.llMryl = llMryl;
    this.llMyst = llMyst;
    this.llScj = llScj;
    this.llZjlx = llZjlx;
    this.llZtjl = llZtjl;
    this.tvAllCounts = tvAllCounts;
    this.tvChapterCounts = tvChapterCounts;
    this.tvDoCounts = tvDoCounts;
    this.tvKdCounts = tvKdCounts;
    this.tvMnCounts = tvMnCounts;
    this.tvMrCounts = tvMrCounts;
    this.tvMyCounts = tvMyCounts;
    this.tvRightPercent = tvRightPercent;
    this.tvYearCounts = tvYearCounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QbPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QbPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from adding the view and makes it return the LinearLayout
    // root itself, which bind needs. When a parent is given, it still provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_qb_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QbPageBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      // The order of lookups decides which ID is reported when several are missing. With both
      // ll_ctb and tv_year_counts absent, id is still R.id.ll_ctb at the break, so only ll_ctb is
      // named.
      id = R.id.ll_ctb;
      LinearLayout llCtb = ViewBindings.findChildViewById(rootView, id);
      if (llCtb == null) {
        break missingId;
      }

      id = R.id.ll_kdlx;
      ShapeLinearLayout llKdlx = ViewBindings.findChildViewById(rootView, id);
      if (llKdlx == null) {
        break missingId;
      }

      id = R.id.ll_lnzt;
      ShapeLinearLayout llLnzt = ViewBindings.findChildViewById(rootView, id);
      if (llLnzt == null) {
        break missingId;
      }

      id = R.id.ll_mnst;
      ShapeLinearLayout llMnst = ViewBindings.findChildViewById(rootView, id);
      if (llMnst == null) {
        break missingId;
      }

      id = R.id.ll_mryl;
      ShapeLinearLayout llMryl = ViewBindings.findChildViewById(rootView, id);
      if (llMryl == null) {
        break missingId;
      }

      id = R.id.ll_myst;
      ShapeLinearLayout llMyst = ViewBindings.findChildViewById(rootView, id);
      if (llMyst == null) {
        break missingId;
      }

      id = R.id.ll_scj;
      LinearLayout llScj = ViewBindings.findChildViewById(rootView, id);
      if (llScj == null) {
        break missingId;
      }

      id = R.id.ll_zjlx;
      ShapeLinearLayout llZjlx = ViewBindings.findChildViewById(rootView, id);
      if (llZjlx == null) {
        break missingId;
      }

      id = R.id.ll_ztjl;
      LinearLayout llZtjl = ViewBindings.findChildViewById(rootView, id);
      if (llZtjl == null) {
        break missingId;
      }

      // The text views are resolved only after all nine containers, so a missing container masks
      // any missing text view in the error message.
      id = R.id.tv_all_counts;
      TextView tvAllCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCounts == null) {
        break missingId;
      }

      id = R.id.tv_chapter_counts;
      TextView tvChapterCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterCounts == null) {
        break missingId;
      }

      id = R.id.tv_do_counts;
      TextView tvDoCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvDoCounts == null) {
        break missingId;
      }

      id = R.id.tv_kd_counts;
      TextView tvKdCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvKdCounts == null) {
        break missingId;
      }

      id = R.id.tv_mn_counts;
      TextView tvMnCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvMnCounts == null) {
        break missingId;
      }

      id = R.id.tv_mr_counts;
      TextView tvMrCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvMrCounts == null) {
        break missingId;
      }

      id = R.id.tv_my_counts;
      TextView tvMyCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCounts == null) {
        break missingId;
      }

      id = R.id.tv_right_percent;
      TextView tvRightPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPercent == null) {
        break missingId;
      }

      id = R.id.tv_year_counts;
      TextView tvYearCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvYearCounts == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException
      // unless the root is a LinearLayout or a subclass of it.
      return new QbPageBinding((LinearLayout) rootView, llCtb, llKdlx, llLnzt, llMnst, llMryl,
          llMyst, llScj, llZjlx, llZtjl, tvAllCounts, tvChapterCounts, tvDoCounts, tvKdCounts,
          tvMnCounts, tvMrCounts, tvMyCounts, tvRightPercent, tvYearCounts);
    }
    // id names the lookup that broke out, and getResourceName turns it into a package:id/entry
    // string. For example, a missing tv_right_percent gives a message ending in
    // id/tv_right_percent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
