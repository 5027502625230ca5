/*
 * Inflates the item_combo_teacher layout and binds six children under its LinearLayout root: a
 * RoundImageView, a nested LinearLayout and four TextViews. The two inflate overloads funnel into
 * bind, whose lookups run in a fixed order and stop at the first missing view. The fields are
 * final and set once by the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.RoundImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemComboTeacherBinding implements ViewBinding {
 @NonNull public final LinearLayout rootView;

 @NonNull public final RoundImageView avatarImage;

 @NonNull public final LinearLayout expandLayout;

 @NonNull public final TextView dotText;

 @NonNull public final TextView expandText;

 @NonNull public final TextView infoText;

 @NonNull public final TextView nameText;

 public ItemComboTeacherBinding(@NonNull LinearLayout rootView,
     @NonNull RoundImageView avatarImage, @NonNull LinearLayout expandLayout,
     @NonNull TextView dotText, @NonNull TextView expandText, @NonNull TextView infoText,
     @NonNull TextView nameText) {
   this.rootView = rootView;
   this.avatarImage = avatarImage;
   this.expandLayout = expandLayout;
   this.dotText = dotText;
   this.expandText = expandText;
   this.infoText = infoText;
   this.nameText = nameText;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static ItemComboTeacherBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static ItemComboTeacherBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // Inflating with the parent but without attaching gives the root the parent's layout params.
   // The addView below does the attaching and needs a non-null parent.
   View root = inflater.inflate(R.layout.item_combo_teacher, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static ItemComboTeacherBinding bind(@NonNull View rootView) {
   int id;
   // Lookups go iv_avatar, ll_expand, tv_dot, tv_expand, tv_info, tv_name. A break from this block
   // leaves id at the first of these that findChildViewById could not find among the root's
   // descendants, and the rest are skipped.
   missingId:
   {
     id = R.id.iv_avatar;
     RoundImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
     if (avatarImage == null) {
       break missingId;
     }

     id = R.id.ll_expand;
     LinearLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
     if (expandLayout == null) {
       break missingId;
     }

     id = R.id.tv_dot;
     TextView dotText = ViewBindings.findChildViewById(rootView, id);
     if (dotText == null) {
       break missingId;
     }

     id = R.id.tv_expand;
     TextView expandText = ViewBindings.findChildViewById(rootView, id);
     if (expandText == null) {
       break missingId;
     }

     id = R.id.tv_info;
     TextView infoText = ViewBindings.findChildViewById(rootView, id);
     if (infoText == null) {
       break missingId;
     }

     id = R.id.tv_name;
     TextView nameText = ViewBindings.findChildViewById(rootView, id);
     if (nameText == null) {
       break missingId;
     }

     // The root is cast to LinearLayout, so binding a view of any other type throws
     // ClassCastException here rather than returning.
     return new ItemComboTeacherBinding((LinearLayout) rootView, avatarImage, expandLayout, dotText,
         expandText, infoText, nameText);
   }
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
