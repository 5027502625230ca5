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

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * Holds the three lists and three TabView children of R.layout.dialog_city_picker. Every field is
 * non-null once bind returns.
 */
public final class DialogCityPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerViewArea;

  @NonNull
  public final RecyclerView mRecyclerViewCity;

  @NonNull
  public final RecyclerView mRecyclerViewPro;

  @NonNull
  public final TabView tbArea;

  @NonNull
  public final TabView tbCity;

  @NonNull
  public final TabView tbPro;

  public DialogCityPickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerViewArea, @NonNull RecyclerView mRecyclerViewCity,
      @NonNull RecyclerView mRecyclerViewPro, @NonNull TabView tbArea, @NonNull TabView tbCity,
      @NonNull TabView tbPro) {
    this.rootView = rootView;
    this.mRecyclerViewArea = mRecyclerViewArea;
    this.mRecyclerViewCity = mRecyclerViewCity;
    this.mRecyclerViewPro = mRecyclerViewPro;
    this.tbArea = tbArea;
    this.tbCity = tbCity;
    this.tbPro = tbPro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root. The result is the inflated view,
    // never parent itself.
    View root = inflater.inflate(R.layout.dialog_city_picker, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCityPickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A null lookup breaks out here with id set to the ID just tried. The order below decides
    // which name is reported when several are absent.
    missingId: {
      id = R.id.mRecyclerViewArea;
      RecyclerView mRecyclerViewArea = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewArea == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewCity;
      RecyclerView mRecyclerViewCity = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewCity == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewPro;
      RecyclerView mRecyclerViewPro = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewPro == null) {
        break missingId;
      }

      id = R.id.tb_area;
      TabView tbArea = ViewBindings.findChildViewById(rootView, id);
      if (tbArea == null) {
        break missingId;
      }

      id = R.id.tb_city;
      TabView tbCity = ViewBindings.findChildViewById(rootView, id);
      if (tbCity == null) {
        break missingId;
      }

      id = R.id.tb_pro;
      TabView tbPro = ViewBindings.findChildViewById(rootView, id);
      if (tbPro == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A layout with another root type fails here with
      // ClassCastException.
      return new DialogCityPickerBinding((LinearLayout) rootView, mRecyclerViewArea, mRecyclerViewCity, mRecyclerViewPro, tbArea, tbCity, tbPro);
    }
    // getResourceName throws Resources.NotFoundException instead if id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
