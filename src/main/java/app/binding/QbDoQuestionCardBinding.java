/*
 * Wraps the qb_do_question_card layout so callers get its FrameLayout root and the TextView
 * tvContent without searching by id. inflate creates the view tree and hands it to bind. bind
 * makes one lookup and either returns the binding or throws a NullPointerException carrying the
 * resource name of the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;

/**
 * Binding for qb_do_question_card: a FrameLayout root holding tvContent.
 */
public final class QbDoQuestionCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvContent;

  public QbDoQuestionCardBinding(@NonNull FrameLayout rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QbDoQuestionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QbDoQuestionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root, which bind
    // needs. The parent only supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.qb_do_question_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QbDoQuestionCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the message below names the first missing view.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new QbDoQuestionCardBinding((FrameLayout) rootView, tvContent);
    }
    // With a single lookup, the only way to get here is tvContent not being found, so the message
    // always names tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
