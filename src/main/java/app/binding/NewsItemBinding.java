/*
 * Binds the item_news layout: a LinearLayout root holding a RoundImageView and text views found as
 * tv_date, tv_see_counts and tv_title. inflate creates the view and hands it to bind. bind
 * resolves the four children in order and throws with the first missing id's resource name.
 * Because the fields are final, one binding stays tied to the view tree it was made from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.RoundImageView;
import androidx.viewbinding.ViewBindings;

public final class NewsItemBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSeeCounts;

  @NonNull
  public final TextView tvTitle;

  public NewsItemBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivCover,
                         @NonNull TextView tvDate, @NonNull TextView tvSeeCounts,
                         @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvDate = tvDate;
    this.tvSeeCounts = tvSeeCounts;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params are not resolved against a container and
    // the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_cover;
      // RoundImageView is a custom widget, and the cast requires the layout to declare that class
      // or a subclass for this id.
      RoundImageView ivCover = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_see_counts;
      TextView tvSeeCounts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeeCounts == null) {
        break missingId;
      }

      // The title id is read from a different R class than the other lookups; only its int value
      // matters, and it must match the id the item_news layout gives its title view.
      id = com.crashmanager.R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NewsItemBinding((LinearLayout) rootView, ivCover, tvDate, tvSeeCounts, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
