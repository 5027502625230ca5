package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import c.o0_2;
import c.q0_2;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.TitleBarView;
import o2.c_2;

/**
 * Binding for activity_pre_local_file. flContainer and titleBarView are required children of the
 * LinearLayout root.
 */
public final class PreLocalFileBinding implements o2.b_2 {
  @o0_2
  public final LinearLayout rootView;

  @o0_2
  public final FrameLayout flContainer;

  @o0_2
  public final TitleBarView titleBarView;

  public PreLocalFileBinding(@o0_2 LinearLayout rootView, @o0_2 FrameLayout flContainer,
                             @o0_2 TitleBarView titleBarView) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.titleBarView = titleBarView;
  }

  @Override
  @o0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static PreLocalFileBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static PreLocalFileBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // With the one-argument inflate the parent is null, so layout_* attributes on the root are not
    // applied. attachToParent must then stay false.
    View root = inflater.inflate(R.layout.activity_pre_local_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static PreLocalFileBinding bind(@o0_2 View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order, so if both views are missing the exception names flContainer.
      id = R.id.flContainer;
      FrameLayout flContainer = (FrameLayout) c_2.a(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      TitleBarView titleBarView = (TitleBarView) c_2.a(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // rootView is cast without a check, so a different root type throws ClassCastException.
      return new PreLocalFileBinding((LinearLayout) rootView, flContainer, titleBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
