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

import c.o0_2;
import c.q0_2;
import com.ketang99.qsx.R;
import o2.b_2;
import o2.c_2;

/**
 * Holds every view of R.layout.activity_question_details2. Once bind returns, every field is
 * non-null.
 */
public final class QuestionDetailsBinding implements b_2 {
  @o0_2
  public final RelativeLayout rootView;

  @o0_2
  public final RelativeLayout askView;

  @o0_2
  public final Button btnAsk;

  @o0_2
  public final Button btnCommit;

  @o0_2
  public final EditText etAskQuestion;

  @o0_2
  public final FrameLayout flBottom;

  @o0_2
  public final ImageView ivPraise;

  @o0_2
  public final ImageView ivShare;

  @o0_2
  public final ImageView ivTeacherIcon;

  @o0_2
  public final ImageView ivUserIcon;

  @o0_2
  public final LinearLayout llOtherUser;

  @o0_2
  public final RecyclerView rvList;

  @o0_2
  public final RecyclerView rvPic;

  @o0_2
  public final TextView tvOfficial;

  @o0_2
  public final TextView tvPariseCount;

  @o0_2
  public final TextView tvQuestion;

  @o0_2
  public final TextView tvTeacherName;

  @o0_2
  public final TextView tvTitle;

  /**
   * Stores the arguments as given and checks nothing. bind does the existence checks before it
   * calls this constructor.
   */
  public QuestionDetailsBinding(@o0_2 RelativeLayout rootView, @o0_2 RelativeLayout askView,
      @o0_2 Button btnAsk, @o0_2 Button btnCommit, @o0_2 EditText etAskQuestion,
      @o0_2 FrameLayout flBottom, @o0_2 ImageView ivPraise, @o0_2 ImageView ivShare,
      @o0_2 ImageView ivTeacherIcon, @o0_2 ImageView ivUserIcon,
      @o0_2 LinearLayout llOtherUser, @o0_2 RecyclerView rvList, @o0_2 RecyclerView rvPic,
      @o0_2 TextView tvOfficial, @o0_2 TextView tvPariseCount, @o0_2 TextView tvQuestion,
      @o0_2 TextView tvTeacherName, @o0_2 TextView tvTitle) {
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
  @o0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static QuestionDetailsBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static QuestionDetailsBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take its layout params. If attachToParent is true,
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_question_details2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All seventeen children are required. The first absent id makes this method throw instead of
   * returning a partly filled binding.
   */
  @o0_2
  public static QuestionDetailsBinding bind(@o0_2 View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The lookups run in field order. When several views are missing, only the earliest one in
    // this order is named in the message.
    missingId: {
      id = R.id.askView;
      RelativeLayout askView = c_2.a(rootView, id);
      if (askView == null) {
        break missingId;
      }

      id = R.id.btnAsk;
      Button btnAsk = c_2.a(rootView, id);
      if (btnAsk == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      Button btnCommit = c_2.a(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.etAskQuestion;
      EditText etAskQuestion = c_2.a(rootView, id);
      if (etAskQuestion == null) {
        break missingId;
      }

      id = R.id.flBottom;
      FrameLayout flBottom = c_2.a(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.ivPraise;
      ImageView ivPraise = c_2.a(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = c_2.a(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivTeacherIcon;
      ImageView ivTeacherIcon = c_2.a(rootView, id);
      if (ivTeacherIcon == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      ImageView ivUserIcon = c_2.a(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.llOtherUser;
      LinearLayout llOtherUser = c_2.a(rootView, id);
      if (llOtherUser == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = c_2.a(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvPic;
      RecyclerView rvPic = c_2.a(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tvOfficial;
      TextView tvOfficial = c_2.a(rootView, id);
      if (tvOfficial == null) {
        break missingId;
      }

      id = R.id.tvPariseCount;
      TextView tvPariseCount = c_2.a(rootView, id);
      if (tvPariseCount == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = c_2.a(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = c_2.a(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a RelativeLayout
      // fails here with ClassCastException, not with a missing-id error.
      return new QuestionDetailsBinding((RelativeLayout) rootView, askView, btnAsk, btnCommit,
          etAskQuestion, flBottom, ivPraise, ivShare, ivTeacherIcon, ivUserIcon, llOtherUser, rvList,
          rvPic, tvOfficial, tvPariseCount, tvQuestion, tvTeacherName, tvTitle);
    }
    // id still holds the value set just before the failed null check, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
