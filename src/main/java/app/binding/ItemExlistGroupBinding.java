/*
 * Binds the item_exlist_group layout, a LinearLayout root holding a single TextView with id
 * tv_chapter. inflate builds the tree and bind checks that one child before constructing the
 * binding, throwing with the id's resource name if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ketang99.qsx.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemExlistGroupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Bound from id tv_chapter; the snake_case id maps to this camelCase field.
     */
    @NonNull
    public final TextView tvChapter;

    public ItemExlistGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChapter) {
        this.rootView = rootView;
        this.tvChapter = tvChapter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExlistGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExlistGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as this layout's root for bind; attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_exlist_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExlistGroupBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id still set.
        int id;
        missingId: {
            id = R.id.tv_chapter;
            TextView tvChapter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvChapter == null) {
                break missingId;
            }

            // Reached only when tv_chapter was found; the root must be a LinearLayout or the cast
            // throws.
            return new ItemExlistGroupBinding((LinearLayout) rootView, tvChapter);
        }
        // With one lookup, id here can only be tv_chapter, so the message always names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
