package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import c.o0_2;
import c.q0_2;
import com.ketang99.qsx.R;
import o2.c_2;

/**
 * Binding for activity_set_up with eighteen required children. bind fails unless every one of them
 * is present.
 */
public final class SetUpBinding implements o2.b_2 {

    @o0_2
    public final LinearLayout rootView;

    @o0_2
    public final TextView btnLoginOut;

    @o0_2
    public final LinearLayout llCache;

    /**
     * This field is a FrameLayout, not a LinearLayout like the other ll fields. The cast in bind
     * has to match the view type the layout declares.
     */
    @o0_2
    public final FrameLayout llCloseAccount;

    @o0_2
    public final LinearLayout llDefinition;

    @o0_2
    public final LinearLayout llRecommend;

    @o0_2
    public final LinearLayout llVersion;

    /**
     * The three switch fields are android.widget.Switch. A layout using a class that is not a
     * Switch subclass fails the cast in bind.
     */
    @o0_2
    public final Switch swDownload;

    @o0_2
    public final Switch swRecommend;

    @o0_2
    public final Switch swWatch;

    @o0_2
    public final TextView tvAbout;

    @o0_2
    public final TextView tvCacheSize;

    @o0_2
    public final TextView tvDefinition;

    @o0_2
    public final TextView tvEdition;

    @o0_2
    public final TextView tvFeedback;

    @o0_2
    public final TextView tvPrivacyPolicy;

    @o0_2
    public final TextView tvSetPlayer;

    @o0_2
    public final TextView tvUserAgreement;

    @o0_2
    public final TextView tvVersionSize;

    /**
     * Arguments are positional and many share a type, so swapping two TextViews in a call still
     * compiles but binds the wrong views. bind passes them in field order.
     */
    public SetUpBinding(@o0_2 LinearLayout rootView, @o0_2 TextView btnLoginOut,
                        @o0_2 LinearLayout llCache, @o0_2 FrameLayout llCloseAccount,
                        @o0_2 LinearLayout llDefinition, @o0_2 LinearLayout llRecommend,
                        @o0_2 LinearLayout llVersion, @o0_2 Switch swDownload,
                        @o0_2 Switch swRecommend, @o0_2 Switch swWatch,
                        @o0_2 TextView tvAbout, @o0_2 TextView tvCacheSize,
                        @o0_2 TextView tvDefinition, @o0_2 TextView tvEdition,
                        @o0_2 TextView tvFeedback, @o0_2 TextView tvPrivacyPolicy,
                        @o0_2 TextView tvSetPlayer, @o0_2 TextView tvUserAgreement,
                        @o0_2 TextView tvVersionSize) {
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
    @o0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @o0_2
    public static SetUpBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static SetUpBinding inflate(@o0_2 LayoutInflater inflater,
                                       @q0_2 ViewGroup parent, boolean attachToParent) {
        // attachRoot is false, so the root is added at most once. addView runs only for
        // attachToParent true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_set_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static SetUpBinding bind(@o0_2 View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception.
        int id;
        // Each lookup overwrites id before it runs, so when a break happens id names exactly the
        // absent view. Views already found are discarded.
        missingId:
        {
            // Lookups follow field order. When several views are missing, only the first in this
            // sequence is reported.
            id = R.id.btn_login_out;
            TextView btnLoginOut = (TextView) c_2.a(rootView, id);
            if (btnLoginOut == null) {
                break missingId;
            }

            id = R.id.ll_cache;
            LinearLayout llCache = (LinearLayout) c_2.a(rootView, id);
            if (llCache == null) {
                break missingId;
            }

            // The id and the field share the name llCloseAccount, but the cast here is to
            // FrameLayout.
            id = R.id.llCloseAccount;
            FrameLayout llCloseAccount = (FrameLayout) c_2.a(rootView, id);
            if (llCloseAccount == null) {
                break missingId;
            }

            id = R.id.ll_definition;
            LinearLayout llDefinition = (LinearLayout) c_2.a(rootView, id);
            if (llDefinition == null) {
                break missingId;
            }

            id = R.id.ll_recommend;
            LinearLayout llRecommend = (LinearLayout) c_2.a(rootView, id);
            if (llRecommend == null) {
                break missingId;
            }

            id = R.id.ll_version;
            LinearLayout llVersion = (LinearLayout) c_2.a(rootView, id);
            if (llVersion == null) {
                break missingId;
            }

            id = R.id.sw_download;
            Switch swDownload = (Switch) c_2.a(rootView, id);
            if (swDownload == null) {
                break missingId;
            }

            id = R.id.sw_recommend;
            Switch swRecommend = (Switch) c_2.a(rootView, id);
            if (swRecommend == null) {
                break missingId;
            }

            id = R.id.sw_watch;
            Switch swWatch = (Switch) c_2.a(rootView, id);
            if (swWatch == null) {
                break missingId;
            }

            id = R.id.tvAbout;
            TextView tvAbout = (TextView) c_2.a(rootView, id);
            if (tvAbout == null) {
                break missingId;
            }

            id = R.id.tv_cache_size;
            TextView tvCacheSize = (TextView) c_2.a(rootView, id);
            if (tvCacheSize == null) {
                break missingId;
            }

            id = R.id.tv_definition;
            TextView tvDefinition = (TextView) c_2.a(rootView, id);
            if (tvDefinition == null) {
                break missingId;
            }

            id = R.id.tv_edition;
            TextView tvEdition = (TextView) c_2.a(rootView, id);
            if (tvEdition == null) {
                break missingId;
            }

            id = R.id.tv_feedback;
            TextView tvFeedback = (TextView) c_2.a(rootView, id);
            if (tvFeedback == null) {
                break missingId;
            }

            id = R.id.tvPrivacyPolicy;
            TextView tvPrivacyPolicy = (TextView) c_2.a(rootView, id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tv_set_player;
            TextView tvSetPlayer = (TextView) c_2.a(rootView, id);
            if (tvSetPlayer == null) {
                break missingId;
            }

            id = R.id.tvUserAgreement;
            TextView tvUserAgreement = (TextView) c_2.a(rootView, id);
            if (tvUserAgreement == null) {
                break missingId;
            }

            id = R.id.tv_version_size;
            TextView tvVersionSize = (TextView) c_2.a(rootView, id);
            if (tvVersionSize == null) {
                break missingId;
            }

            // Argument order must match the constructor exactly. The root cast throws
            // ClassCastException if activity_set_up has a different top view.
            return new SetUpBinding((LinearLayout) rootView, btnLoginOut, llCache, llCloseAccount,
                    llDefinition, llRecommend, llVersion, swDownload, swRecommend, swWatch,
                    tvAbout, tvCacheSize, tvDefinition, tvEdition, tvFeedback, tvPrivacyPolicy,
                    tvSetPlayer, tvUserAgreement, tvVersionSize);
        }
        // getResourceName throws Resources.NotFoundException instead if id is not a known
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
