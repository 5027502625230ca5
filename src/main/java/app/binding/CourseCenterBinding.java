/*
 * Binds the activity_course_center layout, a LinearLayout holding a tab strip and a ViewPager, to
 * typed fields. Whether the view comes from inflate or from elsewhere, bind checks that both
 * children exist before making any instance. A binding returned by bind therefore never holds a
 * missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.ketang99.qsx.R;

public final class CourseCenterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final XTabLayout tabOrder;

    @NonNull
    public final ViewPager viewPager;

    public CourseCenterBinding(@NonNull LinearLayout rootView, @NonNull XTabLayout tabOrder,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabOrder = tabOrder;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_course_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseCenterBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it below.
        int id;
        missingId: {
            id = R.id.tab_order;
            // The search covers only views below rootView, so a tab_order id set on the root
            // itself would not be found.
            XTabLayout tabOrder = ViewBindings.findChildViewById(rootView, id);
            if (tabOrder == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new CourseCenterBinding((LinearLayout) rootView, tabOrder, viewPager);
        }
        // Reached only when a lookup returned null. id still holds that lookup's value, for
        // example viewPager when the tabs were found but the pager was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
