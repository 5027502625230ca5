package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ketang99.qsx.R;

/**
 * Binding for item_withdrawal_record: a LinearLayout root with no views looked up. The layout is
 * the withdrawal record row that WithdrawalRecordFragment also shows.
 */
public final class WithdrawalRecordItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public WithdrawalRecordItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawalRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawalRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_withdrawal_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawalRecordItemBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
    return new WithdrawalRecordItemBinding((LinearLayout) rootView);
  }
}
