/*
 * Binds fragment_study_center_course_year to a holder of its RelativeLayout root, a NoDataView and
 * a CustomViewPager. inflate builds the tree without attaching it and delegates to bind. bind
 * finds both children by ID and throws a NullPointerException naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.CustomViewPager;
import com.garrotec.lyjy.widget.NoDataView;

public final class CytaLiaCourseYearBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final CustomViewPager viewPager;

  public CytaLiaCourseYearBinding(@NonNull RelativeLayout root,
      @NonNull NoDataView noDataView, @NonNull CustomViewPager viewPager) {
    this.root = root;
    this.noDataView = noDataView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CytaLiaCourseYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CytaLiaCourseYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the layout root rather than the parent. As a
    // result, parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_study_center_course_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CytaLiaCourseYearBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // mNoDataView is checked before viewPager, so if both are missing only mNoDataView is named in
    // the error.
    missingId: {
      id = R.id.mNoDataView;
      NoDataView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root view is not a RelativeLayout.
      return new CytaLiaCourseYearBinding((RelativeLayout) rootView, noDataView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
