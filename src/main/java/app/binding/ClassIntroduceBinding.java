/*
 * Wraps the fragment_class_introduce layout so callers reach its web view and scroll container as
 * typed fields. Callers either call inflate, which builds the layout and hands its root to bind,
 * or call bind on a view they already inflated. bind checks the one required child and throws with
 * that id's resource name if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.HtmlFormWebView;
import androidx.viewbinding.ViewBindings;

public final class ClassIntroduceBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final HtmlFormWebView htmlFormWebView;

  /**
   * Holds the same NestedScrollView instance as rootView, since bind passes the root for both
   * arguments.
   */
  @NonNull
  public final NestedScrollView scrollView;

  public ClassIntroduceBinding(@NonNull NestedScrollView rootView,
                               @NonNull HtmlFormWebView htmlFormWebView,
                               @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.htmlFormWebView = htmlFormWebView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets layout params from it; attaching is done
    // below by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_class_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassIntroduceBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Only the web view is searched for; if the layout lacks it, the break skips the return and
      // the exception names this id.
      id = R.id.mHtmlFormWebView;
      HtmlFormWebView htmlFormWebView = (HtmlFormWebView) ViewBindings.findChildViewById(rootView, id);
      if (htmlFormWebView == null) {
        break missingId;
      }

      // The root view itself is also exposed as the scroll view.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new ClassIntroduceBinding((NestedScrollView) rootView, htmlFormWebView, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
