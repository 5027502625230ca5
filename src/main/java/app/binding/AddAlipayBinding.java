/*
 * Holds typed references to the views of the activity_addalipay layout: a LinearLayout root with
 * four EditText fields and two TextView controls. Callers either inflate the layout through one of
 * the inflate overloads, both of which end in bind, or pass an already inflated root to bind
 * directly. bind looks up each child by id and either returns a fully populated instance or
 * throws, so every field of a returned binding is non-null.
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
import com.ketang99.qsx.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddAlipayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText alipayNumber;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText verificaEdit;

  @NonNull
  public final TextView verifyButton;

  @NonNull
  public final TextView withdrawalButton;

  public AddAlipayBinding(@NonNull LinearLayout rootView, @NonNull EditText alipayNumber,
      @NonNull EditText nameEdit, @NonNull EditText phoneEdit, @NonNull EditText verificaEdit,
      @NonNull TextView verifyButton, @NonNull TextView withdrawalButton) {
    this.rootView = rootView;
    this.alipayNumber = alipayNumber;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.verificaEdit = verificaEdit;
    this.verifyButton = verifyButton;
    this.withdrawalButton = withdrawalButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because passing true would make
    // inflate return the parent rather than the new root, and bind needs the root itself. A true
    // flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_addalipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAlipayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so when a break leaves the block, id holds the first
    // missing view in field order; for example, if both et_phone and tv_withdrawal are absent, the
    // message names et_phone.
    missingId: {
      id = R.id.et_alipay_number;
      EditText alipayNumber = ViewBindings.findChildViewById(rootView, id);
      if (alipayNumber == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.et_verifica;
      EditText verificaEdit = ViewBindings.findChildViewById(rootView, id);
      if (verificaEdit == null) {
        break missingId;
      }

      id = R.id.tv_verifica;
      TextView verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal;
      TextView withdrawalButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new AddAlipayBinding((LinearLayout) rootView, alipayNumber, nameEdit, phoneEdit,
          verificaEdit, verifyButton, withdrawalButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
