package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import c.o0_2;
import c.q0_2;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.HtmlFormWebView;
import o2.c_2;

/**
 * Binding for fragment_class_introduce, whose NestedScrollView root holds the HtmlFormWebView.
 */
public final class ClassIntroduceBinding implements o2.b_2 {

  @o0_2
  public final NestedScrollView rootView;

  @o0_2
  public final HtmlFormWebView htmlFormWebView;

  /**
   * This is the same object as rootView, so the two fields are interchangeable.
   */
  @o0_2
  public final NestedScrollView scrollView;

  public ClassIntroduceBinding(@o0_2 NestedScrollView rootView,
                               @o0_2 HtmlFormWebView htmlFormWebView,
                               @o0_2 NestedScrollView scrollView) {
    this.rootView = rootView;
    this.htmlFormWebView = htmlFormWebView;
    this.scrollView = scrollView;
  }

  @Override
  @o0_2
  public NestedScrollView getRoot() {
    return rootView;
  }

  @o0_2
  public static ClassIntroduceBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ClassIntroduceBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_class_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ClassIntroduceBinding bind(@o0_2 View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // This is the only child lookup, so an absent mHtmlFormWebView is the sole route to the
      // throw below.
      id = R.id.mHtmlFormWebView;
      HtmlFormWebView htmlFormWebView = (HtmlFormWebView) c_2.a(rootView, id);
      if (htmlFormWebView == null) {
        break missingId;
      }

      // The root view itself is also exposed as the scroll view.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // A root that is not a NestedScrollView throws ClassCastException before any binding is
      // built.
      return new ClassIntroduceBinding((NestedScrollView) rootView, htmlFormWebView, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
