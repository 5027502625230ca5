/*
 * Binds fragment_details, whose root is a NestedScrollView holding an HtmlFormWebView. bind needs
 * only the web view lookup; the scrollView field is the root itself, so rootView and scrollView
 * always refer to the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailsFragmentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final HtmlFormWebView webView;

  @NonNull
  public final NestedScrollView scrollView;

  public DetailsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull HtmlFormWebView webView, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.webView = webView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mHtmlFormWebView;
      HtmlFormWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // No lookup is made for the scroll view because the root is reused, so this step cannot fail
      // except by ClassCastException if the root is not a NestedScrollView.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new DetailsFragmentBinding((NestedScrollView) rootView, webView, scrollView);
    }
    // Reached only when mHtmlFormWebView is absent, since that is the single id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
