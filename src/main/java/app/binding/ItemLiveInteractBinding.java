/*
 * Inflates the item_live_interact layout and binds seven descendants of its LinearLayout root: a
 * BubbleView and two mirrored groups. Each group is a LinearLayout plus two TextViews, one group
 * under left ids and one under right ids. Both inflate overloads end in bind, which looks every
 * view up in order and throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ketang99.qsx.R;

import pw.xiaohaozi.bubbleview.BubbleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLiveInteractBinding implements ViewBinding {
 @NonNull public final LinearLayout rootView;

 @NonNull public final BubbleView bubbleView;

 @NonNull public final LinearLayout leftLayout;

 @NonNull public final TextView leftMsgText;

 @NonNull public final TextView leftNameText;

 @NonNull public final LinearLayout rightLayout;

 @NonNull public final TextView rightMsgText;

 @NonNull public final TextView rightNameText;

 public ItemLiveInteractBinding(@NonNull LinearLayout rootView,
     @NonNull BubbleView bubbleView, @NonNull LinearLayout leftLayout,
     @NonNull TextView leftMsgText, @NonNull TextView leftNameText,
     @NonNull LinearLayout rightLayout, @NonNull TextView rightMsgText,
     @NonNull TextView rightNameText) {
   this.rootView = rootView;
   this.bubbleView = bubbleView;
   this.leftLayout = leftLayout;
   this.leftMsgText = leftMsgText;
   this.leftNameText = leftNameText;
   this.rightLayout = rightLayout;
   this.rightMsgText = rightMsgText;
   this.rightNameText = rightNameText;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static ItemLiveInteractBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static ItemLiveInteractBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // Passing the parent without attaching lets it shape the root's layout params. Attaching is
   // done by addView, which requires a non-null parent.
   View root = inflater.inflate(R.layout.item_live_interact, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static ItemLiveInteractBinding bind(@NonNull View rootView) {
   int id;
   // Each step assigns id before searching, so a break leaves the id of the first view not found.
   // For example, a layout with only the left group would pass bv_defaule and the three left ids,
   // then break at right_layout, and the message would name right_layout.
   missingId:
   {
     id = R.id.bv_defaule;
     BubbleView bubbleView = ViewBindings.findChildViewById(rootView, id);
     if (bubbleView == null) {
       break missingId;
     }

     id = R.id.left_layout;
     LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
     if (leftLayout == null) {
       break missingId;
     }

     id = R.id.left_msg;
     TextView leftMsgText = ViewBindings.findChildViewById(rootView, id);
     if (leftMsgText == null) {
       break missingId;
     }

     id = R.id.left_name;
     TextView leftNameText = ViewBindings.findChildViewById(rootView, id);
     if (leftNameText == null) {
       break missingId;
     }

     id = R.id.right_layout;
     LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
     if (rightLayout == null) {
       break missingId;
     }

     id = R.id.right_msg;
     TextView rightMsgText = ViewBindings.findChildViewById(rootView, id);
     if (rightMsgText == null) {
       break missingId;
     }

     id = R.id.right_name;
     TextView rightNameText = ViewBindings.findChildViewById(rootView, id);
     if (rightNameText == null) {
       break missingId;
     }

     return new ItemLiveInteractBinding((LinearLayout) rootView, bubbleView, leftLayout, leftMsgText,
         leftNameText, rightLayout, rightMsgText, rightNameText);
   }
   // getResourceName expands the int id to its package:type/entry name for the exception text.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
