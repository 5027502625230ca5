/*
 * Binds the video player screen: a LinearLayout root holding the SimplePolyvPlayer, a tab strip, a
 * title bar, a TextureView and a ViewPager. inflate creates the layout and hands the root to bind.
 * bind looks up each child by id in a fixed order and either returns all five in a new binding or
 * throws. The local id always holds the id being checked, so a failure reports the first view that
 * could not be found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.easefun.polyvsdk.view.SimplePolyvPlayer;
import com.google.android.material.tabs.TabLayout;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.TitleBarView;

public final class ActivityPolyvVideoPlayerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SimplePolyvPlayer player;

    @NonNull
    public final TabLayout recordDetailsTab;

    @NonNull
    public final TitleBarView titleBar;

    @NonNull
    public final TextureView tvPalyVideo;

    @NonNull
    public final ViewPager viewPager;

    public ActivityPolyvVideoPlayerBinding(@NonNull LinearLayout rootView,
            @NonNull SimplePolyvPlayer player, @NonNull TabLayout recordDetailsTab,
            @NonNull TitleBarView titleBar, @NonNull TextureView tvPalyVideo,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.player = player;
        this.recordDetailsTab = recordDetailsTab;
        this.titleBar = titleBar;
        this.tvPalyVideo = tvPalyVideo;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPolyvVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPolyvVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_polyv_video_player, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPolyvVideoPlayerBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to report its resource name.
        int id;
        // The labelled block lets any failed lookup jump straight to the error path below,
        // skipping the constructor; reaching the return means all five views were found.
        missingId: {
            id = R.id.simplePolyvPlayer;
            // findChildViewById returns null rather than throwing when no view under the root
            // carries the id, and that null is what triggers the break.
            SimplePolyvPlayer player = ViewBindings.findChildViewById(rootView, id);
            if (player == null) {
                break missingId;
            }

            id = R.id.tab_record_details;
            TabLayout recordDetailsTab = ViewBindings.findChildViewById(rootView, id);
            if (recordDetailsTab == null) {
                break missingId;
            }

            id = R.id.titleBarView;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_paly_video;
            TextureView tvPalyVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvPalyVideo == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all lookups succeed; a root of another
            // type throws ClassCastException.
            return new ActivityPolyvVideoPlayerBinding((LinearLayout) rootView, player,
                    recordDetailsTab, titleBar, tvPalyVideo, viewPager);
        }
        // Example: if the player and tab are found but R.id.titleBarView is absent, id still holds
        // that value and the message names it in package:id/titleBarView form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
