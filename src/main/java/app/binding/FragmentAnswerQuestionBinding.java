/*
 * Binds the answer-question fragment layout, whose RelativeLayout root contains a banner, an
 * image, a quiz row, an empty-state view, a tab indicator, a title bar and a pager. inflate builds
 * the layout and passes its root to bind. bind finds each child by id in order and either builds
 * the binding or throws, naming the first missing id. The root appears twice in the binding, as
 * rootView and as mRelativeLayoutContent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidkun.xtablayout.XTabLayout;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.CustomViewPager;
import com.garrotec.lyjy.widget.NoDataView;
import com.garrotec.lyjy.widget.OvalImageView;
import com.garrotec.lyjy.widget.TitleBarView;
import com.youth.banner.Banner;

public final class FragmentAnswerQuestionBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final OvalImageView ivBanner;

    @NonNull
    public final LinearLayout llQuiz;

    @NonNull
    public final NoDataView mNoDataView;

    @NonNull
    public final XTabLayout magicIndicator;

    @NonNull
    public final RelativeLayout mRelativeLayoutContent;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final CustomViewPager viewPager;

    public FragmentAnswerQuestionBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
            @NonNull OvalImageView ivBanner, @NonNull LinearLayout llQuiz,
            @NonNull NoDataView mNoDataView, @NonNull XTabLayout magicIndicator,
            @NonNull RelativeLayout mRelativeLayoutContent, @NonNull TitleBarView titleBarView,
            @NonNull CustomViewPager viewPager) {
        this.rootView = rootView;
        this.banner = banner;
        this.ivBanner = ivBanner;
        this.llQuiz = llQuiz;
        this.mNoDataView = mNoDataView;
        this.magicIndicator = magicIndicator;
        this.mRelativeLayoutContent = mRelativeLayoutContent;
        this.titleBarView = titleBarView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_answer_question, parent, false);
        // attachToParent true needs a non-null parent; the inflater itself never attaches because
        // it is given false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAnswerQuestionBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to report its resource name.
        int id;
        // Seven lookups run in declaration order. The first one that returns null breaks out with
        // id set to its resource id, so later views are not searched.
        missingId: {
            id = R.id.banner;
            // Each lookup's return type is inferred from the local variable. A view with the right
            // id but a different class therefore fails with ClassCastException, not with the
            // missing-view message.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.ivBanner;
            OvalImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            id = R.id.ll_quiz;
            LinearLayout llQuiz = ViewBindings.findChildViewById(rootView, id);
            if (llQuiz == null) {
                break missingId;
            }

            id = R.id.mNoDataView;
            NoDataView mNoDataView = ViewBindings.findChildViewById(rootView, id);
            if (mNoDataView == null) {
                break missingId;
            }

            id = R.id.magicIndicator;
            XTabLayout magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            // mRelativeLayoutContent is the root itself, taken by a cast rather than a lookup. It
            // can never trigger the break and id is not updated for it. A root of another type
            // throws ClassCastException here.
            RelativeLayout mRelativeLayoutContent = (RelativeLayout) rootView;

            id = R.id.titleBarView;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }

            id = R.id.viewPager;
            CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The same root object is passed as both rootView and mRelativeLayoutContent.
            return new FragmentAnswerQuestionBinding((RelativeLayout) rootView, banner, ivBanner,
                    llQuiz, mNoDataView, magicIndicator, mRelativeLayoutContent, titleBarView,
                    viewPager);
        }
        // Example: if banner, ivBanner and ll_quiz are found but mNoDataView is not, id equals
        // R.id.mNoDataView and the exception message ends with that name in package:id/mNoDataView
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
