/*
 * Binds the view_guide_view1 layout under a RelativeLayout root, holding an ImageView, a
 * GradientTextView and a plain TextView. The two inflate overloads differ only in whether a parent
 * is supplied and the root attached. Both end in bind, which validates the three children and
 * either builds the object or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.GradientTextView;

public final class GuideViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final GradientTextView tv1;

    @NonNull
    public final TextView tvSkip;

    public GuideViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
            @NonNull GradientTextView tv1, @NonNull TextView tvSkip) {
        this.rootView = rootView;
        this.iv = iv;
        this.tv1 = tv1;
        this.tvSkip = tvSkip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent, so no layout params are generated
        // for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_guide_view1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideViewBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it below.
        int id;
        missingId: {
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv1;
            // The GradientTextView local forces a cast, so a plain TextView carrying the tv1 id
            // would throw ClassCastException here.
            GradientTextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_skip;
            TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            return new GuideViewBinding((RelativeLayout) rootView, iv, tv1, tvSkip);
        }
        // Turns the stored numeric id into its resource name so the NullPointerException names the
        // missing view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
