/*
 * Binds the login layout, exposing a LinearLayout root and twelve child views: one Button, one
 * CheckBox, three EditTexts, two LinearLayouts, four TextViews and a plain View. bind probes the
 * ids in field order, stops at the first absent one and names it in a NullPointerException. Only
 * when all twelve are found does it cast the root and construct the binding. Both inflate
 * overloads feed their inflated root into bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;

/**
 * Binding for login: a LinearLayout root holding the 12 views its callers use.
 */
public final class LoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etJgm;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llJgm;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSwitchLogin;

  @NonNull
  public final TextView tvVerification;

  /**
   * Typed as View, so the vLine lookup accepts any view class. For the other fields, the declared
   * type is enforced by the implicit cast.
   */
  @NonNull
  public final View vLine;

  /**
   * The twelve children and the root arrive by position, and several share a type (three
   * EditTexts, four TextViews). Arguments must follow the declared order, because swapping two of
   * the same type still compiles.
   */
  public LoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox checkBox, @NonNull EditText etAccount, @NonNull EditText etJgm,
      @NonNull EditText etPassword, @NonNull LinearLayout llAgreement, @NonNull LinearLayout llJgm,
      @NonNull TextView tvAgreement, @NonNull TextView tvRegister, @NonNull TextView tvSwitchLogin,
      @NonNull TextView tvVerification, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.checkBox = checkBox;
    this.etAccount = etAccount;
    this.etJgm = etJgm;
    this.etPassword = etPassword;
    this.llAgreement = llAgreement;
    this.llJgm = llJgm;
    this.tvAgreement = tvAgreement;
    this.tvRegister = tvRegister;
    this.tvSwitchLogin = tvSwitchLogin;
    this.tvVerification = tvVerification;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, the layout's root attributes are resolved against it, yet the root
    // is not attached at this step.
    View root = inflater.inflate(R.layout.login, parent, false);
    // addView uses the LayoutParams produced during inflation. A null parent combined with
    // attachToParent true fails with NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the message below names the first missing view.
    missingId: {
      id = R.id.btnLogin;
      // The generic lookup is cast to Button on assignment, so an id bound to another view class
      // throws ClassCastException instead of reporting a missing view.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.etAccount;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etJgm;
      // Lookups run one after another, and once one fails no later one is tried. For example, a
      // missing etJgm leaves etPassword through vLine unsearched.
      EditText etJgm = ViewBindings.findChildViewById(rootView, id);
      if (etJgm == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.llAgreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.llJgm;
      LinearLayout llJgm = ViewBindings.findChildViewById(rootView, id);
      if (llJgm == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvSwitchLogin;
      TextView tvSwitchLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchLogin == null) {
        break missingId;
      }

      id = R.id.tvVerification;
      TextView tvVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvVerification == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new LoginBinding((LinearLayout) rootView, btnLogin, checkBox, etAccount, etJgm,
          etPassword, llAgreement, llJgm, tvAgreement, tvRegister, tvSwitchLogin, tvVerification,
          vLine);
    }
    // Reached only through a break, so id names exactly the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
