/*
 * Binds the item_question_list2 layout, a LinearLayout root with an ImageView, six TextViews and a
 * nested LinearLayout, to final fields. inflate produces the tree and hands it to bind, which
 * resolves the eight ids in field order and constructs the binding only if none is missing; the
 * first absent id is reported by its resource name in a NullPointerException. Each binding is tied
 * to the single tree passed to bind.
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

public final class ItemQuestionList2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivTeacherIcon;

    @NonNull
    public final TextView tvAnswerContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final TextView tvTeacherName;

    @NonNull
    public final TextView tvViewCount;

    /**
     * A LinearLayout, not a TextView, bound from id viewAnswerUser; it groups other views, whereas
     * the surrounding fields mostly hold text.
     */
    @NonNull
    public final LinearLayout viewAnswerUser;

    /**
     * Six TextView parameters sit side by side, so swapping two of them compiles but puts text in
     * the wrong place; bind supplies them in field order.
     */
    public ItemQuestionList2Binding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivTeacherIcon, @NonNull TextView tvAnswerContent,
            @NonNull TextView tvDate, @NonNull TextView tvLabel, @NonNull TextView tvQuestion,
            @NonNull TextView tvTeacherName, @NonNull TextView tvViewCount,
            @NonNull LinearLayout viewAnswerUser) {
        this.rootView = rootView;
        this.ivTeacherIcon = ivTeacherIcon;
        this.tvAnswerContent = tvAnswerContent;
        this.tvDate = tvDate;
        this.tvLabel = tvLabel;
        this.tvQuestion = tvQuestion;
        this.tvTeacherName = tvTeacherName;
        this.tvViewCount = tvViewCount;
        this.viewAnswerUser = viewAnswerUser;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuestionList2Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without container-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuestionList2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the new root rather than the parent, so bind receives the
        // layout itself; attaching afterwards needs parent non-null.
        View root = inflater.inflate(R.layout.item_question_list2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuestionList2Binding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id still set.
        int id;
        missingId: {
            // Lookup order is ivTeacherIcon, tvAnswerContent, tvDate, tvLabel, tvQuestion,
            // tvTeacherName, tvViewCount, viewAnswerUser; with tvDate and tvViewCount both absent,
            // only tvDate is reported.
            id = R.id.ivTeacherIcon;
            ImageView ivTeacherIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTeacherIcon == null) {
                break missingId;
            }

            id = R.id.tvAnswerContent;
            TextView tvAnswerContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerContent == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tvQuestion;
            TextView tvQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = R.id.tvTeacherName;
            TextView tvTeacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTeacherName == null) {
                break missingId;
            }

            id = R.id.tvViewCount;
            TextView tvViewCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvViewCount == null) {
                break missingId;
            }

            id = R.id.viewAnswerUser;
            // The cast requires the view with id viewAnswerUser to be a LinearLayout; another type
            // throws ClassCastException.
            LinearLayout viewAnswerUser = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewAnswerUser == null) {
                break missingId;
            }

            // The root must also be a LinearLayout, otherwise this cast throws after every lookup
            // succeeded.
            return new ItemQuestionList2Binding((LinearLayout) rootView, ivTeacherIcon,
                    tvAnswerContent, tvDate, tvLabel, tvQuestion, tvTeacherName, tvViewCount,
                    viewAnswerUser);
        }
        // Turns the remaining id into readable package:id/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
