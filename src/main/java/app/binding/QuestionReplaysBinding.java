/*
 * Binds item_question_replays, a LinearLayout root holding an inner LinearLayout and three text
 * views. inflate creates the row and delegates to bind. bind searches the four ids in order and
 * constructs the holder only when all of them are found. Otherwise it throws with the resource
 * name of the first missing id, so a returned instance never has an empty field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuestionReplaysBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * llLeft is a container inside the root, not the root itself; the root is kept separately in
   * rootView.
   */
  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  public QuestionReplaysBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLeft,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llLeft = llLeft;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionReplaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row's root layout_ attributes are ignored, so its size comes from
    // wherever it is later added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionReplaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated LinearLayout rather than the parent. The parent, when
    // present, is used for layout params, and attaching is a separate step below.
    View root = inflater.inflate(R.layout.item_question_replays, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionReplaysBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id below.
    int id;
    // For example, if tv_time is missing, ll_left and tv_content resolve, the third step breaks
    // with id set to tv_time, and tv_type is never searched.
    missingId: {
      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // tvContent, tvTime and tvType are all TextViews, so their order must match the constructor
      // exactly; a swap would compile but bind the wrong text. The cast requires a LinearLayout
      // root.
      return new QuestionReplaysBinding((LinearLayout) rootView, llLeft, tvContent, tvTime, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
