/*
 * Binds the view_exam_single layout, whose LinearLayout root holds an options layout and three
 * text views. inflate builds the tree and calls bind. bind looks up the children in order. It
 * returns a holder whose rootView and container are the same root object, or throws naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ketang99.qsx.R;

public final class ViewExamSingleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout options;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView parentTitle;

  @NonNull
  public final TextView title;

  public ViewExamSingleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout options,
      @NonNull LinearLayout container, @NonNull TextView ok, @NonNull TextView parentTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.options = options;
    this.container = container;
    this.ok = ok;
    this.parentTitle = parentTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExamSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExamSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_exam_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExamSingleBinding bind(@NonNull View rootView) {
    // id names the view that was not found, for the error below.
    int id;
    missingId: {
      id = R.id.ll_options;
      LinearLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      // container is the root, taken by cast rather than lookup because the child search does not
      // match the root; this step cannot trigger the missing-id error, only a ClassCastException
      // for a root that is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tv_parent_title;
      TextView parentTitle = ViewBindings.findChildViewById(rootView, id);
      if (parentTitle == null) {
        break missingId;
      }

      // This id constant is read from the com.crashmanager R class, not the one used above; the
      // lookup succeeds only if the layout's title view carries that same id value.
      id = com.crashmanager.R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewExamSingleBinding((LinearLayout) rootView, options, container, ok, parentTitle,
          title);
    }
    // getResourceName turns the int id into a name of the form package:type/entry; if these
    // Resources do not know the id it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
