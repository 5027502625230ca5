/*
 * Binds the activity_qb_error_book screen. Under a LinearLayout root it holds a top LinearLayout,
 * a text selector, a title bar, an indicator, a count TextView and a pager. inflate creates the
 * hierarchy and passes it to bind. bind checks the six children in order and builds the holder
 * only when all of them exist, so every field is set for the life of the instance. Any layout
 * change that removes or retypes one of these views makes bind fail at runtime.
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
import com.garrotec.lyjy.widget.TextSelectView;
import com.garrotec.lyjy.widget.TitleBarView;
import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorBookBinding implements ViewBinding {

  @NonNull public final LinearLayout root;

  @NonNull public final LinearLayout llTop;

  /**
   * The field drops the leading m of its id, mTextSelectView. Search the layout by that id, not by
   * the field name.
   */
  @NonNull public final TextSelectView textSelectView;

  /**
   * The field comes from the id mTitleBarView.
   */
  @NonNull public final TitleBarView titleBarView;

  @NonNull public final MagicIndicator magicIndicator;

  @NonNull public final TextView tvCounts;

  /**
   * The layout must declare this view as CustomViewPager or a subclass of it. The lookup's result
   * is cast to the declared type, so a plain pager there would throw ClassCastException.
   */
  @NonNull public final CustomViewPager viewPager;

  public ErrorBookBinding(@NonNull LinearLayout root, @NonNull LinearLayout llTop,
      @NonNull TextSelectView textSelectView, @NonNull TitleBarView titleBarView,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvCounts,
      @NonNull CustomViewPager viewPager) {
    this.root = root;
    this.llTop = llTop;
    this.textSelectView = textSelectView;
    this.titleBarView = titleBarView;
    this.magicIndicator = magicIndicator;
    this.tvCounts = tvCounts;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ErrorBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root stays unattached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step, and only
    // when asked for.
    View root = inflater.inflate(R.layout.activity_qb_error_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorBookBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out to the throw with id set to that view's identifier. For
    // example, if magicIndicator is missing, the first three checks pass and the message names
    // magicIndicator, while tv_counts and viewPager are never searched.
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mTextSelectView;
      TextSelectView textSelectView = ViewBindings.findChildViewById(rootView, id);
      if (textSelectView == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_counts;
      TextView tvCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvCounts == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new ErrorBookBinding((LinearLayout) rootView, llTop, textSelectView, titleBarView,
          magicIndicator, tvCounts, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
