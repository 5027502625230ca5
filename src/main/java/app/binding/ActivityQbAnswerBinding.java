/*
 * Binds the activity_qb_answer layout: a LinearLayout root holding two TabView widgets, a
 * TitleBarView and a CustomViewPager, all from com.garrotec.lyjy.widget. inflate creates the tree
 * and passes it to bind. bind looks up the four children in order and returns a binding only if
 * all of them exist; otherwise it throws, naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.CustomViewPager;
import com.garrotec.lyjy.widget.TabView;
import com.garrotec.lyjy.widget.TitleBarView;

public final class ActivityQbAnswerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabView mTabView1;

  @NonNull
  public final TabView mTabView2;

  @NonNull
  public final TitleBarView mTitleBarView;

  /**
   * Typed as CustomViewPager, though ActivityCytaLiaBinding binds the same id name as an androidx
   * ViewPager. Here the layout's view must be a CustomViewPager.
   */
  @NonNull
  public final CustomViewPager viewPager;

  public ActivityQbAnswerBinding(@NonNull LinearLayout rootView, @NonNull TabView mTabView1,
      @NonNull TabView mTabView2, @NonNull TitleBarView mTitleBarView,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.mTabView1 = mTabView1;
    this.mTabView2 = mTabView2;
    this.mTitleBarView = mTitleBarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQbAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQbAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params. Attachment happens in the
    // next step and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_qb_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQbAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run mTabView1, mTabView2, mTitleBarView, then viewPager, and id holds whichever
      // was tried last. If mTitleBarView is absent, the message names it and viewPager is never
      // looked up.
      id = R.id.mTabView1;
      TabView mTabView1 = ViewBindings.findChildViewById(rootView, id);
      if (mTabView1 == null) {
        break missingId;
      }

      id = R.id.mTabView2;
      TabView mTabView2 = ViewBindings.findChildViewById(rootView, id);
      if (mTabView2 == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityQbAnswerBinding((LinearLayout) rootView, mTabView1, mTabView2,
          mTitleBarView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
