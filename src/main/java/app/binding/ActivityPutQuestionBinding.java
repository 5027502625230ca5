/*
 * Binds the activity_put_question layout, whose LinearLayout root holds an EditText, two
 * RecyclerViews, a TitleBarView and a TextView named tvContentLength, to typed fields. Both
 * inflate methods finish in bind, which checks the five child ids in order and throws on the first
 * absent one. When all five are present, it builds the binding around the cast root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.TitleBarView;

public final class ActivityPutQuestionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView mRecyclerViewPic;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvContentLength;

  /**
   * Stores the references unchecked; bind is where their presence is verified.
   */
  public ActivityPutQuestionBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull RecyclerView mRecyclerViewPic, @NonNull RecyclerView rvTags,
      @NonNull TitleBarView titleBar, @NonNull TextView tvContentLength) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.mRecyclerViewPic = mRecyclerViewPic;
    this.rvTags = rvTags;
    this.titleBar = titleBar;
    this.tvContentLength = tvContentLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPutQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. The root is added to parent afterwards only when
   * attachToParent is true, and that case requires a non-null parent.
   */
  @NonNull
  public static ActivityPutQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_put_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPutQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Example: a missing rvTags breaks out with id still set to R.id.rvTags, and titleBar and
    // tv_content_length are never searched.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewPic;
      RecyclerView mRecyclerViewPic = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewPic == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content_length;
      TextView tvContentLength = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLength == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's top element is another
      // type.
      return new ActivityPutQuestionBinding((LinearLayout) rootView, etContent, mRecyclerViewPic,
          rvTags, titleBar, tvContentLength);
    }
    // Converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
