/*
 * Binds activity_withdrawal_bank to its LinearLayout root, six EditTexts and one TextView. inflate
 * creates the tree unattached and hands it to bind. bind finds each child by ID in a fixed order
 * and returns a holder only if all seven exist. Otherwise it throws a NullPointerException naming
 * the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;

public final class WithdrawalBankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText bankBranchInput;

  @NonNull
  public final EditText bankDepositInput;

  @NonNull
  public final EditText bankNumberInput;

  @NonNull
  public final EditText nameInput;

  /**
   * Looked up under R.id.et_number, which is a separate view from bankNumberInput
   * (et_bank_number).
   */
  @NonNull
  public final EditText numberInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView withdrawalText;

  /**
   * The arguments are stored as given, with no checks. Six consecutive parameters are EditTexts,
   * so a swapped pair compiles but points fields at the wrong inputs.
   */
  public WithdrawalBankBinding(@NonNull LinearLayout root, @NonNull EditText bankBranchInput,
      @NonNull EditText bankDepositInput, @NonNull EditText bankNumberInput,
      @NonNull EditText nameInput, @NonNull EditText numberInput,
      @NonNull EditText phoneInput, @NonNull TextView withdrawalText) {
    this.root = root;
    this.bankBranchInput = bankBranchInput;
    this.bankDepositInput = bankDepositInput;
    this.bankNumberInput = bankNumberInput;
    this.nameInput = nameInput;
    this.numberInput = numberInput;
    this.phoneInput = phoneInput;
    this.withdrawalText = withdrawalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WithdrawalBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawalBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_withdrawal_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawalBankBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The three et_bank_ lookups come first, then et_name, et_number, et_phone and tv_withdrawal.
    // If et_name and et_phone are both missing, the message names et_name.
    missingId: {
      id = R.id.et_bank_branch;
      EditText bankBranchInput = ViewBindings.findChildViewById(rootView, id);
      if (bankBranchInput == null) {
        break missingId;
      }

      id = R.id.et_bank_deposit;
      EditText bankDepositInput = ViewBindings.findChildViewById(rootView, id);
      if (bankDepositInput == null) {
        break missingId;
      }

      id = R.id.et_bank_number;
      EditText bankNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (bankNumberInput == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText numberInput = ViewBindings.findChildViewById(rootView, id);
      if (numberInput == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal;
      TextView withdrawalText = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all seven
      // children were found.
      return new WithdrawalBankBinding((LinearLayout) rootView, bankBranchInput, bankDepositInput,
          bankNumberInput, nameInput, numberInput, phoneInput, withdrawalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
