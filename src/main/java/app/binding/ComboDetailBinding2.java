/*
 * Holds typed references to the activity_combo_detail view tree: a RelativeLayout root with an app
 * bar, collapsing toolbar and coordinator group, a title bar, an indicator, a pager, a no-data
 * view and a bottom area of layouts and text views. inflate builds the tree and passes it to bind.
 * bind resolves twenty-two children by id in a fixed order, then calls the constructor with them
 * and the root. The root is stored twice, as root and as layout, so both fields point at one
 * object. A binding is returned only when every lookup succeeds; otherwise bind throws, naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.CustomViewPager;
import com.garrotec.lyjy.widget.NoDataView;
import com.garrotec.lyjy.widget.TitleBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComboDetailBinding2 implements ViewBinding {

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ConstraintLayout clBottomBuy;

  @NonNull
  public final LinearLayout llKf;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * The same object as root: bind casts rootView for this field as well, so changes made through
   * either field affect one view.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ShapeTextView tvBuy;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQi;

  @NonNull
  public final TextView tvRefundInfo;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvTry;

  /**
   * Filled from the view whose id is R.id.v, not from an id spelled like the field name.
   */
  @NonNull
  public final TextView tvV;

  /**
   * Kept as a plain View, so any view type under R.id.v_line is accepted.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Assigns all twenty-four fields in parameter order, without checks. When the instance is built
   * through bind, root and layout receive the same object.
   */
  public ComboDetailBinding2(@NonNull RelativeLayout root,
      @NonNull ConstraintLayout clBottomBuy, @NonNull LinearLayout llKf,
      @NonNull LinearLayout llMember, @NonNull LinearLayout llService,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull NoDataView noDataView,
      @NonNull TitleBarView titleBarView, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout layout, @NonNull ShapeTextView tvBuy, @NonNull TextView tvInfo,
      @NonNull TextView tvPrice, @NonNull TextView tvQi, @NonNull TextView tvRefundInfo,
      @NonNull TextView tvRmb, @NonNull TextView tvService, @NonNull TextView tvTitle,
      @NonNull ShapeTextView tvTry, @NonNull TextView tvV, @NonNull View vLine,
      @NonNull CustomViewPager viewPager) {
    this.root = root;
    this.clBottomBuy = clBottomBuy;
    this.llKf = llKf;
    this.llMember = llMember;
    this.llService = llService;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.noDataView = noDataView;
    this.titleBarView = titleBarView;
    this.magicIndicator = magicIndicator;
    this.layout = layout;
    this.tvBuy = tvBuy;
    this.tvInfo = tvInfo;
    this.tvPrice = tvPrice;
    this.tvQi = tvQi;
    this.tvRefundInfo = tvRefundInfo;
    this.tvRmb = tvRmb;
    this.tvService = tvService;
    this.tvTitle = tvTitle;
    this.tvTry = tvTry;
    this.tvV = tvV;
    this.vLine = vLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ComboDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is returned unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that a non-null parent only supplies layout params, then
   * attaches explicitly. When attachToParent is true, parent must not be null, because addView is
   * called on it. Attaching happens before bind, so a missing child still throws after the root
   * has joined parent.
   */
  @NonNull
  public static ComboDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_combo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComboDetailBinding2 bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks to the throw after this block, leaving id at the failing view. For
    // example, if tv_price is missing, the first twelve lookups and the layout cast succeed and id
    // stays at R.id.tv_price. tv_qi and the later ids are never looked up.
    missingId: {
      id = R.id.cl_bottom_buy;
      ConstraintLayout clBottomBuy = ViewBindings.findChildViewById(rootView, id);
      if (clBottomBuy == null) {
        break missingId;
      }

      id = R.id.ll_kf;
      LinearLayout llKf = ViewBindings.findChildViewById(rootView, id);
      if (llKf == null) {
        break missingId;
      }

      id = R.id.ll_member;
      LinearLayout llMember = ViewBindings.findChildViewById(rootView, id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.mAppBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.mCollapsingToolbarLayout;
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
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so layout can never be missing and id is not
      // updated for it. A root that is not a RelativeLayout throws ClassCastException at this
      // point, before the remaining lookups run.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.tv_buy;
      ShapeTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_qi;
      TextView tvQi = ViewBindings.findChildViewById(rootView, id);
      if (tvQi == null) {
        break missingId;
      }

      id = R.id.tv_refund_info;
      TextView tvRefundInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundInfo == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // This id is taken from com.crashmanager.R rather than the app's R, so the title view must
      // carry that constant's value to be found.
      id = com.crashmanager.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_try;
      ShapeTextView tvTry = ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      // findChildViewById returns the view cast to the declared type. A view under R.id.v that is
      // not a TextView therefore throws ClassCastException here, instead of taking the
      // NullPointerException path.
      id = R.id.v;
      TextView tvV = ViewBindings.findChildViewById(rootView, id);
      if (tvV == null) {
        break missingId;
      }

      // vLine is typed as View, so this lookup can fail only when no view has the id, never on
      // type.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed twice, cast once for root and once as the already-cast layout, matching
      // the two separate constructor parameters.
      return new ComboDetailBinding2((RelativeLayout) rootView, clBottomBuy, llKf, llMember,
          llService, appBarLayout, collapsingToolbarLayout, coordinatorLayout, noDataView,
          titleBarView, magicIndicator, layout, tvBuy, tvInfo, tvPrice, tvQi, tvRefundInfo, tvRmb,
          tvService, tvTitle, tvTry, tvV, vLine, viewPager);
    }
    // getResourceName turns id into package:type/entry form, so the message names the first child
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
