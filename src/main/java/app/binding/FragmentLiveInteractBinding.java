/*
 * Collects the child views of a layout with a text field, a send label, a RecyclerView and a
 * LinearLayout named ll, all beneath a RelativeLayout root. Either inflate overload builds the
 * tree and hands it to bind, which looks up edit_send, ll, recycler and tv_send by id in that
 * order. A binding is returned only once all four are found; the first id that is not found stops
 * the search and is thrown as an error.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;

public final class FragmentLiveInteractBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText editSend;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvSend;

  public FragmentLiveInteractBinding(@NonNull RelativeLayout rootView, @NonNull EditText editSend,
      @NonNull LinearLayout ll, @NonNull RecyclerView recycler, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.editSend = editSend;
    this.ll = ll;
    this.recycler = recycler;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveInteractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root whatever attachToParent says, because attaching is done
    // separately below; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_interact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveInteractBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.edit_send;
      EditText editSend = ViewBindings.findChildViewById(rootView, id);
      if (editSend == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is the RelativeLayout root of this layout.
      return new FragmentLiveInteractBinding((RelativeLayout) rootView, editSend, ll, recycler,
          tvSend);
    }
    // For example, if ll exists but recycler does not, id equals R.id.recycler here, tv_send is
    // never searched, and the message ends in recycler's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
