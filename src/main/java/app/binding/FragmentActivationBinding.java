/*
 * Gives typed access to a fragment layout's button, text field and RecyclerView beneath a
 * LinearLayout root. inflate builds the view tree and passes its root to bind, which looks up
 * btn_activation, edit_activation and recycler in that order. bind either returns a binding
 * holding all three or throws for the first one it could not find. The object keeps only these
 * final references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;

public final class FragmentActivationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnActivation;

  @NonNull
  public final EditText editActivation;

  @NonNull
  public final RecyclerView recycler;

  public FragmentActivationBinding(@NonNull LinearLayout rootView, @NonNull Button btnActivation,
      @NonNull EditText editActivation, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.btnActivation = btnActivation;
    this.editActivation = editActivation;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // for that parent without adding it. The add happens below only when asked for, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_activation;
      Button btnActivation = ViewBindings.findChildViewById(rootView, id);
      if (btnActivation == null) {
        break missingId;
      }

      id = R.id.edit_activation;
      EditText editActivation = ViewBindings.findChildViewById(rootView, id);
      if (editActivation == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // This cast succeeds only if the root is a LinearLayout.
      return new FragmentActivationBinding((LinearLayout) rootView, btnActivation, editActivation,
          recycler);
    }
    // Reached only through a break, with id holding the first of the three views not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
