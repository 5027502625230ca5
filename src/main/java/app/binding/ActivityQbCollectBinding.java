/*
 * Wraps the activity_qb_collect layout as a typed holder of its root LinearLayout and six required
 * children, among them a TitleBarView, a TextSelectView, a MagicIndicator and a CustomViewPager.
 * The inflate overloads create the tree and delegate to bind. bind finds each child by id below
 * the root in a fixed order and builds the holder only when every lookup succeeds. A missing child
 * ends binding with a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.CustomViewPager;
import com.garrotec.lyjy.widget.TextSelectView;
import com.garrotec.lyjy.widget.TitleBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityQbCollectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextSelectView mTextSelectView;

  @NonNull
  public final TitleBarView mTitleBarView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvCounts;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Stores the views as passed, with no checks: the annotations only document the contract, and
   * bind is what ensures all seven views are non-null.
   */
  public ActivityQbCollectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTop,
      @NonNull TextSelectView mTextSelectView, @NonNull TitleBarView mTitleBarView,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvCounts,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.mTextSelectView = mTextSelectView;
    this.mTitleBarView = mTitleBarView;
    this.magicIndicator = magicIndicator;
    this.tvCounts = tvCounts;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQbCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the layout attributes on the
    // root tag are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQbCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself. The manual
    // addView then attaches it when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_qb_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQbCollectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first failure. If both tv_counts and viewPager
    // were missing, only tv_counts would be reported, because id is left at R.id.tv_counts when
    // the block is exited.
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mTextSelectView;
      TextSelectView mTextSelectView = (TextSelectView) ViewBindings.findChildViewById(rootView, id);
      if (mTextSelectView == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_counts;
      TextView tvCounts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCounts == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = (CustomViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast assumes the top element of activity_qb_collect is a LinearLayout; any other
      // root type fails here with ClassCastException.
      return new ActivityQbCollectBinding((LinearLayout) rootView, llTop, mTextSelectView,
          mTitleBarView, magicIndicator, tvCounts, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
