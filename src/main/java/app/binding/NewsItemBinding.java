package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.o0_2;
import c.q0_2;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.RoundImageView;
import o2.c_2;

/**
 * Binding for item_news: a cover image, a date, a view count and a title under a LinearLayout
 * root.
 */
public final class NewsItemBinding implements o2.b_2 {

  @o0_2
  public final LinearLayout rootView;

  @o0_2
  public final RoundImageView ivCover;

  @o0_2
  public final TextView tvDate;

  @o0_2
  public final TextView tvSeeCounts;

  @o0_2
  public final TextView tvTitle;

  public NewsItemBinding(@o0_2 LinearLayout rootView, @o0_2 RoundImageView ivCover,
                         @o0_2 TextView tvDate, @o0_2 TextView tvSeeCounts,
                         @o0_2 TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvDate = tvDate;
    this.tvSeeCounts = tvSeeCounts;
    this.tvTitle = tvTitle;
  }

  @Override
  @o0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static NewsItemBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static NewsItemBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static NewsItemBinding bind(@o0_2 View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run cover, date, count, title, and the first missing one is the one named in the
      // exception.
      id = R.id.iv_cover;
      RoundImageView ivCover = (RoundImageView) c_2.a(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) c_2.a(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_see_counts;
      TextView tvSeeCounts = (TextView) c_2.a(rootView, id);
      if (tvSeeCounts == null) {
        break missingId;
      }

      // This id comes from com.crashmanager.R, not the app's R. It must resolve to the same value
      // as the tv_title used in item_news for this lookup to match.
      id = com.crashmanager.R.id.tv_title;
      TextView tvTitle = (TextView) c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless item_news has a LinearLayout at the
      // top.
      return new NewsItemBinding((LinearLayout) rootView, ivCover, tvDate, tvSeeCounts, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
