/*
 * Binds activity_set_up, a LinearLayout screen of rows, three Switch toggles and text views, and
 * exposes eighteen child views as typed final fields. inflate builds the layout and passes its
 * root to bind, which resolves the children one by one in field order. The first id not found ends
 * the search, and the exception names it. A binding is returned only when every lookup succeeded,
 * and because the fields are final the references never change after that.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ketang99.qsx.R;
import androidx.viewbinding.ViewBindings;

public final class SetUpBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as TextView, so the layout element with btn_login_out must be a TextView or a
     * subclass; a Button also satisfies the cast.
     */
    @NonNull
    public final TextView btnLoginOut;

    @NonNull
    public final LinearLayout llCache;

    /**
     * Typed as FrameLayout, unlike the other ll fields, and bind casts to that type, so changing
     * the layout element to a LinearLayout would make that cast throw.
     */
    @NonNull
    public final FrameLayout llCloseAccount;

    @NonNull
    public final LinearLayout llDefinition;

    @NonNull
    public final LinearLayout llRecommend;

    @NonNull
    public final LinearLayout llVersion;

    /**
     * The three Switch fields are android.widget.Switch, so each layout element must be that class
     * or a subclass of it.
     */
    @NonNull
    public final Switch swDownload;

    @NonNull
    public final Switch swRecommend;

    @NonNull
    public final Switch swWatch;

    @NonNull
    public final TextView tvAbout;

    @NonNull
    public final TextView tvCacheSize;

    @NonNull
    public final TextView tvDefinition;

    @NonNull
    public final TextView tvEdition;

    @NonNull
    public final TextView tvFeedback;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvSetPlayer;

    @NonNull
    public final TextView tvUserAgreement;

    @NonNull
    public final TextView tvVersionSize;

    /**
     * Parameters follow the field order and are stored as given; bind passes only non-null views
     * found under the same root.
     */
    public SetUpBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLoginOut,
                        @NonNull LinearLayout llCache, @NonNull FrameLayout llCloseAccount,
                        @NonNull LinearLayout llDefinition, @NonNull LinearLayout llRecommend,
                        @NonNull LinearLayout llVersion, @NonNull Switch swDownload,
                        @NonNull Switch swRecommend, @NonNull Switch swWatch,
                        @NonNull TextView tvAbout, @NonNull TextView tvCacheSize,
                        @NonNull TextView tvDefinition, @NonNull TextView tvEdition,
                        @NonNull TextView tvFeedback, @NonNull TextView tvPrivacyPolicy,
                        @NonNull TextView tvSetPlayer, @NonNull TextView tvUserAgreement,
                        @NonNull TextView tvVersionSize) {
        this.rootView = rootView;
        this.btnLoginOut = btnLoginOut;
        this.llCache = llCache;
        this.llCloseAccount = llCloseAccount;
        this.llDefinition = llDefinition;
        this.llRecommend = llRecommend;
        this.llVersion = llVersion;
        this.swDownload = swDownload;
        this.swRecommend = swRecommend;
        this.swWatch = swWatch;
        this.tvAbout = tvAbout;
        this.tvCacheSize = tvCacheSize;
        this.tvDefinition = tvDefinition;
        this.tvEdition = tvEdition;
        this.tvFeedback = tvFeedback;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvSetPlayer = tvSetPlayer;
        this.tvUserAgreement = tvUserAgreement;
        this.tvVersionSize = tvVersionSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SetUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SetUpBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The root gets layout params from parent, while attaching waits for the explicit addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_set_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SetUpBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception.
        int id;
        // Lookups run in the same order as the fields, so for a layout missing both sw_watch and
        // tvAbout the message names sw_watch, the earlier one.
        missingId:
        {
            id = R.id.btn_login_out;
            TextView btnLoginOut = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnLoginOut == null) {
                break missingId;
            }

            id = R.id.ll_cache;
            LinearLayout llCache = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llCache == null) {
                break missingId;
            }

            // The ids here mix camel case, such as llCloseAccount, tvAbout, tvPrivacyPolicy and
            // tvUserAgreement, with underscore names, and each must match the layout's id exactly
            // for its lookup to succeed.
            id = R.id.llCloseAccount;
            FrameLayout llCloseAccount = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (llCloseAccount == null) {
                break missingId;
            }

            id = R.id.ll_definition;
            LinearLayout llDefinition = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llDefinition == null) {
                break missingId;
            }

            id = R.id.ll_recommend;
            LinearLayout llRecommend = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRecommend == null) {
                break missingId;
            }

            id = R.id.ll_version;
            LinearLayout llVersion = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llVersion == null) {
                break missingId;
            }

            // A Switch cast on a view of another class throws ClassCastException, not the
            // missing-view NullPointerException.
            id = R.id.sw_download;
            Switch swDownload = (Switch) ViewBindings.findChildViewById(rootView, id);
            if (swDownload == null) {
                break missingId;
            }

            id = R.id.sw_recommend;
            Switch swRecommend = (Switch) ViewBindings.findChildViewById(rootView, id);
            if (swRecommend == null) {
                break missingId;
            }

            id = R.id.sw_watch;
            Switch swWatch = (Switch) ViewBindings.findChildViewById(rootView, id);
            if (swWatch == null) {
                break missingId;
            }

            id = R.id.tvAbout;
            TextView tvAbout = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAbout == null) {
                break missingId;
            }

            id = R.id.tv_cache_size;
            TextView tvCacheSize = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCacheSize == null) {
                break missingId;
            }

            id = R.id.tv_definition;
            TextView tvDefinition = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDefinition == null) {
                break missingId;
            }

            id = R.id.tv_edition;
            TextView tvEdition = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEdition == null) {
                break missingId;
            }

            id = R.id.tv_feedback;
            TextView tvFeedback = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFeedback == null) {
                break missingId;
            }

            id = R.id.tvPrivacyPolicy;
            TextView tvPrivacyPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tv_set_player;
            TextView tvSetPlayer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSetPlayer == null) {
                break missingId;
            }

            id = R.id.tvUserAgreement;
            TextView tvUserAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUserAgreement == null) {
                break missingId;
            }

            // This is the last lookup; the return below is reached only when it and all seventeen
            // earlier lookups found their views.
            id = R.id.tv_version_size;
            TextView tvVersionSize = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVersionSize == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, which throws ClassCastException if the
            // layout's root element is another type.
            return new SetUpBinding((LinearLayout) rootView, btnLoginOut, llCache, llCloseAccount,
                    llDefinition, llRecommend, llVersion, swDownload, swRecommend, swWatch,
                    tvAbout, tvCacheSize, tvDefinition, tvEdition, tvFeedback, tvPrivacyPolicy,
                    tvSetPlayer, tvUserAgreement, tvVersionSize);
        }
        // id still holds the value set just before the failing lookup, and getResourceName turns
        // it into a readable package, type and entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
