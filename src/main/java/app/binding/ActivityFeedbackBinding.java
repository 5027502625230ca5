/*
 * Binds the activity_feedback layout so callers get its text field and submit button as typed
 * fields. The inflate overloads create the view tree and pass the root to bind. bind looks up both
 * views by id in a fixed order, throws on the first one it cannot find, and otherwise returns a
 * holder whose fields are final and set once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;

/**
 * Binding for activity_feedback: a LinearLayout root holding feedbackEdit and submitButton.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText feedbackEdit;

  @NonNull
  public final Button submitButton;

  /**
   * Stores the references without checking them; bind is the path that guarantees both views
   * exist.
   */
  public ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText feedbackEdit,
      @NonNull Button submitButton) {
    this.rootView = rootView;
    this.feedbackEdit = feedbackEdit;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout parameters at this step. A true attachToParent
    // then calls addView on it, so null is only allowed together with false.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the message below names the first missing view.
    missingId: {
      id = R.id.feedbackEdit;
      EditText feedbackEdit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEdit == null) {
        break missingId;
      }

      id = R.id.submitButton;
      // The generic lookup casts its result to Button, so a view of another type under this id
      // throws ClassCastException instead of reaching the break.
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityFeedbackBinding((LinearLayout) rootView, feedbackEdit, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
