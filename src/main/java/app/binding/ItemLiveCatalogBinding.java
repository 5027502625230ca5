/*
 * Binds the item_live_catalog layout: an AudioColumnView, a state button, a state container and
 * three text views under a LinearLayout root. inflate creates the layout and hands it to bind.
 * bind checks the six children in a fixed order and throws on the first that is absent. For
 * example, a layout lacking both tv_section and tv_time reports only tv_section.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.AudioColumnView;

public final class ItemLiveCatalogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * The declared type drives the cast inside the typed lookup, so a view with this id of another
   * class fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final AudioColumnView audioColumnView;

  @NonNull
  public final Button btnState;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final TextView tvLiveing;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvTime;

  public ItemLiveCatalogBinding(@NonNull LinearLayout root,
      @NonNull AudioColumnView audioColumnView, @NonNull Button btnState,
      @NonNull LinearLayout llState, @NonNull TextView tvLiveing, @NonNull TextView tvSection,
      @NonNull TextView tvTime) {
    this.root = root;
    this.audioColumnView = audioColumnView;
    this.btnState = btnState;
    this.llState = llState;
    this.tvLiveing = tvLiveing;
    this.tvSection = tvSection;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLiveCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached separately below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCatalogBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id then holds its id.
    int id;
    missingId: {
      id = R.id.audioColumnView;
      AudioColumnView audioColumnView = ViewBindings.findChildViewById(rootView, id);
      if (audioColumnView == null) {
        break missingId;
      }

      id = R.id.btn_state;
      Button btnState = ViewBindings.findChildViewById(rootView, id);
      if (btnState == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.tv_liveing;
      TextView tvLiveing = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveing == null) {
        break missingId;
      }

      id = R.id.tv_section;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only once all six children are found; a root of another type throws
      // ClassCastException at this point.
      return new ItemLiveCatalogBinding((LinearLayout) rootView, audioColumnView, btnState,
          llState, tvLiveing, tvSection, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
