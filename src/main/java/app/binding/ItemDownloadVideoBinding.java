/*
 * Binds a download list row whose RelativeLayout root holds a right-side LinearLayout, four
 * TextViews and a state Button. The TextViews show title, progress, speed and video progress.
 * inflate builds the row from item_activity_download_video, and bind resolves its six children by
 * id, in order, before building the binding. A missing child stops the lookups and raises an
 * exception naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;

public final class ItemDownloadVideoBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final TextView speedText;

    @NonNull
    public final Button stateButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView videoProgressText;

    public ItemDownloadVideoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llRight,
            @NonNull TextView progressText, @NonNull TextView speedText,
            @NonNull Button stateButton, @NonNull TextView titleText,
            @NonNull TextView videoProgressText) {
        this.rootView = rootView;
        this.llRight = llRight;
        this.progressText = progressText;
        this.speedText = speedText;
        this.stateButton = stateButton;
        this.titleText = titleText;
        this.videoProgressText = videoProgressText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDownloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_activity_download_video, parent, false);
        // A true attachToParent needs a non-null parent, as addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDownloadVideoBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to report its resource name.
        int id;
        // The six lookups break out on the first null, leaving id set to that view's resource id.
        missingId: {
            id = R.id.ll_right;
            LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
                break missingId;
            }

            // Field names do not match the ids: tvProgress binds to progressText, tvSpeed to
            // speedText, tvState to stateButton, tvText to titleText and tvVideoProgress to
            // videoProgressText.
            id = R.id.tvProgress;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.tvSpeed;
            TextView speedText = ViewBindings.findChildViewById(rootView, id);
            if (speedText == null) {
                break missingId;
            }

            // tvState is looked up as a Button, so that id must be on a Button or subclass in the
            // layout, or the assignment throws ClassCastException.
            id = R.id.tvState;
            Button stateButton = ViewBindings.findChildViewById(rootView, id);
            if (stateButton == null) {
                break missingId;
            }

            id = R.id.tvText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tvVideoProgress;
            TextView videoProgressText = ViewBindings.findChildViewById(rootView, id);
            if (videoProgressText == null) {
                break missingId;
            }

            // Reached only when all six views were found.
            return new ItemDownloadVideoBinding((RelativeLayout) rootView, llRight, progressText,
                    speedText, stateButton, titleText, videoProgressText);
        }
        // Example: if R.id.tvSpeed is absent, the first two lookups succeed and the message names
        // package:id/tvSpeed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
