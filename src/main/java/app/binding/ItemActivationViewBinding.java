/*
 * Inflates the item_activation_view layout and binds its two TextViews, tv_content and tv_serial,
 * under a LinearLayout root. Both inflate overloads route to bind, which looks the children up in
 * order and throws on the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ketang99.qsx.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemActivationViewBinding implements ViewBinding {
 @NonNull public final LinearLayout rootView;

 @NonNull public final TextView contentText;

 @NonNull public final TextView serialText;

 public ItemActivationViewBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
     @NonNull TextView serialText) {
   this.rootView = rootView;
   this.contentText = contentText;
   this.serialText = serialText;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static ItemActivationViewBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static ItemActivationViewBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // The parent only supplies layout params here. Attaching happens through addView, so
   // attachToParent true needs a non-null parent.
   View root = inflater.inflate(R.layout.item_activation_view, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static ItemActivationViewBinding bind(@NonNull View rootView) {
   int id;
   // If tv_content is absent, the block breaks before tv_serial is tried, so id still holds
   // tv_content's id and that name is reported.
   missingId:
   {
     id = R.id.tv_content;
     TextView contentText = ViewBindings.findChildViewById(rootView, id);
     if (contentText == null) {
       break missingId;
     }

     id = R.id.tv_serial;
     TextView serialText = ViewBindings.findChildViewById(rootView, id);
     if (serialText == null) {
       break missingId;
     }

     return new ItemActivationViewBinding((LinearLayout) rootView, contentText, serialText);
   }
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
