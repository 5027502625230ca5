/*
 * Binds the curriculum_right_itme layout: a LinearLayout root with an ImageView and three
 * TextViews. inflate creates the views and passes them to bind, while bind alone can wrap a view
 * inflated elsewhere. Either way, bind resolves all four children in turn before constructing the
 * object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;

public final class CurriculumRightItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTeacher;

    /**
     * Does no checks of its own; bind is the path that guarantees every argument is present.
     */
    public CurriculumRightItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
            @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvTeacher) {
        this.rootView = rootView;
        this.iv = iv;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvTeacher = tvTeacher;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CurriculumRightItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CurriculumRightItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the layout root's attributes become real layout params even when
        // attachToParent is false. The addView below runs only on request and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.curriculum_right_itme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CurriculumRightItemBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it below.
        int id;
        // With four lookups, a root missing only tv_teacher still runs the first three before
        // breaking out with tv_teacher's id.
        missingId: {
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_teacher;
            TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
            if (tvTeacher == null) {
                break missingId;
            }

            // Casting to LinearLayout assumes the layout's root type; any other root type throws
            // ClassCastException here.
            return new CurriculumRightItemBinding((LinearLayout) rootView, iv, tvName, tvPrice,
                    tvTeacher);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
