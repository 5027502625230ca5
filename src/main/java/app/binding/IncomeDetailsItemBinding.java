/*
 * Binds the item_income_details layout: a LinearLayout root with six TextViews. inflate creates
 * the tree, and bind resolves the six children by id in field order before calling the
 * constructor, so a returned binding has every field set. A missing child stops the lookups and
 * raises NullPointerException with the child's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ketang99.qsx.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncomeDetailsItemBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubscriber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Assigns the root and the six text views as passed, without checks; bind is the only shown
   * caller and supplies views found under that root.
   */
  public IncomeDetailsItemBinding(@NonNull LinearLayout root, @NonNull TextView tvName,
      @NonNull TextView tvPrize, @NonNull TextView tvState, @NonNull TextView tvSubscriber,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.root = root;
    this.tvName = tvName;
    this.tvPrize = tvPrize;
    this.tvState = tvState;
    this.tvSubscriber = tvSubscriber;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncomeDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that parent only shapes the layout params. The root is
   * then added by hand when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static IncomeDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_income_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeDetailsItemBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    // A null lookup breaks to the throw below, with id still set to that view. For example, if
    // tv_state is missing, tv_name and tv_prize are found and the message names tv_state.
    // tv_subscriber, tv_time and tv_type are not looked up.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_subscriber;
      TextView tvSubscriber = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriber == null) {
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

      // The cast happens only after all six children were found; a root of another type throws
      // ClassCastException here.
      return new IncomeDetailsItemBinding((LinearLayout) rootView, tvName, tvPrize, tvState,
          tvSubscriber, tvTime, tvType);
    }
    // getResourceName converts the id into package:type/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
