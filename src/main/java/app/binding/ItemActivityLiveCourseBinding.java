/*
 * Binds the item_activity_live_course layout, a LinearLayout root with one ImageView and five
 * TextViews, to final fields. inflate creates the view tree and hands it to bind, which checks
 * each child in turn and only then calls the constructor; a missing child ends in a
 * NullPointerException carrying that child's resource name. A binding refers to one inflated tree,
 * so each item view needs its own instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ketang99.qsx.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemActivityLiveCourseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRecentLive;

    @NonNull
    public final TextView tvTeacher;

    /**
     * Arguments are positional and five of them are TextViews, so swapping two of them compiles
     * but shows text in the wrong view; bind passes them in field order.
     */
    public ItemActivityLiveCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvPrice,
            @NonNull TextView tvRecentLive, @NonNull TextView tvTeacher) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvRecentLive = tvRecentLive;
        this.tvTeacher = tvTeacher;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemActivityLiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root carries no container-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActivityLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate returns the parent instead of the new view when attachToRoot is true, so false
        // is passed and the parent is used only for layout params; attachToParent true then needs
        // a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_activity_live_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActivityLiveCourseBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id still set.
        int id;
        missingId: {
            // Lookups run ivIcon, tvDesc, tvName, tvPrice, tvRecentLive, tvTeacher; if both
            // tvPrice and tvTeacher were absent, only tvPrice is reported because the block is
            // left at the first miss.
            id = R.id.ivIcon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvRecentLive;
            TextView tvRecentLive = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRecentLive == null) {
                break missingId;
            }

            id = R.id.tvTeacher;
            TextView tvTeacher = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTeacher == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout for this cast to succeed.
            return new ItemActivityLiveCourseBinding((LinearLayout) rootView, ivIcon, tvDesc,
                    tvName, tvPrice, tvRecentLive, tvTeacher);
        }
        // Converts the id left in id into its package:id/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
