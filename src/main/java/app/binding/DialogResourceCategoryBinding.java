/*
 * Gives typed access to the two lists of the dialog_resource_category layout, childRecyclerView
 * and parentRecyclerView. inflate builds the tree from the layout and hands the root to bind. bind
 * finds each list by ID, the child list first, and throws a NullPointerException naming the first
 * one missing. The root and both lists end up in final fields.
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

import com.ketang99.qsx.R;

/**
 * Binding for dialog_resource_category: a LinearLayout root holding childRecyclerView and
 * parentRecyclerView.
 */
public final class DialogResourceCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Both lists share the RecyclerView type, so only the ID each one is looked up by in bind
   * decides which field gets which list.
   */
  @NonNull
  public final RecyclerView childRecyclerView;

  @NonNull
  public final RecyclerView parentRecyclerView;

  public DialogResourceCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childRecyclerView, @NonNull RecyclerView parentRecyclerView) {
    this.rootView = rootView;
    this.childRecyclerView = childRecyclerView;
    this.parentRecyclerView = parentRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResourceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResourceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_resource_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResourceCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the message below names the first missing view.
    missingId: {
      // If both lists are missing, the message names childRecyclerView, because that search runs
      // and fails first.
      id = R.id.childRecyclerView;
      RecyclerView childRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerView == null) {
        break missingId;
      }

      id = R.id.parentRecyclerView;
      RecyclerView parentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (parentRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DialogResourceCategoryBinding((LinearLayout) rootView, childRecyclerView,
          parentRecyclerView);
    }
    // id holds the ID of the lookup that failed, turned here into a resource name such as
    // package:id/parentRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
