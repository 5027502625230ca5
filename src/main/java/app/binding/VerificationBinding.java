/*
 * Binds the activity_verification screen: a button, a check box, three EditTexts and two TextViews
 * under a LinearLayout root. inflate creates the view tree and passes it to bind. bind finds the
 * seven children in a fixed order and builds the holder only when every lookup succeeds. The
 * holder keeps the root in the field rootView, which getRoot returns. A missing id makes bind
 * throw, naming the first one that failed.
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

public final class VerificationBinding implements ViewBinding {

  /**
   * This field stores the root that getRoot returns. Because bind is static, its rootView
   * parameter is the view passed in, never this field.
   */
  @NonNull public final LinearLayout rootView;

  @NonNull public final Button btnBind;

  /**
   * The name checkbok matches the id R.id.checkbok as written. The layout's id must use that exact
   * spelling, or the lookup returns null.
   */
  @NonNull public final CheckBox checkbok;

  @NonNull public final EditText etPhone;

  @NonNull public final EditText etSchool;

  @NonNull public final EditText etVerifica;

  @NonNull public final TextView tvAgreement;

  @NonNull public final TextView tvVerifica;

  public VerificationBinding(@NonNull LinearLayout rootView, @NonNull Button btnBind,
      @NonNull CheckBox checkbok, @NonNull EditText etPhone, @NonNull EditText etSchool,
      @NonNull EditText etVerifica, @NonNull TextView tvAgreement, @NonNull TextView tvVerifica) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.checkbok = checkbok;
    this.etPhone = etPhone;
    this.etSchool = etSchool;
    this.etVerifica = etVerifica;
    this.tvAgreement = tvAgreement;
    this.tvVerifica = tvVerifica;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. When attachToParent is true, the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks to the throw. For example, if
    // et_school is missing, btn_bind, checkbok and et_phone have passed, the message names
    // et_school, and the remaining three views are never searched.
    missingId: {
      id = R.id.btn_bind;
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.checkbok;
      CheckBox checkbok = ViewBindings.findChildViewById(rootView, id);
      if (checkbok == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_school;
      EditText etSchool = ViewBindings.findChildViewById(rootView, id);
      if (etSchool == null) {
        break missingId;
      }

      id = R.id.et_verifica;
      EditText etVerifica = ViewBindings.findChildViewById(rootView, id);
      if (etVerifica == null) {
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

      // The layout root must be a LinearLayout, or this cast throws ClassCastException after all
      // seven lookups have passed.
      return new VerificationBinding((LinearLayout) rootView, btnBind, checkbok, etPhone, etSchool,
          etVerifica, tvAgreement, tvVerifica);
    }
    // This turns the last assigned id into its full resource name, such as package:id/tv_verifica,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
