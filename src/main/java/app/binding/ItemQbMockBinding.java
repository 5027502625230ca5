/*
 * Binds the item_qb_mockl layout to a holder with its LinearLayout root and six required child
 * views, including a plain View line. Both inflate overloads inflate that layout and then call
 * bind, which checks each id in turn. It stops at the first id missing from the tree and throws a
 * NullPointerException with that id's resource name; otherwise it returns a holder whose fields
 * never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;

public final class ItemQbMockBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Holds the FrameLayout found under R.id.fl_content.
     */
    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final LinearLayout durationLayout;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView freeText;

    @NonNull
    public final TextView titleText;

    /**
     * Typed as a plain View, so any view class under R.id.v_top_line passes the lookup without a
     * cast error.
     */
    @NonNull
    public final View topLine;

    /**
     * Four of the parameters are TextViews or Views with no type difference, so the order in the
     * call from bind is the only thing that decides which view lands in which field.
     */
    public ItemQbMockBinding(@NonNull LinearLayout root, @NonNull FrameLayout flContent,
            @NonNull LinearLayout llDuration, @NonNull TextView tvDuration,
            @NonNull TextView tvFree, @NonNull TextView tvTitle, @NonNull View vTopLine) {
        this.root = root;
        this.contentLayout = flContent;
        this.durationLayout = llDuration;
        this.durationText = tvDuration;
        this.freeText = tvFree;
        this.titleText = tvTitle;
        this.topLine = vTopLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemQbMockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated with the parent only for layout params, then added to it when
     * attachToParent is true. In that case a null parent makes addView throw.
     */
    @NonNull
    public static ItemQbMockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_qb_mockl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQbMockBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out here with id still holding the id it tried, so the message
        // below names the first missing view, for example tv_free if only that one is absent.
        missingId: {
            id = R.id.fl_content;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.ll_duration;
            LinearLayout llDuration = ViewBindings.findChildViewById(rootView, id);
            if (llDuration == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_free;
            TextView tvFree = ViewBindings.findChildViewById(rootView, id);
            if (tvFree == null) {
                break missingId;
            }

            // This id is read from another package's generated R class instead of the app's own,
            // so the lookup uses whatever integer that class holds for tv_title.
            id = com.crashmanager.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_top_line;
            View vTopLine = ViewBindings.findChildViewById(rootView, id);
            if (vTopLine == null) {
                break missingId;
            }

            // Reached only when all six views were found; the cast needs the layout's root to be a
            // LinearLayout.
            return new ItemQbMockBinding((LinearLayout) rootView, flContent, llDuration,
                    tvDuration, tvFree, tvTitle, vTopLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
