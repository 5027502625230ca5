/*
 * Binds the activity_office_web screen: inflate builds its RelativeLayout tree and bind fetches
 * its views into final fields. These are a title bar with back, close and share images, a progress
 * area with a bar and text, a PDFView, a web container and an open-failure message. Eleven lookups
 * run in a fixed order, and the first that finds nothing stops binding with a NullPointerException
 * naming that id, so no partly filled binding is returned. The title id is taken from
 * com.crashmanager.R rather than the app's R.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.ketang99.qsx.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OfficeWebBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llProgress;

  /**
   * Found under the id mProgressBar, whose name differs from this field's.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Held as the PDFView type from com.github.barteksc.pdfviewer; the view with id pdfView must be
   * that type or the cast fails.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final RelativeLayout rlWeb;

  @NonNull
  public final TextView tvOpenFail;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  public OfficeWebBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
                          @NonNull ImageView ivClose, @NonNull ImageView ivShare,
                          @NonNull LinearLayout llBack, @NonNull LinearLayout llProgress,
                          @NonNull ProgressBar progressBar, @NonNull PDFView pdfView,
                          @NonNull RelativeLayout rlWeb, @NonNull TextView tvOpenFail,
                          @NonNull TextView tvProgress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.llBack = llBack;
    this.llProgress = llProgress;
    this.progressBar = progressBar;
    this.pdfView = pdfView;
    this.rlWeb = rlWeb;
    this.tvOpenFail = tvOpenFail;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeWebBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is passed. Attaching happens below only on request, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_office_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeWebBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break leaves id set to the first lookup that returned null and skips the constructor.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = (PDFView) ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.rl_web;
      RelativeLayout rlWeb = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWeb == null) {
        break missingId;
      }

      id = R.id.tv_open_fail;
      TextView tvOpenFail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenFail == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // This id belongs to com.crashmanager.R, and the layout's title view must carry that same
      // resource id for the lookup to succeed.
      id = com.crashmanager.R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a RelativeLayout.
      return new OfficeWebBinding((RelativeLayout) rootView, ivBack, ivClose, ivShare, llBack,
          llProgress, progressBar, pdfView, rlWeb, tvOpenFail, tvProgress, tvTitle);
    }
    // For a missing iv_share, for example, the message ends in id/iv_share after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
