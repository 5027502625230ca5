/*
 * Binds personal_data: a LinearLayout root with two ImageViews, two LinearLayouts and four
 * TextViews. Each inflate overload inflates the layout detached, optionally adds it to parent, and
 * hands the root to bind. bind looks up the eight ids in field order and aborts at the first one
 * not found. The found views flow by position into the constructor, which keeps them in final
 * fields for the binding's lifetime.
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
 * Binding for personal_data: a LinearLayout root holding the 8 views its callers use.
 */
public final class PersonalDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHeadArrow;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llNiak;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  /**
   * Arguments are positional and several share a type, so ivHead and ivHeadArrow, or any two
   * TextViews, can be swapped without a compile error. bind passes them in field order.
   */
  public PersonalDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivHeadArrow, @NonNull LinearLayout llHead, @NonNull LinearLayout llNiak,
      @NonNull TextView tvChangePassword, @NonNull TextView tvNickName, @NonNull TextView tvUserId,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivHeadArrow = ivHeadArrow;
    this.llHead = llHead;
    this.llNiak = llNiak;
    this.tvChangePassword = tvChangePassword;
    this.tvNickName = tvNickName;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object as the rootView field, narrowed to LinearLayout by the covariant
    // return type.
    return rootView;
  }

  @NonNull
  public static PersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDataBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched. It can stay unassigned here because every break
    // follows an assignment, which meets Java's definite-assignment rule.
    int id;
    // id is set before each search, so the message below names the first missing view.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHeadArrow;
      ImageView ivHeadArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadArrow == null) {
        break missingId;
      }

      id = R.id.llHead;
      // The search descends through every child of the root, so llHead need not be a direct child.
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.llNiak;
      LinearLayout llNiak = ViewBindings.findChildViewById(rootView, id);
      if (llNiak == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new PersonalDataBinding((LinearLayout) rootView, ivHead, ivHeadArrow, llHead, llNiak,
          tvChangePassword, tvNickName, tvUserId, tvUserName);
    }
    // For example, if llNiak is missing, ivHead, ivHeadArrow and llHead have been found and id
    // equals R.id.llNiak, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
