/*
 * Inflates the itme_img_list layout and binds its one ImageView, img, under a LinearLayout root.
 * Both inflate overloads end in bind, which throws a NullPointerException naming img if it is
 * absent and otherwise returns a holder whose fields never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ketang99.qsx.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemImgListBinding implements ViewBinding {
 @NonNull public final LinearLayout rootView;

 @NonNull public final ImageView image;

 public ItemImgListBinding(@NonNull LinearLayout rootView, @NonNull ImageView image) {
   this.rootView = rootView;
   this.image = image;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static ItemImgListBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static ItemImgListBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // The parent only lends layout params. Attaching is done by addView below when attachToParent
   // is true.
   View root = inflater.inflate(R.layout.itme_img_list, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static ItemImgListBinding bind(@NonNull View rootView) {
   int id;
   missingId:
   {
     id = R.id.img;
     ImageView image = ViewBindings.findChildViewById(rootView, id);
     if (image == null) {
       break missingId;
     }

     // Casting the root means a root of another type throws ClassCastException.
     return new ItemImgListBinding((LinearLayout) rootView, image);
   }
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
