/*
 * Binds the fragment_live layout, whose CoordinatorLayout root contains a Banner, two TabView tabs
 * and a CustomViewPager. inflate builds the tree and defers to bind. bind finds each child by id
 * in turn and, if all are present, returns a holder in which rootView and coordinator refer to the
 * same root object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.CustomViewPager;
import com.garrotec.lyjy.widget.TabView;
import com.youth.banner.Banner;

public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TabView liveNearTab;

  @NonNull
  public final TabView liveOldTab;

  @NonNull
  public final CustomViewPager viewPager;

  public FragmentLiveBinding(@NonNull CoordinatorLayout rootView, @NonNull Banner banner,
      @NonNull CoordinatorLayout coordinator, @NonNull TabView liveNearTab,
      @NonNull TabView liveOldTab, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.coordinator = coordinator;
    this.liveNearTab = liveNearTab;
    this.liveOldTab = liveOldTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root here because attaching is done by hand below; a
    // null parent works only with attachToParent false.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // id names the view that was not found, for the error below.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The coordinator is the root itself, not a child, so it is taken by cast rather than by
      // lookup, because the child search looks below the root and would not match it. A root that
      // is not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      // Both tabs are TabView, so if their ids were swapped in the layout bind would still
      // succeed; the two fields would simply refer to each other's tab.
      id = R.id.mTabViewLiveNear;
      TabView liveNearTab = ViewBindings.findChildViewById(rootView, id);
      if (liveNearTab == null) {
        break missingId;
      }

      id = R.id.mTabViewLiveOld;
      TabView liveOldTab = ViewBindings.findChildViewById(rootView, id);
      if (liveOldTab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // A view under this id that is not a CustomViewPager throws ClassCastException on assignment
      // rather than reaching the missing-id error.
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentLiveBinding((CoordinatorLayout) rootView, banner, coordinator, liveNearTab,
          liveOldTab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
