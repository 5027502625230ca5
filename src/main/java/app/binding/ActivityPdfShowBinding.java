/*
 * Inflates the activity_pdf_show layout and binds its PDFView, TitleBarView and the TextView
 * tvTips into final fields. The root LinearLayout fills two fields, rootView and contentLayout, so
 * both refer to the same object. bind does every lookup and is reached from both inflate
 * overloads.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.TitleBarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPdfShowBinding implements ViewBinding {
 @NonNull public final LinearLayout rootView;

 @NonNull public final LinearLayout contentLayout;

 @NonNull public final PDFView pdfView;

 @NonNull public final TitleBarView titleBar;

 @NonNull public final TextView tipsText;

 public ActivityPdfShowBinding(@NonNull LinearLayout rootView,
     @NonNull LinearLayout contentLayout, @NonNull PDFView pdfView,
     @NonNull TitleBarView titleBar, @NonNull TextView tipsText) {
   this.rootView = rootView;
   this.contentLayout = contentLayout;
   this.pdfView = pdfView;
   this.titleBar = titleBar;
   this.tipsText = tipsText;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static ActivityPdfShowBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static ActivityPdfShowBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // Inflating against the parent without attaching lets it supply layout params. addView then
   // attaches only when asked, and that call needs a non-null parent.
   View root = inflater.inflate(R.layout.activity_pdf_show, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static ActivityPdfShowBinding bind(@NonNull View rootView) {
   int id;
   missingId:
   {
     // The root layout doubles as the content layout
     LinearLayout rootView_ = (LinearLayout) rootView;

     // findChildViewById searches only below the root, so the root's own id is never matched here.
     // The first of pdfView, titleBar and tvTips that is missing ends the block with id set to it.
     id = R.id.pdfView;
     PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
     if (pdfView == null) {
       break missingId;
     }

     id = R.id.titleBar;
     TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
     if (titleBar == null) {
       break missingId;
     }

     id = R.id.tvTips;
     TextView tipsText = ViewBindings.findChildViewById(rootView, id);
     if (tipsText == null) {
       break missingId;
     }

     return new ActivityPdfShowBinding(rootView_, rootView_, pdfView, titleBar, tipsText);
   }
   // The resource name of the missing id makes the exception message readable.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
