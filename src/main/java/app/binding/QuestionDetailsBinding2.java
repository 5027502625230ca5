/*
 * Binds the activity_question_details layout under a LinearLayout root: a head image, two
 * TabViews, a RecyclerView, a CustomViewPager and seven text views. Both inflate overloads create
 * the layout and pass its root to bind. bind looks up the twelve children in declaration order and
 * throws on the first absent one. A returned binding therefore has no null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.CustomViewPager;
import com.garrotec.lyjy.widget.TabView;

public final class QuestionDetailsBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final TabView mTabQuestion;

  @NonNull
  public final TabView mTabViewReply;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Stores references only and validates nothing; bind supplies non-null views, and a direct
   * caller must do likewise.
   */
  public QuestionDetailsBinding2(@NonNull LinearLayout root, @NonNull ImageView ivHeadPortrait,
      @NonNull TabView mTabQuestion, @NonNull TabView mTabViewReply,
      @NonNull RecyclerView recycler, @NonNull TextView tvAnswer,
      @NonNull TextView tvAsk, @NonNull TextView tvBrowse, @NonNull TextView tvNickName,
      @NonNull TextView tvReply, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull CustomViewPager viewPager) {
    this.root = root;
    this.ivHeadPortrait = ivHeadPortrait;
    this.mTabQuestion = mTabQuestion;
    this.mTabViewReply = mTabViewReply;
    this.recycler = recycler;
    this.tvAnswer = tvAnswer;
    this.tvAsk = tvAsk;
    this.tvBrowse = tvBrowse;
    this.tvNickName = tvNickName;
    this.tvReply = tvReply;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuestionDetailsBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached, so the
    // caller must attach it or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionDetailsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create matching layout params without attaching;
    // addView below runs only on request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_question_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionDetailsBinding2 bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id then holds its id.
    int id;
    missingId: {
      id = R.id.iv_head_portrait;
      ImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      // The typed assignment casts the found view, so a view with this id of another class throws
      // ClassCastException rather than the missing-view error.
      id = R.id.mTabQuestion;
      TabView mTabQuestion = ViewBindings.findChildViewById(rootView, id);
      if (mTabQuestion == null) {
        break missingId;
      }

      id = R.id.mTabViewReply;
      TabView mTabViewReply = ViewBindings.findChildViewById(rootView, id);
      if (mTabViewReply == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      // Ids mix tvAsk-style and tv_answer-style spelling; each must match the layout exactly, or
      // the lookup returns null and bind throws for that view.
      id = R.id.tvAsk;
      TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_browse;
      TextView tvBrowse = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowse == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all twelve children are found; a root that is not a
      // LinearLayout then throws ClassCastException.
      return new QuestionDetailsBinding2((LinearLayout) rootView, ivHeadPortrait, mTabQuestion,
          mTabViewReply, recycler, tvAnswer, tvAsk, tvBrowse, tvNickName, tvReply,
          tvState, tvTime, viewPager);
    }
    // The id left from the failed lookup is resolved to its resource name, so the message names
    // the first missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
