/*
 * Holds typed references to the views of the activity_contract layout, whose root is a
 * RelativeLayout. The inflate methods build the view tree from that layout and pass it to bind.
 * Bind looks up twenty-eight child views by id in a fixed order and passes them, with the cast
 * root, to the constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource, so a binding that is returned has every field set. The
 * object only stores references and does no work after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.hjq.shape.view.ShapeTextView;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.MyTextView;
import com.garrotec.lyjy.widget.TitleBarView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and is assigned once from the constructor arguments, so a binding always
 * points at the tree it was built from.
 */
public final class ActivityContractBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same View that was passed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final EditText etUrgent;

  @NonNull
  public final EditText etUrgentPhone;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llDraw;

  @NonNull
  public final LinearLayout llIDCard;

  @NonNull
  public final LinearLayout llMyInfo;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final LinearLayout llToEditUserInfo;

  @NonNull
  public final LinearLayout llToSign;

  @NonNull
  public final LinearLayout llUrgent;

  @NonNull
  public final LinearLayout llUrgentPhone;

  @NonNull
  public final RelativeLayout llWrite;

  @NonNull
  public final TitleBarView mTitleBarView;

  @NonNull
  public final TitleBarView mTitleBarView2;

  @NonNull
  public final TitleBarView mTitleBarView3;

  @NonNull
  public final TitleBarView mTitleBarView4;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlWeb;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final ShapeTextView tvBack;

  @NonNull
  public final MyTextView tvDel;

  @NonNull
  public final MyTextView tvSave;

  @NonNull
  public final TextView tvSee;

  /**
   * Stores each argument in the field of the same name without checking it. Bind is what
   * guarantees that none of them is null, so code that calls this constructor directly has to keep
   * that rule itself.
   */
  public ActivityContractBinding(@NonNull RelativeLayout rootView, @NonNull EditText etIdCard,
      @NonNull EditText etPhone, @NonNull EditText etRealName, @NonNull EditText etUrgent,
      @NonNull EditText etUrgentPhone, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llDraw, @NonNull LinearLayout llIDCard,
      @NonNull LinearLayout llMyInfo, @NonNull LinearLayout llName, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llSuccess, @NonNull LinearLayout llToEditUserInfo,
      @NonNull LinearLayout llToSign, @NonNull LinearLayout llUrgent,
      @NonNull LinearLayout llUrgentPhone, @NonNull RelativeLayout llWrite,
      @NonNull TitleBarView mTitleBarView, @NonNull TitleBarView mTitleBarView2,
      @NonNull TitleBarView mTitleBarView3, @NonNull TitleBarView mTitleBarView4,
      @NonNull ProgressBar pbLoading, @NonNull RelativeLayout rlWeb, @NonNull TextView tvAddress,
      @NonNull ShapeTextView tvBack, @NonNull MyTextView tvDel, @NonNull MyTextView tvSave,
      @NonNull TextView tvSee) {
    this.rootView = rootView;
    this.etIdCard = etIdCard;
    this.etPhone = etPhone;
    this.etRealName = etRealName;
    this.etUrgent = etUrgent;
    this.etUrgentPhone = etUrgentPhone;
    this.llAddress = llAddress;
    this.llDraw = llDraw;
    this.llIDCard = llIDCard;
    this.llMyInfo = llMyInfo;
    this.llName = llName;
    this.llPhone = llPhone;
    this.llSuccess = llSuccess;
    this.llToEditUserInfo = llToEditUserInfo;
    this.llToSign = llToSign;
    this.llUrgent = llUrgent;
    this.llUrgentPhone = llUrgentPhone;
    this.llWrite = llWrite;
    this.mTitleBarView = mTitleBarView;
    this.mTitleBarView2 = mTitleBarView2;
    this.mTitleBarView3 = mTitleBarView3;
    this.mTitleBarView4 = mTitleBarView4;
    this.pbLoading = pbLoading;
    this.rlWeb = rlWeb;
    this.tvAddress = tvAddress;
    this.tvBack = tvBack;
    this.tvDel = tvDel;
    this.tvSave = tvSave;
    this.tvSee = tvSee;
  }

  /**
   * Returns the root stored at construction; every child field was found under this view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With parent null and attachToParent false, the root is inflated without layout params from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is still useful with attachToParent false, because the inflater uses it to
   * build the root's layout params. Passing true with a null parent fails at parent.addView with a
   * NullPointerException.
   */
  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater so that the returned View is the layout root itself
    // rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws here, possibly after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Binds an already inflated tree by searching each id under rootView with
   * ViewBindings.findChildViewById. The first null result ends the labeled block, and the code
   * after it turns that id into a resource name for the exception.
   */
  @NonNull
  public static ActivityContractBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup makes the exit path report the right view. For example, if
      // et_id_card is present but et_phone is not, id still holds R.id.et_phone when the block is
      // left.
      id = R.id.et_id_card;
      // findChildViewById is generic, so the cast to the field's type happens at this assignment.
      // A view that has this id but a different type throws ClassCastException, not the
      // missing-view error.
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      EditText etRealName = ViewBindings.findChildViewById(rootView, id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.et_urgent;
      EditText etUrgent = ViewBindings.findChildViewById(rootView, id);
      if (etUrgent == null) {
        break missingId;
      }

      id = R.id.et_urgent_phone;
      EditText etUrgentPhone = ViewBindings.findChildViewById(rootView, id);
      if (etUrgentPhone == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_draw;
      LinearLayout llDraw = ViewBindings.findChildViewById(rootView, id);
      if (llDraw == null) {
        break missingId;
      }

      id = R.id.llIDCard;
      LinearLayout llIDCard = ViewBindings.findChildViewById(rootView, id);
      if (llIDCard == null) {
        break missingId;
      }

      id = R.id.ll_my_info;
      LinearLayout llMyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMyInfo == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_success;
      LinearLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.ll_to_edit_user_info;
      LinearLayout llToEditUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llToEditUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_to_sign;
      LinearLayout llToSign = ViewBindings.findChildViewById(rootView, id);
      if (llToSign == null) {
        break missingId;
      }

      id = R.id.llUrgent;
      LinearLayout llUrgent = ViewBindings.findChildViewById(rootView, id);
      if (llUrgent == null) {
        break missingId;
      }

      id = R.id.llUrgentPhone;
      LinearLayout llUrgentPhone = ViewBindings.findChildViewById(rootView, id);
      if (llUrgentPhone == null) {
        break missingId;
      }

      id = R.id.ll_write;
      RelativeLayout llWrite = ViewBindings.findChildViewById(rootView, id);
      if (llWrite == null) {
        break missingId;
      }

      // The four title bars have distinct ids and are checked one by one; all four must exist for
      // bind to succeed.
      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.mTitleBarView2;
      TitleBarView mTitleBarView2 = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarView2 == null) {
        break missingId;
      }

      id = R.id.mTitleBarView3;
      TitleBarView mTitleBarView3 = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarView3 == null) {
        break missingId;
      }

      id = R.id.mTitleBarView4;
      TitleBarView mTitleBarView4 = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarView4 == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rl_web;
      RelativeLayout rlWeb = ViewBindings.findChildViewById(rootView, id);
      if (rlWeb == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ShapeTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_del;
      MyTextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      MyTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Last required lookup: reaching the end of the block means all twenty-eight lookups
      // returned non-null.
      id = R.id.tv_see;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      // The root is not looked up by id; it is the passed view itself, cast to RelativeLayout,
      // which throws ClassCastException for any other root type.
      return new ActivityContractBinding((RelativeLayout) rootView, etIdCard, etPhone, etRealName,
          etUrgent, etUrgentPhone, llAddress, llDraw, llIDCard, llMyInfo, llName, llPhone,
          llSuccess, llToEditUserInfo, llToSign, llUrgent, llUrgentPhone, llWrite, mTitleBarView,
          mTitleBarView2, mTitleBarView3, mTitleBarView4, pbLoading, rlWeb, tvAddress, tvBack,
          tvDel, tvSave, tvSee);
    }
    // Reached only through a break, so id holds the missing view's id. getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
