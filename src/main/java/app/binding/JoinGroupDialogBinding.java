/*
 * Binds the dialog_join_group layout, a RelativeLayout root with btn_buy, iv_close, iv_tips and
 * tv_name, to final fields. inflate builds the tree and passes it to bind, which checks the four
 * ids in order and throws with the first missing id's resource name; otherwise it constructs the
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.RoundImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JoinGroupDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Typed as a TextView although the id is btn_buy, so only TextView methods are available
     * through this field.
     */
    @NonNull
    public final TextView btnBuy;

    @NonNull
    public final ImageView ivClose;

    /**
     * Typed as RoundImageView, so the view with id iv_tips must be that class or a subclass for
     * bind's cast to succeed.
     */
    @NonNull
    public final RoundImageView ivTips;

    @NonNull
    public final TextView tvName;

    public JoinGroupDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBuy,
            @NonNull ImageView ivClose, @NonNull RoundImageView ivTips,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.ivClose = ivClose;
        this.ivTips = ivTips;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JoinGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JoinGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout inflated is dialog_join_group; false keeps the returned view as its root, and
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_join_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JoinGroupDialogBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id still set.
        int id;
        missingId: {
            id = R.id.btn_buy;
            TextView btnBuy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_tips;
            // A plain ImageView under this id would throw ClassCastException here rather than the
            // missing-view exception.
            RoundImageView ivTips = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTips == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast.
            return new JoinGroupDialogBinding((RelativeLayout) rootView, btnBuy, ivClose, ivTips,
                    tvName);
        }
        // Converts the id left by the failed lookup into package:id/name text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
