/*
 * Binds the fragment_live_details layout, whose FrameLayout root is the only view it exposes. With
 * no children to look up, bind just null-checks and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ketang99.qsx.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentLiveDetailsBinding implements ViewBinding {
 @NonNull public final FrameLayout rootView;

 public FragmentLiveDetailsBinding(@NonNull FrameLayout rootView) {
   this.rootView = rootView;
 }

 @Override
 @NonNull
 public FrameLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static FragmentLiveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static FragmentLiveDetailsBinding inflate(
     @NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent,
     boolean attachToParent) {
   View root = inflater.inflate(R.layout.fragment_live_details, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static FragmentLiveDetailsBinding bind(@NonNull View rootView) {
   // The @NonNull annotation is not enforced at runtime, so this check makes a null root fail with
   // a named exception instead of producing a binding that holds null.
   if (rootView == null) {
     throw new NullPointerException("rootView");
   }

   return new FragmentLiveDetailsBinding((FrameLayout) rootView);
 }
}
