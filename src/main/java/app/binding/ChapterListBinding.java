/*
 * Wraps the chapter_list layout so callers get its views as typed fields instead of looking them
 * up by ID. Both inflate overloads end in bind, which finds noDataView, recyclerView and
 * titleBarView under the given root in that order. It throws a NullPointerException naming the
 * first one not found. Once all three are found, they and the root are kept in final fields for
 * the life of the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrotec.lyjy.widget.NoDataView;
import com.garrotec.lyjy.widget.TitleBarView;
import com.ketang99.qsx.R;

/**
 * Binding for chapter_list: a LinearLayout root holding noDataView, recyclerView and titleBarView.
 */
public final class ChapterListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBarView titleBarView;

  /**
   * Stores the views as given with no checks; bind is the path that ensures each one is non-null.
   */
  public ChapterListBinding(@NonNull LinearLayout rootView, @NonNull NoDataView noDataView,
      @NonNull RecyclerView recyclerView, @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets parent shape the root's layout params, while
    // attaching stays under attachToParent; when that flag is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the message below names the first missing view.
    missingId: {
      id = R.id.noDataView;
      NoDataView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ChapterListBinding((LinearLayout) rootView, noDataView, recyclerView,
          titleBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
