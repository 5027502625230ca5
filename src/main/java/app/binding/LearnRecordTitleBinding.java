package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import c.o0_2;
import c.q0_2;
import com.ketang99.qsx.R;
import o2.c_2;

/**
 * Binding for item_activity_learn_record_title: a title TextView and a viewTop view inside a
 * FrameLayout root.
 */
public final class LearnRecordTitleBinding implements o2.b_2 {
  @o0_2
  public final FrameLayout rootView;

  @o0_2
  public final TextView tvTitle;

  /**
   * Held as a plain View, so the layout may use any view type for viewTop.
   */
  @o0_2
  public final View viewTop;

  public LearnRecordTitleBinding(@o0_2 FrameLayout rootView, @o0_2 TextView tvTitle,
                                 @o0_2 View viewTop) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @o0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static LearnRecordTitleBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static LearnRecordTitleBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activity_learn_record_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static LearnRecordTitleBinding bind(@o0_2 View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // If both views are missing, tvTitle is reported, since it is looked up first.
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = c_2.a(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new LearnRecordTitleBinding((FrameLayout) rootView, tvTitle, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
