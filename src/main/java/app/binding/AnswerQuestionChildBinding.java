/*
 * Gives typed access to the views of R.layout.fragment_answer_question_child: three TabView
 * children, two TextView children and a CustomViewPager under a LinearLayout root. Both inflate
 * overloads end in bind, which finds each child by ID and either builds the binding or throws for
 * the first one absent. The constructor only stores references, so bind is where presence and type
 * are checked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.CustomViewPager;
import com.garrotec.lyjy.widget.TabView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnswerQuestionChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabView mTabViewAll;

  @NonNull
  public final TabView mTabViewComplete;

  @NonNull
  public final TabView mTabViewUnComplete;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final CustomViewPager viewPager;

  public AnswerQuestionChildBinding(@NonNull LinearLayout rootView,
      @NonNull TabView mTabViewAll, @NonNull TabView mTabViewComplete,
      @NonNull TabView mTabViewUnComplete, @NonNull TextView tvHot, @NonNull TextView tvNew,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.mTabViewAll = mTabViewAll;
    this.mTabViewComplete = mTabViewComplete;
    this.mTabViewUnComplete = mTabViewUnComplete;
    this.tvHot = tvHot;
    this.tvNew = tvNew;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerQuestionChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerQuestionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root LayoutParams suited to parent while returning the
    // root itself, which bind must receive; true would return parent instead. An attachToParent of
    // true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_answer_question_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerQuestionChildBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break skips the return and lands on the throw with id holding the failed lookup: if all
    // three tabs are found but tvHot is not, id is R.id.tvHot.
    missingId: {
      id = R.id.mTabViewAll;
      TabView mTabViewAll = ViewBindings.findChildViewById(rootView, id);
      if (mTabViewAll == null) {
        break missingId;
      }

      id = R.id.mTabViewComplete;
      TabView mTabViewComplete = ViewBindings.findChildViewById(rootView, id);
      if (mTabViewComplete == null) {
        break missingId;
      }

      id = R.id.mTabViewUnComplete;
      TabView mTabViewUnComplete = ViewBindings.findChildViewById(rootView, id);
      if (mTabViewUnComplete == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new AnswerQuestionChildBinding((LinearLayout) rootView, mTabViewAll, mTabViewComplete,
          mTabViewUnComplete, tvHot, tvNew, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
