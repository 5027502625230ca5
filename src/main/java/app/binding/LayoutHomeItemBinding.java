/*
 * Binds the layout_home_itme layout: a LinearLayout root with one required ImageView and three
 * required TextViews. The inflate overloads inflate it and call bind, which looks each view up by
 * id in a fixed order. The result is either a complete holder or a NullPointerException that names
 * the first id not found.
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

public final class LayoutHomeItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Holds the ImageView bound to the id iv; the field name differs from the id.
     */
    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView teacherText;

    /**
     * The three TextView parameters are told apart only by position, matching the order tv_name,
     * tv_price, tv_teacher used in bind.
     */
    public LayoutHomeItemBinding(@NonNull LinearLayout root, @NonNull ImageView iv,
            @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvTeacher) {
        this.root = root;
        this.image = iv;
        this.nameText = tvName;
        this.priceText = tvPrice;
        this.teacherText = tvTeacher;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed so the root gets its layout params, but the root is attached only by
     * the addView below, when attachToParent is true and the parent is not null.
     */
    @NonNull
    public static LayoutHomeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_home_itme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the shared error path, with id left at the id that failed. If
        // tv_price is missing, for example, the message names tv_price and tv_teacher is never
        // searched.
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

            // Reached only after every lookup succeeded; the cast throws ClassCastException if the
            // layout's root is not a LinearLayout.
            return new LayoutHomeItemBinding((LinearLayout) rootView, iv, tvName, tvPrice,
                    tvTeacher);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
