/*
 * Binds the activity_order layout: a LinearLayout root that holds a tab strip and a ViewPager,
 * both required. Inflate creates the tree and passes it to bind, which looks up the two ids in
 * order. Bind then builds the binding, or throws a NullPointerException naming the first id it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.androidkun.xtablayout.XTabLayout;
import com.ketang99.qsx.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final XTabLayout OrderTab;

  @NonNull
  public final ViewPager OrderViewPaper;

  public OrderBinding(@NonNull LinearLayout rootView, @NonNull XTabLayout OrderTab,
      @NonNull ViewPager OrderViewPaper) {
    this.rootView = rootView;
    this.OrderTab = OrderTab;
    this.OrderViewPaper = OrderViewPaper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false to the inflater keeps root as the layout's own view. It is added to parent by
    // hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.tab_order;
      XTabLayout OrderTab = ViewBindings.findChildViewById(rootView, id);
      if (OrderTab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager OrderViewPaper = ViewBindings.findChildViewById(rootView, id);
      if (OrderViewPaper == null) {
        break missingId;
      }

      // The field names differ from the ids: OrderTab comes from tab_order, and OrderViewPaper
      // comes from viewPager.
      return new OrderBinding((LinearLayout) rootView, OrderTab, OrderViewPaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
