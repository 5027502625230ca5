/*
 * Gives typed access to the views of R.layout.dialog_city_picker: three RecyclerView lists and
 * three TabView tabs inside a LinearLayout root. inflate builds the view tree and hands it to
 * bind, which looks up each child by ID in a fixed order and constructs the binding only when all
 * six exist. The constructor itself does no lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.TabView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCityPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.mRecyclerViewArea, not from an ID spelled like the field; the city and pro
   * lists follow the same pattern.
   */
  @NonNull
  public final RecyclerView recyclerViewArea;

  @NonNull
  public final RecyclerView recyclerViewCity;

  @NonNull
  public final RecyclerView recyclerViewPro;

  /**
   * Bound from R.id.tb_area, and tabCity and tabPro come from tb_city and tb_pro, so renaming
   * either the ID or the field means editing bind.
   */
  @NonNull
  public final TabView tabArea;

  @NonNull
  public final TabView tabCity;

  @NonNull
  public final TabView tabPro;

  public DialogCityPickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewArea, @NonNull RecyclerView recyclerViewCity,
      @NonNull RecyclerView recyclerViewPro, @NonNull TabView tabArea, @NonNull TabView tabCity,
      @NonNull TabView tabPro) {
    this.rootView = rootView;
    this.recyclerViewArea = recyclerViewArea;
    this.recyclerViewCity = recyclerViewCity;
    this.recyclerViewPro = recyclerViewPro;
    this.tabArea = tabArea;
    this.tabCity = tabCity;
    this.tabPro = tabPro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the root gets LayoutParams suited to parent yet
    // is returned as itself. An attachToParent of true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_city_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCityPickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The lookup order decides which ID is reported when several are absent: if both tb_area and
    // tb_pro are missing, tb_area is the one named.
    missingId: {
      id = R.id.mRecyclerViewArea;
      RecyclerView recyclerViewArea = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewArea == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewCity;
      RecyclerView recyclerViewCity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCity == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewPro;
      RecyclerView recyclerViewPro = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPro == null) {
        break missingId;
      }

      id = R.id.tb_area;
      TabView tabArea = ViewBindings.findChildViewById(rootView, id);
      if (tabArea == null) {
        break missingId;
      }

      id = R.id.tb_city;
      TabView tabCity = ViewBindings.findChildViewById(rootView, id);
      if (tabCity == null) {
        break missingId;
      }

      id = R.id.tb_pro;
      TabView tabPro = ViewBindings.findChildViewById(rootView, id);
      if (tabPro == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogCityPickerBinding((LinearLayout) rootView, recyclerViewArea, recyclerViewCity, recyclerViewPro, tabArea, tabCity, tabPro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
