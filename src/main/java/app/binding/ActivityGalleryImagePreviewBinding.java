/*
 * Binds the gallery image preview layout. Both inflate overloads build the view tree from
 * activity_gallery_image_preview and pass it to bind. bind looks up four required child views by
 * id and wraps them, together with the RelativeLayout root, in one holder whose fields never
 * change. The lookups run in a fixed order and stop at the first missing id, whose resource name
 * goes into the thrown NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.CustomViewPager;

public final class ActivityGalleryImagePreviewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView downImage;

    @NonNull
    public final LinearLayout progressLayout;

    @NonNull
    public final CustomViewPager viewPager;

    @NonNull
    public final TextView indexText;

    /**
     * Stores the views as given, with no checks. The bind path is what makes sure each argument is
     * non-null and comes from the same inflated tree.
     */
    public ActivityGalleryImagePreviewBinding(@NonNull RelativeLayout root,
            @NonNull ImageView ivDown, @NonNull LinearLayout llProgress,
            @NonNull CustomViewPager mViewPager, @NonNull TextView tvIndex) {
        this.root = root;
        this.downImage = ivDown;
        this.progressLayout = llProgress;
        this.viewPager = mViewPager;
        this.indexText = tvIndex;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityGalleryImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater with attach set to false, so its layout params apply to the
     * new root without adding it. The root is added afterwards only when asked. Calling this with
     * attachToParent true and a null parent fails at addView.
     */
    @NonNull
    public static ActivityGalleryImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_gallery_image_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGalleryImagePreviewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to one shared error path, and id
        // still holds the id just tried. For example, if ll_progress is absent, id equals
        // R.id.ll_progress when the block is left.
        missingId: {
            id = R.id.iv_down;
            ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
            if (ivDown == null) {
                break missingId;
            }

            id = R.id.ll_progress;
            LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
            if (llProgress == null) {
                break missingId;
            }

            id = R.id.mViewPager;
            CustomViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mViewPager == null) {
                break missingId;
            }

            id = R.id.tv_index;
            TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The cast throws ClassCastException if
            // the layout's root is not a RelativeLayout.
            return new ActivityGalleryImagePreviewBinding((RelativeLayout) rootView, ivDown,
                    llProgress, mViewPager, tvIndex);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
