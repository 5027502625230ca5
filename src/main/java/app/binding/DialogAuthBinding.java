/*
 * Holds typed references to the views of the dialog_auth layout: a LinearLayout root with a title,
 * a close icon, three EditText inputs and a submit TextView. inflate builds the layout from
 * resources and hands the new root to bind. bind can also be called directly on a root that is
 * already inflated. bind looks up every child by ID and throws as soon as one is absent, so a
 * binding it returns has all seven references non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;

public final class DialogAuthBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final EditText cardEdit;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView titleText;

    /**
     * Stores the references as given, with no checks of its own; bind is the path that confirms
     * each view exists before calling this.
     */
    public DialogAuthBinding(
        @NonNull LinearLayout root,
        @NonNull TextView submitText,
        @NonNull EditText cardEdit,
        @NonNull EditText nameEdit,
        @NonNull EditText phoneEdit,
        @NonNull ImageView closeIcon,
        @NonNull TextView titleText
    ) {
        this.root = root;
        this.submitText = submitText;
        this.cardEdit = cardEdit;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogAuthBinding bind(@NonNull View view) {
        // Reused for each lookup so that the exception message can resolve the name of whichever
        // ID just failed.
        int id;
        TextView submitText;
        EditText cardEdit;
        EditText nameEdit;
        EditText phoneEdit;
        ImageView closeIcon;
        TextView titleText;

        id = R.id.btnSubmit;
        // findChildViewById infers its return type from this assignment, so a view under btnSubmit
        // that is not a TextView throws ClassCastException here instead of reaching the null
        // check.
        submitText = ViewBindings.findChildViewById(view, id);
        if (submitText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.etCard;
        cardEdit = ViewBindings.findChildViewById(view, id);
        if (cardEdit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.etName;
        nameEdit = ViewBindings.findChildViewById(view, id);
        if (nameEdit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.etPhone;
        phoneEdit = ViewBindings.findChildViewById(view, id);
        if (phoneEdit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.iv_close;
        closeIcon = ViewBindings.findChildViewById(view, id);
        if (closeIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // This ID constant comes from the com.crashmanager R class rather than the app's R, so the
        // layout's title view must carry the ID that constant resolves to.
        id = com.crashmanager.R.id.tv_title;
        titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The cast runs only after every child lookup has succeeded and requires the bound view
        // itself to be a LinearLayout.
        return new DialogAuthBinding(
            (LinearLayout) view,
            submitText,
            cardEdit,
            nameEdit,
            phoneEdit,
            closeIcon,
            titleText
        );
    }

    @NonNull
    public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the layout is built without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAuthBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Always inflates detached, with parent used only to shape layout params, so bind receives
        // the layout's own root; attaching is done separately below.
        View root = inflater.inflate(R.layout.dialog_auth, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
