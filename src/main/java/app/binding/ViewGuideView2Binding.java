/*
 * Inflates the view_guide_view2 layout and binds an ImageView, a GradientTextView and a TextView
 * under a RelativeLayout root. Both inflate overloads end in bind, which checks iv, tv2 and
 * tv_skip in that order and throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.GradientTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewGuideView2Binding implements ViewBinding {
 @NonNull public final RelativeLayout rootView;

 @NonNull public final ImageView image;

 @NonNull public final GradientTextView gradientText;

 @NonNull public final TextView skipText;

 public ViewGuideView2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
     @NonNull GradientTextView gradientText, @NonNull TextView skipText) {
   this.rootView = rootView;
   this.image = image;
   this.gradientText = gradientText;
   this.skipText = skipText;
 }

 @Override
 @NonNull
 public RelativeLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static ViewGuideView2Binding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static ViewGuideView2Binding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // The parent only supplies layout params to the inflated root. Attaching happens in addView,
   // which is reached only when attachToParent is true and then needs a non-null parent.
   View root = inflater.inflate(R.layout.view_guide_view2, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static ViewGuideView2Binding bind(@NonNull View rootView) {
   int id;
   missingId:
   {
     id = R.id.iv;
     ImageView image = ViewBindings.findChildViewById(rootView, id);
     if (image == null) {
       break missingId;
     }

     id = R.id.tv2;
     GradientTextView gradientText = ViewBindings.findChildViewById(rootView, id);
     if (gradientText == null) {
       break missingId;
     }

     id = R.id.tv_skip;
     TextView skipText = ViewBindings.findChildViewById(rootView, id);
     if (skipText == null) {
       break missingId;
     }

     // The root is cast to RelativeLayout, so a layout whose top view is another type throws
     // ClassCastException here.
     return new ViewGuideView2Binding((RelativeLayout) rootView, image, gradientText, skipText);
   }
   // getResourceName converts the stored int id into its readable resource name for the message.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
