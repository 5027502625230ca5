/*
 * Binds the item_qb_chapter_top layout: inflate creates a LinearLayout tree and bind stores two
 * images, two nested LinearLayouts, a RecyclerView and a title text view in final fields. The six
 * lookups run in order and stop at the first missing id with a NullPointerException naming it. The
 * recycler comes from the id mRecyclerView and the title from com.crashmanager.R, not from ids
 * matching the field names.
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

public final class QbChapterTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llChapter;

  @NonNull
  public final LinearLayout llChapterList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  public QbChapterTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
                             @NonNull ImageView ivExpand, @NonNull LinearLayout llChapter,
                             @NonNull LinearLayout llChapterList,
                             @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivExpand = ivExpand;
    this.llChapter = llChapter;
    this.llChapterList = llChapterList;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QbChapterTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QbChapterTopBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true adds the root below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_qb_chapter_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QbChapterTopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every break leaves id at the failed lookup and skips the return.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ll_chapter;
      LinearLayout llChapter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llChapter == null) {
        break missingId;
      }

      id = R.id.ll_chapter_list;
      LinearLayout llChapterList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llChapterList == null) {
        break missingId;
      }

      // The chapter list item binding uses the same mRecyclerView id, so both layouts share it.
      id = R.id.mRecyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Resolved from com.crashmanager.R, so the layout's title must use that tv_title id.
      id = com.crashmanager.R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new QbChapterTopBinding((LinearLayout) rootView, ivArrow, ivExpand, llChapter,
          llChapterList, recyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
