/*
 * Binds R.layout.activity_register to typed fields: a Button, a CheckBox, five EditText inputs,
 * two LinearLayout groups and two TextView children under a LinearLayout root. inflate builds the
 * tree and passes it to bind. bind resolves the eleven children by ID in a fixed order and calls
 * the constructor only when every one was found; a missing child ends in a NullPointerException
 * that names it. Callers keep the binding and read its public final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ketang99.qsx.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegisterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnRegister;

  /**
   * Named checkbok to match R.id.checkbok exactly.
   */
  @NonNull
  public final CheckBox checkbok;

  @NonNull
  public final EditText etJgm;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etSchool;

  @NonNull
  public final EditText etVerifica;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llJgm;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvVerifica;

  /**
   * Arguments are positional and the five EditText parameters share a type, so swapping two of
   * them here or in bind compiles but binds the wrong fields.
   */
  public RegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegister,
      @NonNull CheckBox checkbok, @NonNull EditText etJgm, @NonNull EditText etPhone,
      @NonNull EditText etPwd, @NonNull EditText etSchool, @NonNull EditText etVerifica,
      @NonNull LinearLayout llCode, @NonNull LinearLayout llJgm, @NonNull TextView tvAgreement,
      @NonNull TextView tvVerifica) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.checkbok = checkbok;
    this.etJgm = etJgm;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etSchool = etSchool;
    this.etVerifica = etVerifica;
    this.llCode = llCode;
    this.llJgm = llJgm;
    this.tvAgreement = tvAgreement;
    this.tvVerifica = tvVerifica;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent LayoutParams and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root itself, which bind requires. When attachToParent is
    // true, the root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The lookup order is button, checkbox, inputs, groups, then texts; it only affects which ID
      // gets named when more than one is absent.
      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.checkbok;
      CheckBox checkbok = ViewBindings.findChildViewById(rootView, id);
      if (checkbok == null) {
        break missingId;
      }

      id = R.id.et_jgm;
      EditText etJgm = ViewBindings.findChildViewById(rootView, id);
      if (etJgm == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_school;
      EditText etSchool = ViewBindings.findChildViewById(rootView, id);
      if (etSchool == null) {
        break missingId;
      }

      id = R.id.et_verifica;
      // If et_verifica is absent after the six earlier lookups succeed, id is R.id.et_verifica at
      // the break, and that name reaches the exception.
      EditText etVerifica = ViewBindings.findChildViewById(rootView, id);
      if (etVerifica == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_jgm;
      LinearLayout llJgm = ViewBindings.findChildViewById(rootView, id);
      if (llJgm == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_verifica;
      TextView tvVerifica = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifica == null) {
        break missingId;
      }

      // Requires a LinearLayout root; otherwise the cast throws ClassCastException after all
      // eleven children were found.
      return new RegisterBinding((LinearLayout) rootView, btnRegister, checkbok, etJgm, etPhone,
          etPwd, etSchool, etVerifica, llCode, llJgm, tvAgreement, tvVerifica);
    }
    // getResourceName maps the int ID back to a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
