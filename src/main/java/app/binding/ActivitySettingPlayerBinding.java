/*
 * Wraps the activity_setting_player layout, whose LinearLayout root holds two FlexboxLayouts, two
 * Switch views and a TitleBarView. inflate builds the tree detached from the parent, adds it to
 * the parent when asked, and passes it to bind. bind can also be called on a tree that is already
 * inflated. It resolves the five children in order and builds the instance only when none is
 * missing; otherwise it throws a NullPointerException naming the failing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.google.android.flexbox.FlexboxLayout;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.TitleBarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingPlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flExo;

  @NonNull
  public final FlexboxLayout flIjk;

  @NonNull
  public final Switch switchExo;

  @NonNull
  public final Switch switchIjk;

  @NonNull
  public final TitleBarView titleBarView;

  public ActivitySettingPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flExo, @NonNull FlexboxLayout flIjk, @NonNull Switch switchExo,
      @NonNull Switch switchIjk, @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.flExo = flExo;
    this.flIjk = flIjk;
    this.switchExo = switchExo;
    this.switchIjk = switchIjk;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are derived from the parent even though attaching is deferred. With
    // attachToParent set to true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_setting_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor and lands on the error path, with
    // id set to the lookup that returned null.
    missingId: {
      id = R.id.fl_exo;
      FlexboxLayout flExo = ViewBindings.findChildViewById(rootView, id);
      if (flExo == null) {
        break missingId;
      }

      id = R.id.fl_ijk;
      FlexboxLayout flIjk = ViewBindings.findChildViewById(rootView, id);
      if (flIjk == null) {
        break missingId;
      }

      // The switch ids carry an m prefix (mSwitchExo, mSwitchIjk) that the fields switchExo and
      // switchIjk drop.
      id = R.id.mSwitchExo;
      Switch switchExo = ViewBindings.findChildViewById(rootView, id);
      if (switchExo == null) {
        break missingId;
      }

      id = R.id.mSwitchIjk;
      Switch switchIjk = ViewBindings.findChildViewById(rootView, id);
      if (switchIjk == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // Reached only when all five lookups have succeeded. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ActivitySettingPlayerBinding((LinearLayout) rootView, flExo, flIjk, switchExo,
          switchIjk, titleBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
