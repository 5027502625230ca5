/*
 * Gives typed access to the fragment_other layout. It holds a search EditText, a title TextView, a
 * TagFlowLayout, two RecyclerViews, a SmartRefreshLayout and an empty-state NoDataView. Both
 * inflate overloads end in bind, which looks up the seven IDs in field order, from etSearch to
 * tvTitle, and throws a NullPointerException naming the first one missing. With all seven found,
 * they and the root are held in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrotec.lyjy.widget.NoDataView;
import com.ketang99.qsx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding for fragment_other: a LinearLayout root holding the 7 views its callers use.
 */
public final class FragmentOtherBinding implements ViewBinding {
  /**
   * The root held as LinearLayout; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final NoDataView noDataView;

  /**
   * recyclerLeft and recyclerRight are both RecyclerViews, so only their IDs in bind keep them
   * apart.
   */
  @NonNull
  public final RecyclerView recyclerLeft;

  @NonNull
  public final RecyclerView recyclerRight;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Held as a TagFlowLayout; a view with this ID of an unrelated class would make bind throw
   * ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final TagFlowLayout tabLayoutMan;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes eight arguments, with two RecyclerViews side by side; they must be passed in the order
   * bind uses, or the left and right lists end up in each other's fields.
   */
  public FragmentOtherBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull NoDataView noDataView, @NonNull RecyclerView recyclerLeft,
      @NonNull RecyclerView recyclerRight, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TagFlowLayout tabLayoutMan, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.noDataView = noDataView;
    this.recyclerLeft = recyclerLeft;
    this.recyclerRight = recyclerRight;
    this.refreshLayout = refreshLayout;
    this.tabLayoutMan = tabLayoutMan;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root is left without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_other, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the message below names the first missing view.
    missingId: {
      // With seven searches, a layout missing several views fails on the earliest one; for
      // example, missing tvTitle and recyclerRight reports recyclerRight.
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.noDataView;
      NoDataView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.recyclerLeft;
      RecyclerView recyclerLeft = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLeft == null) {
        break missingId;
      }

      id = R.id.recyclerRight;
      RecyclerView recyclerRight = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRight == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutMan;
      TagFlowLayout tabLayoutMan = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMan == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentOtherBinding((LinearLayout) rootView, etSearch, noDataView, recyclerLeft,
          recyclerRight, refreshLayout, tabLayoutMan, tvTitle);
    }
    // id still holds the ID of the failed search, for example R.id.tvTitle when only the last
    // lookup failed, and is turned here into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
