/*
 * Gives typed access to item_question_bank after inflation: the root, contentLayout, headImage and
 * four TextViews. bind runs six lookups in field order and stops at the first null, reporting it
 * through the shared id variable. Otherwise the constructor copies the seven references into final
 * fields. The inflate overloads differ only in whether a parent supplies layout parameters and
 * receives the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;

/**
 * Binding for item_question_bank: a LinearLayout root holding contentLayout, headImage, nameText,
 * originalPriceText, priceText and subjectText.
 */
public final class ItemQuestionBankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView subjectText;

  /**
   * Parameter order matches bind's lookup order and the field order. Callers using this
   * constructor directly must supply the root and every child themselves, and no null check is
   * made.
   */
  public ItemQuestionBankBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView headImage, @NonNull TextView nameText,
      @NonNull TextView originalPriceText, @NonNull TextView priceText,
      @NonNull TextView subjectText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headImage = headImage;
    this.nameText = nameText;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
    this.subjectText = subjectText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes the root's LayoutParams at this point; the root joins
    // parent solely through the addView below.
    View root = inflater.inflate(R.layout.item_question_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBankBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the message below names the first missing view.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.headImage;
      // The implicit cast here makes a non-ImageView under this id fail with ClassCastException.
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.originalPriceText;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.subjectText;
      TextView subjectText = ViewBindings.findChildViewById(rootView, id);
      if (subjectText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemQuestionBankBinding((LinearLayout) rootView, contentLayout, headImage,
          nameText, originalPriceText, priceText, subjectText);
    }
    // getResourceName returns the package:type/entry form. For example, the name ends in
    // id/priceText when only priceText is missing. It throws Resources.NotFoundException if the id
    // has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
