/*
 * Inflates or wraps the home layout and exposes its banner, two course RecyclerViews,
 * swipe-refresh container, title bar, a welfare image and several LinearLayout sections as typed
 * fields. It also exposes the root a second time as rootLayout. inflate passes the unattached
 * layout root to bind. bind resolves fifteen ids in a fixed order and throws on the first missing
 * one, so a returned binding has no null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.TitleBarView;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHome2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivNewWelfare;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final LinearLayout llCourseCenter;

  /**
   * Despite its ll prefix this field is a FrameLayout. The lookup below casts to FrameLayout, so
   * the layout view must keep that type.
   */
  @NonNull
  public final FrameLayout llFree;

  @NonNull
  public final LinearLayout llFreeCourse;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llMoreComboCourse;

  @NonNull
  public final LinearLayout llMoreFreeCourse;

  @NonNull
  public final LinearLayout llNews;

  /**
   * When built by bind, this is the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final RecyclerView rvFreeCourse;

  /**
   * Filled from the id srLayout, not from an id matching its field name.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleBarView titleBarView;

  /**
   * Takes sixteen views by position. Nine of them are LinearLayouts and two are RecyclerViews, so
   * exchanging two of the same type compiles unnoticed. bind fills each from its own id.
   */
  public FragmentHome2Binding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivNewWelfare, @NonNull LinearLayout llCourse,
      @NonNull LinearLayout llCourseCenter, @NonNull FrameLayout llFree,
      @NonNull LinearLayout llFreeCourse, @NonNull LinearLayout llLive,
      @NonNull LinearLayout llMoreComboCourse, @NonNull LinearLayout llMoreFreeCourse,
      @NonNull LinearLayout llNews, @NonNull LinearLayout rootLayout,
      @NonNull RecyclerView rvCourse, @NonNull RecyclerView rvFreeCourse,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivNewWelfare = ivNewWelfare;
    this.llCourse = llCourse;
    this.llCourseCenter = llCourseCenter;
    this.llFree = llFree;
    this.llFreeCourse = llFreeCourse;
    this.llLive = llLive;
    this.llMoreComboCourse = llMoreComboCourse;
    this.llMoreFreeCourse = llMoreFreeCourse;
    this.llNews = llNews;
    this.rootLayout = rootLayout;
    this.rvCourse = rvCourse;
    this.rvFreeCourse = rvFreeCourse;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so the layout root comes back. A given parent still supplies layout
    // params, and attachToParent then adds the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run from banner to titleBarView and stop at the first miss. A view with the right
      // id but the wrong class throws ClassCastException instead.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivNewWelfare;
      ImageView ivNewWelfare = ViewBindings.findChildViewById(rootView, id);
      if (ivNewWelfare == null) {
        break missingId;
      }

      id = R.id.llCourse;
      LinearLayout llCourse = ViewBindings.findChildViewById(rootView, id);
      if (llCourse == null) {
        break missingId;
      }

      id = R.id.llCourseCenter;
      LinearLayout llCourseCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCourseCenter == null) {
        break missingId;
      }

      id = R.id.llFree;
      FrameLayout llFree = ViewBindings.findChildViewById(rootView, id);
      if (llFree == null) {
        break missingId;
      }

      id = R.id.llFreeCourse;
      LinearLayout llFreeCourse = ViewBindings.findChildViewById(rootView, id);
      if (llFreeCourse == null) {
        break missingId;
      }

      id = R.id.llLive;
      LinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.llMoreComboCourse;
      LinearLayout llMoreComboCourse = ViewBindings.findChildViewById(rootView, id);
      if (llMoreComboCourse == null) {
        break missingId;
      }

      id = R.id.llMoreFreeCourse;
      LinearLayout llMoreFreeCourse = ViewBindings.findChildViewById(rootView, id);
      if (llMoreFreeCourse == null) {
        break missingId;
      }

      id = R.id.llNews;
      LinearLayout llNews = ViewBindings.findChildViewById(rootView, id);
      if (llNews == null) {
        break missingId;
      }

      // The root becomes rootLayout without a lookup, because findChildViewById never returns the
      // root itself. This step cannot fail and leaves id as it was.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.rvCourse;
      RecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.rvFreeCourse;
      RecyclerView rvFreeCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvFreeCourse == null) {
        break missingId;
      }

      // This is the one lookup whose id differs from the field it fills.
      id = R.id.srLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // Every lookup succeeded. The root is cast to LinearLayout here as well, so rootView and
      // rootLayout end up as one object, and a root of another type throws ClassCastException.
      return new FragmentHome2Binding((LinearLayout) rootView, banner, ivNewWelfare, llCourse,
          llCourseCenter, llFree, llFreeCourse, llLive, llMoreComboCourse, llMoreFreeCourse, llNews,
          rootLayout, rvCourse, rvFreeCourse, swipeRefreshLayout, titleBarView);
    }
    // For example, if llNews is absent, id holds R.id.llNews. rvCourse, rvFreeCourse, srLayout and
    // titleBarView are never looked up, and the message names llNews.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
