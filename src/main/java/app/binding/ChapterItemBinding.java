/*
 * Wraps the view tree inflated from item_qb_chapter and exposes its root LinearLayout plus seven
 * children: an ImageView, two nested LinearLayouts, a RecyclerView and three TextViews. Either
 * inflate overload builds the tree and passes it to bind. bind finds each child by id under the
 * root and hands all of them to the constructor. Every field is final and set once, so an instance
 * stays tied to the one tree it was bound to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ketang99.qsx.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChapterItemBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llChapter;

  @NonNull
  public final LinearLayout llNodeList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAllCounts;

  @NonNull
  public final TextView tvDoCounts;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references as given, with no lookup or null check; only bind proves that each one
   * came from the same tree.
   */
  public ChapterItemBinding(@NonNull LinearLayout root, @NonNull ImageView ivExpand,
      @NonNull LinearLayout llChapter, @NonNull LinearLayout llNodeList,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAllCounts,
      @NonNull TextView tvDoCounts, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivExpand = ivExpand;
    this.llChapter = llChapter;
    this.llNodeList = llNodeList;
    this.recyclerView = recyclerView;
    this.tvAllCounts = tvAllCounts;
    this.tvDoCounts = tvDoCounts;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so a non-null parent only supplies layout params. It then
   * adds the root by hand when attachToParent is true, which needs parent to be non-null. The root
   * is added before bind runs, so a missing child throws after the view is already in parent.
   */
  @NonNull
  public static ChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qb_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterItemBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    // A null from any lookup breaks here to the throw below, with id still naming that view. Later
    // lookups are skipped, so only the first missing view is reported. For example, if
    // ll_node_list is absent, iv_expand and ll_chapter are found, id is left at R.id.ll_node_list,
    // and the message names ll_node_list.
    missingId: {
      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ll_chapter;
      LinearLayout llChapter = ViewBindings.findChildViewById(rootView, id);
      if (llChapter == null) {
        break missingId;
      }

      id = R.id.ll_node_list;
      LinearLayout llNodeList = ViewBindings.findChildViewById(rootView, id);
      if (llNodeList == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_all_counts;
      TextView tvAllCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCounts == null) {
        break missingId;
      }

      id = R.id.tv_do_counts;
      TextView tvDoCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvDoCounts == null) {
        break missingId;
      }

      // This id comes from com.crashmanager.R rather than the app's R, so the title view in the
      // layout must carry that constant's value to be found.
      id = com.crashmanager.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all seven children were found; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ChapterItemBinding((LinearLayout) rootView, ivExpand, llChapter, llNodeList,
          recyclerView, tvAllCounts, tvDoCounts, tvTitle);
    }
    // getResourceName gives the id in package:type/entry form, and throwing here keeps a returned
    // binding free of null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
