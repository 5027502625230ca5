/*
 * Inflates the activity_customer layout and looks up seven of its child views: an EditText, a
 * LinearLayout, a NoDataView, a RecyclerView, a SmartRefreshLayout, an XTabLayout and a TextView.
 * Each is held in a final field so callers skip repeated lookups. Both inflate overloads end in
 * bind, which can also be called on a tree that is already inflated. The result only holds
 * references and never changes after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.NoDataView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCustomerBinding implements ViewBinding {
 @NonNull public final LinearLayout rootView;

 @NonNull public final EditText searchEdit;

 @NonNull public final LinearLayout searchLayout;

 @NonNull public final NoDataView noDataView;

 @NonNull public final RecyclerView recyclerView;

 @NonNull public final SmartRefreshLayout refreshLayout;

 @NonNull public final XTabLayout tabLayout;

 @NonNull public final TextView searchText;

 public ActivityCustomerBinding(@NonNull LinearLayout rootView, @NonNull EditText searchEdit,
     @NonNull LinearLayout searchLayout, @NonNull NoDataView noDataView,
     @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
     @NonNull XTabLayout tabLayout, @NonNull TextView searchText) {
   this.rootView = rootView;
   this.searchEdit = searchEdit;
   this.searchLayout = searchLayout;
   this.noDataView = noDataView;
   this.recyclerView = recyclerView;
   this.refreshLayout = refreshLayout;
   this.tabLayout = tabLayout;
   this.searchText = searchText;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // The parent goes to the inflater only so it can build layout params for the root. Attaching is
   // left to the addView below, and passing true with a null parent throws there.
   View root = inflater.inflate(R.layout.activity_customer, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static ActivityCustomerBinding bind(@NonNull View rootView) {
   int id;
   // Each step stores its id before the lookup, so breaking out of this labelled block leaves id
   // naming the first view not found. Because lookups run in the order listed, a layout missing
   // both et_search and tv_search reports et_search.
   missingId:
   {
     id = R.id.et_search;
     EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
     if (searchEdit == null) {
       break missingId;
     }

     id = R.id.ll_search;
     LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
     if (searchLayout == null) {
       break missingId;
     }

     id = R.id.mNoDataView;
     NoDataView noDataView = ViewBindings.findChildViewById(rootView, id);
     if (noDataView == null) {
       break missingId;
     }

     id = R.id.recycler;
     RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
     if (recyclerView == null) {
       break missingId;
     }

     id = R.id.refreshLayout;
     SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
     if (refreshLayout == null) {
       break missingId;
     }

     id = R.id.tab_customer;
     XTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
     if (tabLayout == null) {
       break missingId;
     }

     id = R.id.tv_search;
     TextView searchText = ViewBindings.findChildViewById(rootView, id);
     if (searchText == null) {
       break missingId;
     }

     return new ActivityCustomerBinding((LinearLayout) rootView, searchEdit, searchLayout,
         noDataView, recyclerView, refreshLayout, tabLayout, searchText);
   }
   // getResourceName turns the numeric id into its package:type/entry name, so the message says
   // which view is absent.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
