/*
 * Holds typed references to the activity_news_detail view tree: a RelativeLayout root with a
 * banner, a title bar, an HtmlFormWebView, two RecyclerViews, four LinearLayouts and four
 * TextViews. inflate builds the tree and passes it to bind. bind looks up the thirteen children by
 * id in order and stops at the first one not found. Only a fully resolved binding is returned; a
 * missing view raises NullPointerException carrying its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.BannerView;
import com.garrotec.lyjy.widget.HtmlFormWebView;
import com.garrotec.lyjy.widget.TitleBarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewsDetailBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final LinearLayout llRecommendCourse;

  @NonNull
  public final LinearLayout llRecommendNews;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final HtmlFormWebView htmlFormWebView;

  /**
   * The two RecyclerViews come from separate ids, mRecyclerViewCourse and mRecyclerViewNews. Their
   * constructor arguments have the same type, so swapping them would compile but bind each list to
   * the other's view.
   */
  @NonNull
  public final RecyclerView recyclerViewCourse;

  @NonNull
  public final RecyclerView recyclerViewNews;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSeeCounts;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the fourteen references in parameter order, without checks. Several parameters share a
   * type, so argument order is the only thing that ties each view to its field.
   */
  public NewsDetailBinding(@NonNull RelativeLayout root, @NonNull BannerView bannerView,
      @NonNull LinearLayout llRecommendCourse, @NonNull LinearLayout llRecommendNews,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llSource,
      @NonNull HtmlFormWebView htmlFormWebView, @NonNull RecyclerView recyclerViewCourse,
      @NonNull RecyclerView recyclerViewNews, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvDate, @NonNull TextView tvSeeCounts, @NonNull TextView tvSource,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.bannerView = bannerView;
    this.llRecommendCourse = llRecommendCourse;
    this.llRecommendNews = llRecommendNews;
    this.llShare = llShare;
    this.llSource = llSource;
    this.htmlFormWebView = htmlFormWebView;
    this.recyclerViewCourse = recyclerViewCourse;
    this.recyclerViewNews = recyclerViewNews;
    this.titleBarView = titleBarView;
    this.tvDate = tvDate;
    this.tvSeeCounts = tvSeeCounts;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Passes no parent, so the root gets no parent layout params and is not attached anywhere.
   */
  @NonNull
  public static NewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent, when given, only supplies layout params. Attaching is done
    // below, and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks to the throw after this block, with id left on the view that failed.
    // For example, if mHtmlFormWebView is absent, the five lookups before it succeed, the message
    // names mHtmlFormWebView, and the two RecyclerViews and the later views are not checked.
    missingId: {
      id = R.id.bannerView;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.ll_recommend_course;
      LinearLayout llRecommendCourse = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendCourse == null) {
        break missingId;
      }

      id = R.id.ll_recommend_news;
      LinearLayout llRecommendNews = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendNews == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_source;
      LinearLayout llSource = ViewBindings.findChildViewById(rootView, id);
      if (llSource == null) {
        break missingId;
      }

      id = R.id.mHtmlFormWebView;
      HtmlFormWebView htmlFormWebView = ViewBindings.findChildViewById(rootView, id);
      if (htmlFormWebView == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewCourse;
      RecyclerView recyclerViewCourse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCourse == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewNews;
      RecyclerView recyclerViewNews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNews == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_see_counts;
      TextView tvSeeCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeCounts == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // The title id comes from com.crashmanager.R rather than the app's R, so the title view must
      // carry that constant's value.
      id = com.crashmanager.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new NewsDetailBinding((RelativeLayout) rootView, bannerView, llRecommendCourse,
          llRecommendNews, llShare, llSource, htmlFormWebView, recyclerViewCourse,
          recyclerViewNews, titleBarView, tvDate, tvSeeCounts, tvSource, tvTitle);
    }
    // getResourceName yields package:type/entry text, so the message identifies the exact missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
