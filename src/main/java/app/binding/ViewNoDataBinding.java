/*
 * Binds the view_no_data layout to a holder with its RelativeLayout root and nine other view
 * references. The inflate overloads create the tree and pass it to bind, which looks up eight
 * children by id in order. bind also keeps the root a second time as contentRoot, so two fields
 * point at one view. The first id it cannot find ends the bind with a NullPointerException naming
 * that id; otherwise it returns a holder whose fields never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;

public final class ViewNoDataBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final FrameLayout backLayout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView noDataImage;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Set from the root view itself, not from a child lookup, so it refers to the same object as
     * root; changing one changes what the other shows.
     */
    @NonNull
    public final RelativeLayout contentRoot;

    @NonNull
    public final TextView dotText;

    /**
     * Holds the TextView found under R.id.tv_retry; textRetryText below comes from the separate id
     * tv_text_retry.
     */
    @NonNull
    public final TextView retryText;

    @NonNull
    public final TextView textRetryText;

    @NonNull
    public final TextView tipsText;

    /**
     * The TextView parameters have no type difference, so only argument order keeps tv_dot,
     * tv_retry, tv_text_retry and tv_tips in their matching fields.
     */
    public ViewNoDataBinding(@NonNull RelativeLayout root, @NonNull FrameLayout backLayout,
            @NonNull ImageView backImg, @NonNull ImageView noDataImg,
            @NonNull LinearLayout contentLayout, @NonNull RelativeLayout contentRoot,
            @NonNull TextView dotText, @NonNull TextView retryText,
            @NonNull TextView textRetryText, @NonNull TextView tipsText) {
        this.root = root;
        this.backLayout = backLayout;
        this.backImage = backImg;
        this.noDataImage = noDataImg;
        this.contentLayout = contentLayout;
        this.contentRoot = contentRoot;
        this.dotText = dotText;
        this.retryText = retryText;
        this.textRetryText = textRetryText;
        this.tipsText = tipsText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated against the parent for layout params only, then added to it when
     * attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static ViewNoDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_no_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNoDataBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this labeled block, and id keeps the id that failed for the
        // exception below.
        missingId: {
            id = R.id.fl_back;
            FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
            if (flBack == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_nodata;
            ImageView ivNodata = ViewBindings.findChildViewById(rootView, id);
            if (ivNodata == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            // The root is cast here, between lookups, and reused as the contentRoot argument. If
            // the layout's top element is not a RelativeLayout, ClassCastException is thrown here,
            // before tv_dot and the later ids are searched.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.tv_dot;
            TextView tvDot = ViewBindings.findChildViewById(rootView, id);
            if (tvDot == null) {
                break missingId;
            }

            id = R.id.tv_retry;
            TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
            if (tvRetry == null) {
                break missingId;
            }

            id = R.id.tv_text_retry;
            TextView tvTextRetry = ViewBindings.findChildViewById(rootView, id);
            if (tvTextRetry == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // Receives the root twice, once cast again for root and once as rlRoot for
            // contentRoot; both are the same view.
            return new ViewNoDataBinding((RelativeLayout) rootView, flBack, ivBack, ivNodata,
                    llContent, rlRoot, tvDot, tvRetry, tvTextRetry, tvTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
