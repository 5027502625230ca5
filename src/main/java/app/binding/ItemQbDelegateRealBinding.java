/*
 * Inflates the item_qb_delegate_real layout and binds seven descendants of its LinearLayout root:
 * a FrameLayout, five TextViews and a plain View. Most ids come from the app's resource class, but
 * tv_title is taken from com.crashmanager.R, so a view must carry that exact id for the lookup to
 * succeed. Both inflate overloads end in bind, which throws on the first missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ketang99.qsx.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemQbDelegateRealBinding implements ViewBinding {
 @NonNull public final LinearLayout rootView;

 @NonNull public final FrameLayout contentLayout;

 @NonNull public final TextView allCountsText;

 @NonNull public final TextView answerCountsText;

 @NonNull public final TextView freeText;

 @NonNull public final TextView peopleDoCountsText;

 @NonNull public final TextView titleText;

 @NonNull public final View topLineView;

 public ItemQbDelegateRealBinding(@NonNull LinearLayout rootView,
     @NonNull FrameLayout contentLayout, @NonNull TextView allCountsText,
     @NonNull TextView answerCountsText, @NonNull TextView freeText,
     @NonNull TextView peopleDoCountsText, @NonNull TextView titleText,
     @NonNull View topLineView) {
   this.rootView = rootView;
   this.contentLayout = contentLayout;
   this.allCountsText = allCountsText;
   this.answerCountsText = answerCountsText;
   this.freeText = freeText;
   this.peopleDoCountsText = peopleDoCountsText;
   this.titleText = titleText;
   this.topLineView = topLineView;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static ItemQbDelegateRealBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static ItemQbDelegateRealBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // The parent is passed for layout params only. addView attaches afterwards when attachToParent
   // is true, which requires a non-null parent.
   View root = inflater.inflate(R.layout.item_qb_delegate_real, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static ItemQbDelegateRealBinding bind(@NonNull View rootView) {
   int id;
   // Lookups run fl_content, tv_all_counts, tv_answer_counts, tv_free, tv_people_do_counts,
   // tv_title, v_top_line. Breaking out leaves id at the first absent one and skips the rest.
   missingId:
   {
     id = R.id.fl_content;
     FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
     if (contentLayout == null) {
       break missingId;
     }

     id = R.id.tv_all_counts;
     TextView allCountsText = ViewBindings.findChildViewById(rootView, id);
     if (allCountsText == null) {
       break missingId;
     }

     id = R.id.tv_answer_counts;
     TextView answerCountsText = ViewBindings.findChildViewById(rootView, id);
     if (answerCountsText == null) {
       break missingId;
     }

     id = R.id.tv_free;
     TextView freeText = ViewBindings.findChildViewById(rootView, id);
     if (freeText == null) {
       break missingId;
     }

     id = R.id.tv_people_do_counts;
     TextView peopleDoCountsText = ViewBindings.findChildViewById(rootView, id);
     if (peopleDoCountsText == null) {
       break missingId;
     }

     // This id is read from com.crashmanager.R instead of the app's own resource class, and a miss
     // still reports through the same getResourceName path below.
     id = com.crashmanager.R.id.tv_title;
     TextView titleText = ViewBindings.findChildViewById(rootView, id);
     if (titleText == null) {
       break missingId;
     }

     id = R.id.v_top_line;
     // The view is typed as a plain View, so any widget carrying v_top_line satisfies the lookup.
     View topLineView = ViewBindings.findChildViewById(rootView, id);
     if (topLineView == null) {
       break missingId;
     }

     return new ItemQbDelegateRealBinding((LinearLayout) rootView, contentLayout, allCountsText,
         answerCountsText, freeText, peopleDoCountsText, titleText, topLineView);
   }
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
