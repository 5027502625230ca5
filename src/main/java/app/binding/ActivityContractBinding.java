package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import c.o0_2;
import c.q0_2;
import com.hjq.shape.view.ShapeTextView;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.MyTextView;
import com.garrotec.lyjy.widget.TitleBarView;
import o2.b_2;
import o2.c_2;

/**
 * Holds every view of R.layout.activity_contract. bind looks each one up once and throws if any is
 * missing, so no field is ever left null.
 */
public final class ActivityContractBinding implements b_2 {
  @o0_2
  public final RelativeLayout rootView;

  @o0_2
  public final EditText etIdCard;

  @o0_2
  public final EditText etPhone;

  @o0_2
  public final EditText etRealName;

  @o0_2
  public final EditText etUrgent;

  @o0_2
  public final EditText etUrgentPhone;

  @o0_2
  public final LinearLayout llAddress;

  @o0_2
  public final LinearLayout llDraw;

  @o0_2
  public final LinearLayout llIDCard;

  @o0_2
  public final LinearLayout llMyInfo;

  @o0_2
  public final LinearLayout llName;

  @o0_2
  public final LinearLayout llPhone;

  @o0_2
  public final LinearLayout llSuccess;

  @o0_2
  public final LinearLayout llToEditUserInfo;

  @o0_2
  public final LinearLayout llToSign;

  @o0_2
  public final LinearLayout llUrgent;

  @o0_2
  public final LinearLayout llUrgentPhone;

  @o0_2
  public final RelativeLayout llWrite;

  @o0_2
  public final TitleBarView mTitleBarView;

  @o0_2
  public final TitleBarView mTitleBarView2;

  @o0_2
  public final TitleBarView mTitleBarView3;

  @o0_2
  public final TitleBarView mTitleBarView4;

  @o0_2
  public final ProgressBar pbLoading;

  @o0_2
  public final RelativeLayout rlWeb;

  @o0_2
  public final TextView tvAddress;

  @o0_2
  public final ShapeTextView tvBack;

  @o0_2
  public final MyTextView tvDel;

  @o0_2
  public final MyTextView tvSave;

  @o0_2
  public final TextView tvSee;

  /**
   * Stores the arguments as given and checks nothing. bind does the existence checks before it
   * calls this constructor.
   */
  public ActivityContractBinding(@o0_2 RelativeLayout rootView, @o0_2 EditText etIdCard,
      @o0_2 EditText etPhone, @o0_2 EditText etRealName, @o0_2 EditText etUrgent,
      @o0_2 EditText etUrgentPhone, @o0_2 LinearLayout llAddress,
      @o0_2 LinearLayout llDraw, @o0_2 LinearLayout llIDCard,
      @o0_2 LinearLayout llMyInfo, @o0_2 LinearLayout llName, @o0_2 LinearLayout llPhone,
      @o0_2 LinearLayout llSuccess, @o0_2 LinearLayout llToEditUserInfo,
      @o0_2 LinearLayout llToSign, @o0_2 LinearLayout llUrgent,
      @o0_2 LinearLayout llUrgentPhone, @o0_2 RelativeLayout llWrite,
      @o0_2 TitleBarView mTitleBarView, @o0_2 TitleBarView mTitleBarView2,
      @o0_2 TitleBarView mTitleBarView3, @o0_2 TitleBarView mTitleBarView4,
      @o0_2 ProgressBar pbLoading, @o0_2 RelativeLayout rlWeb, @o0_2 TextView tvAddress,
      @o0_2 ShapeTextView tvBack, @o0_2 MyTextView tvDel, @o0_2 MyTextView tvSave,
      @o0_2 TextView tvSee) {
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

  @Override
  @o0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from any
   * parent.
   */
  @o0_2
  public static ActivityContractBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ActivityContractBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the root can take its layout params. Adding the root to
    // the parent is left to attachToParent below.
    View root = inflater.inflate(R.layout.activity_contract, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every listed child is required. The first absent id stops the lookups and makes this method
   * throw, so a binding is returned only when all views exist.
   */
  @o0_2
  public static ActivityContractBinding bind(@o0_2 View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The lookups run in this fixed order. When several views are missing, only the first one in
    // this order is named in the message.
    missingId: {
      id = R.id.et_id_card;
      EditText etIdCard = c_2.a(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = c_2.a(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      EditText etRealName = c_2.a(rootView, id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.et_urgent;
      EditText etUrgent = c_2.a(rootView, id);
      if (etUrgent == null) {
        break missingId;
      }

      id = R.id.et_urgent_phone;
      EditText etUrgentPhone = c_2.a(rootView, id);
      if (etUrgentPhone == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = c_2.a(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_draw;
      LinearLayout llDraw = c_2.a(rootView, id);
      if (llDraw == null) {
        break missingId;
      }

      id = R.id.llIDCard;
      LinearLayout llIDCard = c_2.a(rootView, id);
      if (llIDCard == null) {
        break missingId;
      }

      id = R.id.ll_my_info;
      LinearLayout llMyInfo = c_2.a(rootView, id);
      if (llMyInfo == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = c_2.a(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = c_2.a(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_success;
      LinearLayout llSuccess = c_2.a(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.ll_to_edit_user_info;
      LinearLayout llToEditUserInfo = c_2.a(rootView, id);
      if (llToEditUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_to_sign;
      LinearLayout llToSign = c_2.a(rootView, id);
      if (llToSign == null) {
        break missingId;
      }

      id = R.id.llUrgent;
      LinearLayout llUrgent = c_2.a(rootView, id);
      if (llUrgent == null) {
        break missingId;
      }

      id = R.id.llUrgentPhone;
      LinearLayout llUrgentPhone = c_2.a(rootView, id);
      if (llUrgentPhone == null) {
        break missingId;
      }

      // Unlike the other ll ids, ll_write is looked up as a RelativeLayout.
      id = R.id.ll_write;
      RelativeLayout llWrite = c_2.a(rootView, id);
      if (llWrite == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = c_2.a(rootView, id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.mTitleBarView2;
      TitleBarView mTitleBarView2 = c_2.a(rootView, id);
      if (mTitleBarView2 == null) {
        break missingId;
      }

      id = R.id.mTitleBarView3;
      TitleBarView mTitleBarView3 = c_2.a(rootView, id);
      if (mTitleBarView3 == null) {
        break missingId;
      }

      id = R.id.mTitleBarView4;
      TitleBarView mTitleBarView4 = c_2.a(rootView, id);
      if (mTitleBarView4 == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = c_2.a(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rl_web;
      RelativeLayout rlWeb = c_2.a(rootView, id);
      if (rlWeb == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = c_2.a(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ShapeTextView tvBack = c_2.a(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_del;
      MyTextView tvDel = c_2.a(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      MyTextView tvSave = c_2.a(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = c_2.a(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a RelativeLayout
      // therefore fails here with ClassCastException rather than with a missing-id error.
      return new ActivityContractBinding((RelativeLayout) rootView, etIdCard, etPhone, etRealName,
          etUrgent, etUrgentPhone, llAddress, llDraw, llIDCard, llMyInfo, llName, llPhone,
          llSuccess, llToEditUserInfo, llToSign, llUrgent, llUrgentPhone, llWrite, mTitleBarView,
          mTitleBarView2, mTitleBarView3, mTitleBarView4, pbLoading, rlWeb, tvAddress, tvBack,
          tvDel, tvSave, tvSee);
    }
    // id still holds the value set just before the failed null check, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
