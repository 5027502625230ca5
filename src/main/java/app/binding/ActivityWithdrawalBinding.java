/*
 * Binds the activity_withdrawal layout, turning its 17 child views into typed final fields. These
 * are text fields, radio buttons, tab and section layouts, text views, a back image and a submit
 * button. inflate creates the tree and passes the root to bind, which resolves every id in the
 * order written. bind builds the holder only after all 17 lookups succeed. The first null ends the
 * search, and its id becomes the NullPointerException message. Nothing else is stored, so reading
 * a field returns the same view object for the life of the holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;

/**
 * Binding for activity_withdrawal: a LinearLayout root holding the 17 views its callers use.
 */
public final class ActivityWithdrawalBinding implements ViewBinding {
  /**
   * Kept only so getRoot can return it; bind casts the given root to LinearLayout to fill it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText alipayEdit;

  @NonNull
  public final LinearLayout alipayLayout;

  @NonNull
  public final RadioButton alipayRadio;

  @NonNull
  public final LinearLayout alipayTab;

  @NonNull
  public final TextView allAmountView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final LinearLayout bankInfoLayout;

  @NonNull
  public final LinearLayout bankLayout;

  @NonNull
  public final EditText bankNameEdit;

  @NonNull
  public final EditText bankNoEdit;

  @NonNull
  public final RadioButton bankRadio;

  @NonNull
  public final LinearLayout bankTab;

  @NonNull
  public final EditText mobileEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView recordBtn;

  @NonNull
  public final Button submitBtn;

  /**
   * All eighteen arguments are positional, and several share a type (six EditTexts, five
   * LinearLayouts, two RadioButtons), so reordering arguments of the same type compiles yet binds
   * the wrong views.
   */
  public ActivityWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull EditText alipayEdit,
      @NonNull LinearLayout alipayLayout, @NonNull RadioButton alipayRadio,
      @NonNull LinearLayout alipayTab, @NonNull TextView allAmountView,
      @NonNull TextView amountText, @NonNull ImageView backView,
      @NonNull LinearLayout bankInfoLayout, @NonNull LinearLayout bankLayout,
      @NonNull EditText bankNameEdit, @NonNull EditText bankNoEdit, @NonNull RadioButton bankRadio,
      @NonNull LinearLayout bankTab, @NonNull EditText mobileEdit, @NonNull EditText nameEdit,
      @NonNull TextView recordBtn, @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.alipayEdit = alipayEdit;
    this.alipayLayout = alipayLayout;
    this.alipayRadio = alipayRadio;
    this.alipayTab = alipayTab;
    this.allAmountView = allAmountView;
    this.amountText = amountText;
    this.backView = backView;
    this.bankInfoLayout = bankInfoLayout;
    this.bankLayout = bankLayout;
    this.bankNameEdit = bankNameEdit;
    this.bankNoEdit = bankNoEdit;
    this.bankRadio = bankRadio;
    this.bankTab = bankTab;
    this.mobileEdit = mobileEdit;
    this.nameEdit = nameEdit;
    this.recordBtn = recordBtn;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; addView below attaches the root when asked
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the message below names the first missing view.
    missingId: {
      // The first lookup; if the whole tree lacks these ids, the exception names alipayEdit and
      // the remaining 16 ids go unchecked.
      id = R.id.alipayEdit;
      EditText alipayEdit = ViewBindings.findChildViewById(rootView, id);
      if (alipayEdit == null) {
        break missingId;
      }

      id = R.id.alipayLayout;
      LinearLayout alipayLayout = ViewBindings.findChildViewById(rootView, id);
      if (alipayLayout == null) {
        break missingId;
      }

      id = R.id.alipayRadio;
      RadioButton alipayRadio = ViewBindings.findChildViewById(rootView, id);
      if (alipayRadio == null) {
        break missingId;
      }

      id = R.id.alipayTab;
      LinearLayout alipayTab = ViewBindings.findChildViewById(rootView, id);
      if (alipayTab == null) {
        break missingId;
      }

      id = R.id.allAmountView;
      TextView allAmountView = ViewBindings.findChildViewById(rootView, id);
      if (allAmountView == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // backView must be an ImageView or a subclass; any other type under this id makes the
      // generic cast throw rather than break out.
      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.bankInfoLayout;
      LinearLayout bankInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankInfoLayout == null) {
        break missingId;
      }

      id = R.id.bankLayout;
      LinearLayout bankLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankLayout == null) {
        break missingId;
      }

      id = R.id.bankNameEdit;
      EditText bankNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (bankNameEdit == null) {
        break missingId;
      }

      id = R.id.bankNoEdit;
      EditText bankNoEdit = ViewBindings.findChildViewById(rootView, id);
      if (bankNoEdit == null) {
        break missingId;
      }

      id = R.id.bankRadio;
      RadioButton bankRadio = ViewBindings.findChildViewById(rootView, id);
      if (bankRadio == null) {
        break missingId;
      }

      id = R.id.bankTab;
      LinearLayout bankTab = ViewBindings.findChildViewById(rootView, id);
      if (bankTab == null) {
        break missingId;
      }

      id = R.id.mobileEdit;
      EditText mobileEdit = ViewBindings.findChildViewById(rootView, id);
      if (mobileEdit == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      // recordBtn is typed TextView, so a Button, which extends TextView, is also accepted under
      // this id.
      id = R.id.recordBtn;
      TextView recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      // submitBtn needs a Button or a subclass; a plain TextView here would pass the null check
      // but fail the cast.
      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, alipayEdit, alipayLayout,
          alipayRadio, alipayTab, allAmountView, amountText, backView, bankInfoLayout, bankLayout,
          bankNameEdit, bankNoEdit, bankRadio, bankTab, mobileEdit, nameEdit, recordBtn, submitBtn);
    }
    // For example, if bankNoEdit is absent, id still holds its value, and the message ends in
    // id/bankNoEdit even though later views were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
