/*
 * Binds the item_my_question_list layout: a LinearLayout root holding three required TextViews.
 * The inflate overloads create the tree and hand it to bind, which finds each child by id in a
 * fixed order. It either returns a complete holder or throws a NullPointerException naming the
 * first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;

public final class ItemMyQuestionListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView questionText;

    @NonNull
    public final TextView stateText;

    /**
     * Fields map to the ids tvDate, tvQuestion and tvState in this order. All three are TextViews,
     * so swapping arguments would compile but mix up the fields.
     */
    public ItemMyQuestionListBinding(@NonNull LinearLayout root, @NonNull TextView tvDate,
            @NonNull TextView tvQuestion, @NonNull TextView tvState) {
        this.root = root;
        this.dateText = tvDate;
        this.questionText = tvQuestion;
        this.stateText = tvState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemMyQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params only; the new root is added to it afterwards just when
     * attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static ItemMyQuestionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_my_question_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyQuestionListBinding bind(@NonNull View rootView) {
        int id;
        // A lookup that returns null breaks out of this labeled block, leaving id set to the id it
        // failed on for the message below.
        missingId: {
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvQuestion;
            TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = R.id.tvState;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a LinearLayout; any other class
            // throws ClassCastException here.
            return new ItemMyQuestionListBinding((LinearLayout) rootView, tvDate, tvQuestion,
                    tvState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
