/*
 * Holds typed references to the views of R.layout.fragment_mine, a scrolling screen whose children
 * are image views, linear and relative layouts and a long run of TextView entries. inflate
 * produces the tree and passes it to bind, which resolves each child against the root and stops at
 * the first absent ID. When every child is found, bind feeds all of them in order into the
 * constructor. The fields are public and final, so callers read them directly and no reference
 * changes after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.ketang99.qsx.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.fragment_mine. Its root is a NestedScrollView and it has twenty-five
 * required children. bind fails unless all of them are present.
 */
public final class MineFragmentBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns this same reference.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopSet;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llPersonal;

  @NonNull
  public final LinearLayout llPopularizes;

  /**
   * reActivation is the only RelativeLayout; if the layout changes it to another container type,
   * its lookup throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout reActivation;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDoc;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvLearnRecord;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMoreCourse;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPopularizes;

  @NonNull
  public final TextView tvQa;

  @NonNull
  public final TextView tvShoucang;

  @NonNull
  public final TextView tvSystemSet;

  @NonNull
  public final TextView tvTk;

  @NonNull
  public final TextView tvWdk;

  @NonNull
  public final TextView tvWkg;

  @NonNull
  public final TextView tvXtb;

  /**
   * The twenty-six parameters are positional and many share the TextView type, so a reordering
   * here or in bind's call would still compile but bind views to the wrong fields.
   */
  public MineFragmentBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivTopSet, @NonNull ImageView ivUser, @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llPersonal, @NonNull LinearLayout llPopularizes,
      @NonNull RelativeLayout reActivation, @NonNull TextView tvAccount,
      @NonNull TextView tvCoupon, @NonNull TextView tvDoc, @NonNull TextView tvDownload,
      @NonNull TextView tvLearnRecord, @NonNull TextView tvMake, @NonNull TextView tvMember,
      @NonNull TextView tvMoreCourse, @NonNull TextView tvNews, @NonNull TextView tvOrder,
      @NonNull TextView tvPopularizes,
      @NonNull TextView tvQa, @NonNull TextView tvShoucang, @NonNull TextView tvSystemSet,
      @NonNull TextView tvTk, @NonNull TextView tvWdk, @NonNull TextView tvWkg,
      @NonNull TextView tvXtb) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTopSet = ivTopSet;
    this.ivUser = ivUser;
    this.llAbout = llAbout;
    this.llPersonal = llPersonal;
    this.llPopularizes = llPopularizes;
    this.reActivation = reActivation;
    this.tvAccount = tvAccount;
    this.tvCoupon = tvCoupon;
    this.tvDoc = tvDoc;
    this.tvDownload = tvDownload;
    this.tvLearnRecord = tvLearnRecord;
    this.tvMake = tvMake;
    this.tvMember = tvMember;
    this.tvMoreCourse = tvMoreCourse;
    this.tvNews = tvNews;
    this.tvOrder = tvOrder;
    this.tvPopularizes = tvPopularizes;
    this.tvQa = tvQa;
    this.tvShoucang = tvShoucang;
    this.tvSystemSet = tvSystemSet;
    this.tvTk = tvTk;
    this.tvWdk = tvWdk;
    this.tvWkg = tvWkg;
    this.tvXtb = tvXtb;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, so callers can use scrolling calls
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams, and the view is left
    // detached for a caller to attach later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false returns the root itself with LayoutParams suited to
    // parent, and bind needs that root; passing true to the inflater would return parent. An
    // attachToParent of true requires a non-null parent because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Leaving this block by break reaches the throw with id still set to the last ID tried, which
    // is the missing one.
    missingId: {
      // IDs here mix snake_case (iv_back, tv_order) and camelCase (llAbout, tvDoc, tvQA), while
      // the fields are camelCase either way, so the ID for a field cannot be read off its name.
      id = R.id.iv_back;
      // The unchecked generic return means a view of another class at iv_back throws
      // ClassCastException here instead of producing null.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_top_set;
      ImageView ivTopSet = ViewBindings.findChildViewById(rootView, id);
      if (ivTopSet == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.llAbout;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_personal;
      LinearLayout llPersonal = ViewBindings.findChildViewById(rootView, id);
      if (llPersonal == null) {
        break missingId;
      }

      id = R.id.llPopularizes;
      LinearLayout llPopularizes = ViewBindings.findChildViewById(rootView, id);
      if (llPopularizes == null) {
        break missingId;
      }

      id = R.id.re_activation;
      RelativeLayout reActivation = ViewBindings.findChildViewById(rootView, id);
      if (reActivation == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvDoc;
      TextView tvDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvDoc == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvLearnRecord;
      TextView tvLearnRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnRecord == null) {
        break missingId;
      }

      id = R.id.tv_make;
      TextView tvMake = ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_more_course;
      TextView tvMoreCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCourse == null) {
        break missingId;
      }

      id = R.id.tv_news;
      TextView tvNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_popularizes;
      // tv_popularizes and llPopularizes are separate IDs, each resolved and stored in its own
      // field.
      TextView tvPopularizes = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularizes == null) {
        break missingId;
      }

      // The ID is tvQA while the field is tvQa; the lookup uses the ID's exact spelling.
      id = R.id.tvQA;
      TextView tvQa = ViewBindings.findChildViewById(rootView, id);
      if (tvQa == null) {
        break missingId;
      }

      id = R.id.tv_shoucang;
      TextView tvShoucang = ViewBindings.findChildViewById(rootView, id);
      if (tvShoucang == null) {
        break missingId;
      }

      id = R.id.tv_system_set;
      TextView tvSystemSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemSet == null) {
        break missingId;
      }

      id = R.id.tv_tk;
      TextView tvTk = ViewBindings.findChildViewById(rootView, id);
      if (tvTk == null) {
        break missingId;
      }

      id = R.id.tv_wdk;
      TextView tvWdk = ViewBindings.findChildViewById(rootView, id);
      if (tvWdk == null) {
        break missingId;
      }

      id = R.id.tv_wkg;
      TextView tvWkg = ViewBindings.findChildViewById(rootView, id);
      if (tvWkg == null) {
        break missingId;
      }

      // For example, if every view up to tv_wkg is found but tv_xtb is absent, id is R.id.tv_xtb
      // when the break fires, after twenty-four successful lookups.
      id = R.id.tv_xtb;
      TextView tvXtb = ViewBindings.findChildViewById(rootView, id);
      if (tvXtb == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; a layout with a different root type passes every
      // lookup and then fails on this cast.
      return new MineFragmentBinding((NestedScrollView) rootView, ivBack, ivTopSet, ivUser,
          llAbout, llPersonal, llPopularizes, reActivation, tvAccount, tvCoupon, tvDoc,
          tvDownload, tvLearnRecord, tvMake, tvMember, tvMoreCourse, tvNews, tvOrder, tvPopularizes, tvQa,
          tvShoucang, tvSystemSet, tvTk, tvWdk, tvWkg, tvXtb);
    }
    // The message is the fixed prefix followed by getResourceName's package:type/entry string, for
    // example one ending in id/tv_xtb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
