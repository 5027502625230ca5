/*
 * Binds the practice-record screen, whose LinearLayout root holds custom title, selection and
 * empty-state widgets alongside a refreshable list. inflate builds the record layout with the 2
 * suffix, and bind resolves five children in declaration order, stopping at the first one that is
 * absent.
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
import com.garrotec.lyjy.widget.NoDataView;
import com.garrotec.lyjy.widget.TextSelectView;
import com.garrotec.lyjy.widget.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** 做题记录 */
public final class QbDoQuestionRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * mNoDataView and recyclerView are separate views in the same tree; nothing here sets
   * visibility, so choosing which one shows is left to the caller.
   */
  @NonNull
  public final NoDataView mNoDataView;

  @NonNull
  public final TextSelectView mTextSelectView;

  @NonNull
  public final TitleBarView mTitleBarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public QbDoQuestionRecordBinding(@NonNull LinearLayout rootView, @NonNull NoDataView mNoDataView,
      @NonNull TextSelectView mTextSelectView, @NonNull TitleBarView mTitleBarView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mNoDataView = mNoDataView;
    this.mTextSelectView = mTextSelectView;
    this.mTitleBarView = mTitleBarView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QbDoQuestionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QbDoQuestionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind checks only ids and the root type, so pointing this at another layout works as long as
    // that layout has all five ids and a LinearLayout root.
    View root = inflater.inflate(R.layout.activity_qb_do_question_record2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QbDoQuestionRecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its id.
    int id;
    // When every id is present, the block ends in its return. If only mTitleBarView were absent,
    // id would hold R.id.mTitleBarView when the break leaves the block, and the thrown message
    // would name that id.
    missingId: {
      id = R.id.mNoDataView;
      NoDataView mNoDataView = ViewBindings.findChildViewById(rootView, id);
      if (mNoDataView == null) {
        break missingId;
      }

      id = R.id.mTextSelectView;
      TextSelectView mTextSelectView = ViewBindings.findChildViewById(rootView, id);
      if (mTextSelectView == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // All five lookups must succeed before this point; the root cast comes last, so missing
      // children are reported before a wrong root type.
      return new QbDoQuestionRecordBinding((LinearLayout) rootView, mNoDataView, mTextSelectView,
          mTitleBarView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
