/*
 * Binds item_activity_learn_record_title, a FrameLayout containing a title TextView and a view
 * found as viewTop. inflate creates the tree and defers to bind. bind looks up both children in
 * order and throws naming the first one absent. The root cast must match the layout's root
 * element.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ketang99.qsx.R;
import androidx.viewbinding.ViewBindings;

public final class LearnRecordTitleBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so bind accepts any view type carrying this id without a cast.
   */
  @NonNull
  public final View viewTop;

  public LearnRecordTitleBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTitle,
                                 @NonNull View viewTop) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnRecordTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnRecordTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added to parent afterwards only
    // when the flag is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_activity_learn_record_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnRecordTitleBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if tvTitle was found, so if both views are missing the message names tvTitle,
      // because lookups stop at the first failure.
      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new LearnRecordTitleBinding((FrameLayout) rootView, tvTitle, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
