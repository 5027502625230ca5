/*
 * Binds the view_exam_option layout: inflate creates a LinearLayout tree and bind fetches the
 * option row, the content and option text views and two spacer views into final fields. The root
 * serves twice, as rootView and as llContainer, so both fields hold the same object and a change
 * made through one shows through the other. Binding stops at the first id not found and names it
 * in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.TextTagView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExamOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOption;

  /**
   * Same object as rootView; it is not looked up by id.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as TextTagView and cast straight from the lookup, so the view with id tv_option must be
   * of that type.
   */
  @NonNull
  public final TextTagView tvOption;

  @NonNull
  public final TextView tvOption2;

  @NonNull
  public final View vGap10;

  @NonNull
  public final View vGap20;

  public ExamOptionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOption,
                           @NonNull LinearLayout llContainer, @NonNull TextView tvContent,
                           @NonNull TextTagView tvOption, @NonNull TextView tvOption2,
                           @NonNull View vGap10, @NonNull View vGap20) {
    this.rootView = rootView;
    this.llOption = llOption;
    this.llContainer = llContainer;
    this.tvContent = tvContent;
    this.tvOption = tvOption;
    this.tvOption2 = tvOption2;
    this.vGap10 = vGap10;
    this.vGap20 = vGap20;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamOptionBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below on request, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_exam_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamOptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out leaves id on the first view not found and bypasses the return.
    missingId: {
      id = R.id.ll_option;
      LinearLayout llOption = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      // The root layout itself also serves as the container.
      LinearLayout llContainer = (LinearLayout) rootView;

      // By this point the cast above has already required a LinearLayout root. Any other root type
      // throws ClassCastException before tv_content is looked up.
      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextTagView tvOption = (TextTagView) ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_option2;
      TextView tvOption2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOption2 == null) {
        break missingId;
      }

      id = R.id.v_gap10;
      // The two gap views are kept as plain View, so any view type with these ids satisfies the
      // binding.
      View vGap10 = ViewBindings.findChildViewById(rootView, id);
      if (vGap10 == null) {
        break missingId;
      }

      id = R.id.v_gap20;
      View vGap20 = ViewBindings.findChildViewById(rootView, id);
      if (vGap20 == null) {
        break missingId;
      }

      return new ExamOptionBinding((LinearLayout) rootView, llOption, llContainer, tvContent,
          tvOption, tvOption2, vGap10, vGap20);
    }
    // Reached only through a break, never after the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
