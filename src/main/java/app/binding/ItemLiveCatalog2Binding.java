/*
 * Binds item_live_catalog2, whose LinearLayout root holds an AudioColumnView, a state Button, an
 * icon, two inner LinearLayouts and three text views. inflate creates the tree and passes it to
 * bind. bind resolves the eight children in declaration order. It either returns the filled holder
 * or throws NullPointerException carrying the resource name of the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.AudioColumnView;

public final class ItemLiveCatalog2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AudioColumnView audioColumn;

  @NonNull
  public final Button stateButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final TextView liveLabel;

  @NonNull
  public final TextView section;

  @NonNull
  public final TextView time;

  public ItemLiveCatalog2Binding(@NonNull LinearLayout rootView,
      @NonNull AudioColumnView audioColumn, @NonNull Button stateButton, @NonNull ImageView icon,
      @NonNull LinearLayout item, @NonNull LinearLayout stateLayout,
      @NonNull TextView liveLabel, @NonNull TextView section, @NonNull TextView time) {
    this.rootView = rootView;
    this.audioColumn = audioColumn;
    this.stateButton = stateButton;
    this.icon = icon;
    this.item = item;
    this.stateLayout = stateLayout;
    this.liveLabel = liveLabel;
    this.section = section;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCatalog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCatalog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and, when asked, added to parent afterward; the returned
    // root is what bind receives.
    View root = inflater.inflate(R.layout.item_live_catalog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCatalog2Binding bind(@NonNull View rootView) {
    // id names the view that was not found, for the error below.
    int id;
    missingId: {
      // The search stops at the first failure, so a tree lacking both audioColumnView and tv_time
      // reports only audioColumnView.
      id = R.id.audioColumnView;
      AudioColumnView audioColumn = ViewBindings.findChildViewById(rootView, id);
      if (audioColumn == null) {
        break missingId;
      }

      id = R.id.btn_state;
      // If btn_state names a view that is not a Button, this assignment throws ClassCastException
      // instead of the missing-id error.
      Button stateButton = ViewBindings.findChildViewById(rootView, id);
      if (stateButton == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // The id is tv_liveing while the field is liveLabel; renaming the id in the layout requires
      // the same change here or bind will throw.
      id = R.id.tv_liveing;
      TextView liveLabel = ViewBindings.findChildViewById(rootView, id);
      if (liveLabel == null) {
        break missingId;
      }

      id = R.id.tv_section;
      TextView section = ViewBindings.findChildViewById(rootView, id);
      if (section == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a LinearLayout.
      return new ItemLiveCatalog2Binding((LinearLayout) rootView, audioColumn, stateButton, icon,
          item, stateLayout, liveLabel, section, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
