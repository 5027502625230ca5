/*
 * Holds typed references to the views of the activity_question_details2 layout: a RelativeLayout
 * root with seventeen required children. Inflate creates the tree without letting the inflater
 * attach it, then calls bind, which searches each id under the root in a fixed order. The first
 * null result ends the search and becomes a NullPointerException naming that resource. A
 * ClassCastException is thrown instead if a view has the id but the wrong type, or if the root is
 * not a RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ketang99.qsx.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once, so a binding cannot be pointed at other views; a new tree
 * needs its own call to bind.
 */
public final class QuestionDetailsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout askView;

  @NonNull
  public final Button btnAsk;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etAskQuestion;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTeacherIcon;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llOtherUser;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvOfficial;

  @NonNull
  public final TextView tvPariseCount;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the arguments to fields without checking them; the non-null guarantee comes from bind,
   * not from this constructor.
   */
  public QuestionDetailsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout askView,
      @NonNull Button btnAsk, @NonNull Button btnCommit, @NonNull EditText etAskQuestion,
      @NonNull FrameLayout flBottom, @NonNull ImageView ivPraise, @NonNull ImageView ivShare,
      @NonNull ImageView ivTeacherIcon, @NonNull ImageView ivUserIcon,
      @NonNull LinearLayout llOtherUser, @NonNull RecyclerView rvList, @NonNull RecyclerView rvPic,
      @NonNull TextView tvOfficial, @NonNull TextView tvPariseCount, @NonNull TextView tvQuestion,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.askView = askView;
    this.btnAsk = btnAsk;
    this.btnCommit = btnCommit;
    this.etAskQuestion = etAskQuestion;
    this.flBottom = flBottom;
    this.ivPraise = ivPraise;
    this.ivShare = ivShare;
    this.ivTeacherIcon = ivTeacherIcon;
    this.ivUserIcon = ivUserIcon;
    this.llOtherUser = llOtherUser;
    this.rvList = rvList;
    this.rvPic = rvPic;
    this.tvOfficial = tvOfficial;
    this.tvPariseCount = tvPariseCount;
    this.tvQuestion = tvQuestion;
    this.tvTeacherName = tvTeacherName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created with no parent and stays detached.
   */
  @NonNull
  public static QuestionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent passed with attachToParent false still lets the inflater derive layout params for the
   * root. With true, the root is added as the parent's last child before binding.
   */
  @NonNull
  public static QuestionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_question_details2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the declared order, so when several views are missing, the message names the
   * one checked first, for example askView before btnAsk.
   */
  @NonNull
  public static QuestionDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.askView;
      RelativeLayout askView = ViewBindings.findChildViewById(rootView, id);
      if (askView == null) {
        break missingId;
      }

      id = R.id.btnAsk;
      Button btnAsk = ViewBindings.findChildViewById(rootView, id);
      if (btnAsk == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.etAskQuestion;
      EditText etAskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etAskQuestion == null) {
        break missingId;
      }

      id = R.id.flBottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.ivPraise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivTeacherIcon;
      ImageView ivTeacherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherIcon == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.llOtherUser;
      LinearLayout llOtherUser = ViewBindings.findChildViewById(rootView, id);
      if (llOtherUser == null) {
        break missingId;
      }

      id = R.id.rvList;
      // The two RecyclerViews, like every other child, are returned exactly as found; bind sets no
      // adapter or other state on any view.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvPic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tvOfficial;
      TextView tvOfficial = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficial == null) {
        break missingId;
      }

      id = R.id.tvPariseCount;
      TextView tvPariseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPariseCount == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is the argument cast to RelativeLayout, not a looked-up child, and the arguments
      // follow the constructor's parameter order.
      return new QuestionDetailsBinding((RelativeLayout) rootView, askView, btnAsk, btnCommit,
          etAskQuestion, flBottom, ivPraise, ivShare, ivTeacherIcon, ivUserIcon, llOtherUser, rvList,
          rvPic, tvOfficial, tvPariseCount, tvQuestion, tvTeacherName, tvTitle);
    }
    // id here is the one whose lookup failed; getResourceName turns it into a package:type/entry
    // string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
