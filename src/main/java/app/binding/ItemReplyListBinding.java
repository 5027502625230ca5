/*
 * Binds a reply-list item layout to an avatar ImageView and six TextViews under a LinearLayout
 * root. inflate builds R.layout.item_reply_list and hands the root to bind, which resolves the
 * seven children in the order they are declared. bind returns a binding only when all seven are
 * present. If more than one is missing, the error reports just the first in that order.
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

public final class ItemReplyListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final TextView tvCommentText;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReplayNum;

  @NonNull
  public final TextView tvReplayTime;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvStudentNickName;

  /**
   * The constructor does no checks of its own. Only bind guarantees non-null views, so a direct
   * caller takes on that rule.
   */
  public ItemReplyListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeadPortrait,
      @NonNull TextView tvCommentText, @NonNull TextView tvNickName, @NonNull TextView tvReplayNum,
      @NonNull TextView tvReplayTime, @NonNull TextView tvReply,
      @NonNull TextView tvStudentNickName) {
    this.rootView = rootView;
    this.ivHeadPortrait = ivHeadPortrait;
    this.tvCommentText = tvCommentText;
    this.tvNickName = tvNickName;
    this.tvReplayNum = tvReplayNum;
    this.tvReplayTime = tvReplayTime;
    this.tvReply = tvReply;
    this.tvStudentNickName = tvStudentNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. Attaching is a separate addView step, so bind
    // gets this item's own root, and the parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_reply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyListBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_head_portrait;
      ImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.tv_comment_text;
      TextView tvCommentText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentText == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_replay_num;
      TextView tvReplayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayNum == null) {
        break missingId;
      }

      // tvReplayTime is filled from the id entry tv_replay_tiem, so renaming that view in the
      // layout means changing this constant, not the field.
      id = R.id.tv_replay_tiem;
      TextView tvReplayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayTime == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvStudentNickName;
      TextView tvStudentNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentNickName == null) {
        break missingId;
      }

      // Six of the seven children are TextViews passed side by side, so swapping two would compile
      // and bind the wrong view to a field.
      return new ItemReplyListBinding((LinearLayout) rootView, ivHeadPortrait, tvCommentText,
          tvNickName, tvReplayNum, tvReplayTime, tvReply, tvStudentNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
