package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import c.o0_2;
import c.q0_2;
import com.androidkun.xtablayout.XTabLayout;
import com.ketang99.qsx.R;
import o2.b_2;
import o2.c_2;

/**
 * Holds the two views of R.layout.activity_order. The field names differ from the ids: OrderTab is
 * tab_order and OrderViewPaper is viewPager.
 */
public final class OrderBinding implements b_2 {
  @o0_2
  public final LinearLayout rootView;

  @o0_2
  public final XTabLayout OrderTab;

  @o0_2
  public final ViewPager OrderViewPaper;

  public OrderBinding(@o0_2 LinearLayout rootView, @o0_2 XTabLayout OrderTab,
      @o0_2 ViewPager OrderViewPaper) {
    this.rootView = rootView;
    this.OrderTab = OrderTab;
    this.OrderViewPaper = OrderViewPaper;
  }

  @Override
  @o0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static OrderBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static OrderBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static OrderBinding bind(@o0_2 View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // tab_order is checked before viewPager. If both are missing, only tab_order is named in the
    // message.
    missingId: {
      id = R.id.tab_order;
      XTabLayout OrderTab = c_2.a(rootView, id);
      if (OrderTab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager OrderViewPaper = c_2.a(rootView, id);
      if (OrderViewPaper == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OrderBinding((LinearLayout) rootView, OrderTab, OrderViewPaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
