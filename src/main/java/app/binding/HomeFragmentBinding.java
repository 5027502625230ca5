/*
 * Binds the fragment_home layout to a holder of its LinearLayout root and 21 child views. The
 * children are a Banner, an EditText, two ImageViews, two LinearLayouts, four RecyclerViews, three
 * XTabLayouts and eight TextViews. inflate creates the tree unattached and passes it to bind,
 * which resolves every child by ID in one fixed sequence. The first missing ID ends the sequence
 * with a NullPointerException naming it, so a returned binding always has every field set. Field
 * names differ from their IDs, so the lookup in bind is the reference for which view each field
 * holds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidkun.xtablayout.XTabLayout;
import com.ketang99.qsx.R;
import com.youth.banner.Banner;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Banner banner;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView newsImage;

  /**
   * Looked up under R.id.ll_live.
   */
  @NonNull
  public final LinearLayout liveLayout;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Looked up under the bare R.id.recycler, unlike the three section recyclers, which carry a
   * suffix.
   */
  @NonNull
  public final RecyclerView mainRecycler;

  @NonNull
  public final RecyclerView practiceRecycler;

  @NonNull
  public final RecyclerView systemRecycler;

  @NonNull
  public final RecyclerView textualRecycler;

  @NonNull
  public final XTabLayout practiceTabs;

  @NonNull
  public final XTabLayout systemTabs;

  @NonNull
  public final XTabLayout textualTabs;

  @NonNull
  public final TextView classText;

  /**
   * The text view IDs mix styles, for example tv_class beside tvCurriculum, tvHot, tvLiveMore and
   * tvQuestion. Any ID renamed in the layout must be renamed in bind with exactly the same
   * spelling.
   */
  @NonNull
  public final TextView curriculumText;

  @NonNull
  public final TextView hotText;

  @NonNull
  public final TextView liveMoreText;

  @NonNull
  public final TextView practiceMoreText;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView systemMoreText;

  @NonNull
  public final TextView textualMoreText;

  /**
   * The arguments are stored as given, with no checks. Many neighbouring parameters share a type,
   * such as eight TextViews in a row, so passing two of them in the wrong order still compiles but
   * binds the wrong views.
   */
  public HomeFragmentBinding(@NonNull LinearLayout root, @NonNull Banner banner,
      @NonNull EditText searchInput, @NonNull ImageView logoImage,
      @NonNull ImageView newsImage, @NonNull LinearLayout liveLayout,
      @NonNull LinearLayout searchLayout, @NonNull RecyclerView mainRecycler,
      @NonNull RecyclerView practiceRecycler, @NonNull RecyclerView systemRecycler,
      @NonNull RecyclerView textualRecycler, @NonNull XTabLayout practiceTabs,
      @NonNull XTabLayout systemTabs, @NonNull XTabLayout textualTabs,
      @NonNull TextView classText, @NonNull TextView curriculumText, @NonNull TextView hotText,
      @NonNull TextView liveMoreText, @NonNull TextView practiceMoreText,
      @NonNull TextView questionText, @NonNull TextView systemMoreText,
      @NonNull TextView textualMoreText) {
    this.root = root;
    this.banner = banner;
    this.searchInput = searchInput;
    this.logoImage = logoImage;
    this.newsImage = newsImage;
    this.liveLayout = liveLayout;
    this.searchLayout = searchLayout;
    this.mainRecycler = mainRecycler;
    this.practiceRecycler = practiceRecycler;
    this.systemRecycler = systemRecycler;
    this.textualRecycler = textualRecycler;
    this.practiceTabs = practiceTabs;
    this.systemTabs = systemTabs;
    this.textualTabs = textualTabs;
    this.classText = classText;
    this.curriculumText = curriculumText;
    this.hotText = hotText;
    this.liveMoreText = liveMoreText;
    this.practiceMoreText = practiceMoreText;
    this.questionText = questionText;
    this.systemMoreText = systemMoreText;
    this.textualMoreText = textualMoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that the inflater returns the layout root. A null
    // parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run from banner down to tv_textual_more, and only the first failure is reported.
    // For example, a layout lacking both tvHot and tvQuestion produces a message naming tvHot, and
    // tvQuestion is never searched.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.iv_news;
      ImageView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout liveLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveLayout == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView mainRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mainRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_practice;
      RecyclerView practiceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (practiceRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_system;
      RecyclerView systemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (systemRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_textual;
      RecyclerView textualRecycler = ViewBindings.findChildViewById(rootView, id);
      if (textualRecycler == null) {
        break missingId;
      }

      id = R.id.tab_practice;
      XTabLayout practiceTabs = ViewBindings.findChildViewById(rootView, id);
      if (practiceTabs == null) {
        break missingId;
      }

      id = R.id.tab_system;
      XTabLayout systemTabs = ViewBindings.findChildViewById(rootView, id);
      if (systemTabs == null) {
        break missingId;
      }

      id = R.id.tab_textual;
      XTabLayout textualTabs = ViewBindings.findChildViewById(rootView, id);
      if (textualTabs == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView classText = ViewBindings.findChildViewById(rootView, id);
      if (classText == null) {
        break missingId;
      }

      id = R.id.tvCurriculum;
      TextView curriculumText = ViewBindings.findChildViewById(rootView, id);
      if (curriculumText == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView hotText = ViewBindings.findChildViewById(rootView, id);
      if (hotText == null) {
        break missingId;
      }

      id = R.id.tvLiveMore;
      TextView liveMoreText = ViewBindings.findChildViewById(rootView, id);
      if (liveMoreText == null) {
        break missingId;
      }

      id = R.id.tv_practice_more;
      TextView practiceMoreText = ViewBindings.findChildViewById(rootView, id);
      if (practiceMoreText == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.tv_system_more;
      TextView systemMoreText = ViewBindings.findChildViewById(rootView, id);
      if (systemMoreText == null) {
        break missingId;
      }

      id = R.id.tv_textual_more;
      TextView textualMoreText = ViewBindings.findChildViewById(rootView, id);
      if (textualMoreText == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly, since a swap
      // between same-typed views would not be caught by the compiler.
      return new HomeFragmentBinding((LinearLayout) rootView, banner, searchInput, logoImage,
          newsImage, liveLayout, searchLayout, mainRecycler, practiceRecycler, systemRecycler,
          textualRecycler, practiceTabs, systemTabs, textualTabs, classText, curriculumText, hotText,
          liveMoreText, practiceMoreText, questionText, systemMoreText, textualMoreText);
    }
    // getResourceName gives the package-qualified entry name for id. It is reached only by a
    // break, so id is always the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
