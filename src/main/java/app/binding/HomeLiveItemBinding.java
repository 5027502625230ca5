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

/**
 * Binding for home_live_itme: a LinearLayout root holding btnMake, content, imageView, tvName,
 * tvTeacher and tvTime. The layout is shared with LiveBannerAdapter, which finds the same ids.
 */
public final class HomeLiveItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnMake;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTime;

  public HomeLiveItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnMake,
      @NonNull LinearLayout content, @NonNull ImageView imageView, @NonNull TextView tvName,
      @NonNull TextView tvTeacher, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnMake = btnMake;
    this.content = content;
    this.imageView = imageView;
    this.tvName = tvName;
    this.tvTeacher = tvTeacher;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_live_itme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLiveItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the message below names the first missing view.
    missingId: {
      id = R.id.btn_make;
      Button btnMake = ViewBindings.findChildViewById(rootView, id);
      if (btnMake == null) {
        break missingId;
      }

      // The field is imageView but the layout id is iv; the lookup follows the id.
      id = R.id.iv;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // content is the root itself, which carries the id ll_home_live.
      LinearLayout content = (LinearLayout) rootView;

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new HomeLiveItemBinding((LinearLayout) rootView, btnMake, content, imageView, tvName,
          tvTeacher, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
