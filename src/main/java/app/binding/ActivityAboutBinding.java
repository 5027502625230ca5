/*
 * Holds typed references to the views of the about-screen layout, so callers need no findViewById
 * calls. Either inflate overload builds the tree from R.layout.activity_about and hands the root
 * to bind. bind resolves the six child views by id and passes them, with the root, to the
 * constructor. bind can also wrap a tree that was inflated elsewhere, and it returns a binding
 * only with every field set, because it throws rather than leave one null.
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
import com.garrotec.lyjy.widget.TitleBarView;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGzh;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvDesTitle;

  @NonNull
  public final TextView tvDesc;

  public ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llGzh,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llWx, @NonNull TitleBarView titleBar,
      @NonNull TextView tvDesTitle, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.llGzh = llGzh;
    this.llPhone = llPhone;
    this.llWx = llWx;
    this.titleBar = titleBar;
    this.tvDesTitle = tvDesTitle;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the root gets no layout params from a container and
    // stays detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only lends its layout params to the root.
    // Attaching happens separately below, so when attachToParent is true a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.llGZH;
      LinearLayout llGzh = ViewBindings.findChildViewById(rootView, id);
      if (llGzh == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llWX;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_des_title;
      TextView tvDesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDesTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // This runs only when all six lookups have succeeded; the cast throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, llGzh, llPhone, llWx, titleBar,
          tvDesTitle, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
