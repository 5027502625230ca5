/*
 * Binds activity_pre_local_file, a LinearLayout with a title bar and a FrameLayout container.
 * inflate builds the tree and calls bind, which finds the container and then the title bar. It
 * throws with the resource name of the first one absent. The binding then only holds references
 * and adds no behaviour.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.TitleBarView;
import androidx.viewbinding.ViewBindings;

public final class PreLocalFileBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TitleBarView titleBarView;

  public PreLocalFileBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer,
                             @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreLocalFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreLocalFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater resolve layout params; the add to parent happens below only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_pre_local_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreLocalFileBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // Looked up only after flContainer was found, so if both are missing the exception names
      // flContainer.
      id = R.id.titleBarView;
      TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      return new PreLocalFileBinding((LinearLayout) rootView, flContainer, titleBarView);
    }
    // Reached only through a break, when id holds the last id looked up; getResourceName gives the
    // package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
