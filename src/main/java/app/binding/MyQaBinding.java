/*
 * Binds the Q&A screen layout: a LinearLayout root holding a tab strip and a ViewPager. inflate
 * builds the view tree and forwards it to bind, which requires both children. The tab strip is
 * looked up under the tab_order id and stored as tabLayout, so the field name and the layout id
 * differ.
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
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.ketang99.qsx.R;

public final class MyQaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public MyQaBinding(@NonNull LinearLayout rootLayout, @NonNull XTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MyQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    // Otherwise the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_my_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyQaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error
    int id;
    // The tab strip is checked before the pager, so when both are absent the message names
    // tab_order.
    missingId: {
      id = R.id.tab_order;
      XTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MyQaBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    // getResourceName gives the full package:type/entry form of the id, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
