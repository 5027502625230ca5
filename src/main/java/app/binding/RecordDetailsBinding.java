/*
 * Holds typed references to the views of the activity_record_details layout: a RelativeLayout root
 * plus forty-three child views. The children include a button, a countdown view, layouts, a tab
 * strip, a title bar, twenty-two TextViews and a ViewPager. inflate builds the layout and passes
 * its root to bind, which resolves each child by ID in a fixed order. bind throws
 * NullPointerException naming the first ID it cannot find, and ClassCastException when a view's
 * class does not fit its field. Only after every child passes are the views handed to the
 * constructor, whose long positional parameter list must line up with the fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.TitleBarView;
import com.garrotec.lyjy.widget.countdownview.CountdownView;

/**
 * 记录详情 Binding
 */
public final class RecordDetailsBinding implements ViewBinding {
    /**
     * The layout's top-level view; bind obtains it by casting the view it receives, not through an
     * ID lookup.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull public final Button           buyButton;        // btn_buy
    /**
     * CountdownView, like TitleBarView, is a project widget class; bind only checks that the view
     * under its ID is an instance of it.
     */
    @NonNull public final CountdownView    countdownView;    // cv_countdownView
    @NonNull public final ImageView        collectIcon;      // iv_collect
    @NonNull public final LinearLayout     collectLayout;    // ll_collect
    /**
     * Typed as RelativeLayout even though its ID starts with ll_. The field type, not the ID
     * prefix, decides which class the layout must use here.
     */
    @NonNull public final RelativeLayout   goGroupLayout;    // ll_go_group
    @NonNull public final LinearLayout     groupLayout;      // ll_group
    @NonNull public final LinearLayout     jyLayout;         // ll_jy
    @NonNull public final LinearLayout     preheatLayout;    // ll_preheat
    @NonNull public final LinearLayout     redShareLayout;   // ll_red_share
    @NonNull public final LinearLayout     studyLayout;      // ll_study
    @NonNull public final LinearLayout     teacherLayout;    // ll_teacher
    @NonNull public final LinearLayout     teachersLayout;   // ll_teachers
    @NonNull public final RelativeLayout   buttonLayout;     // re_button
    @NonNull public final RelativeLayout   seckillLayout;    // re_seckill
    /**
     * Typed as LinearLayout even though its ID starts with rl_. The layout must declare a
     * LinearLayout under this ID, or bind throws ClassCastException.
     */
    @NonNull public final LinearLayout     priceLayout;      // rl_price
    /**
     * The tab strip and the ViewPager are exposed as separate fields, and nothing in this class
     * links them to each other.
     */
    @NonNull public final XTabLayout       tabLayout;        // tab_record_details
    @NonNull public final TitleBarView     titleBar;         // titleBar
    @NonNull public final TextView         activityText;      // tv_activity
    @NonNull public final TextView         collectText;       // tv_collect
    @NonNull public final TextView         collectCouponsText;// tv_collect_coupons
    @NonNull public final TextView         courseCountsText;  // tv_course_counts
    @NonNull public final TextView         courseCounts2Text; // tv_course_counts2
    /**
     * Stored as ShapeTextView, not plain TextView, so the view under tv_down must be that class.
     */
    @NonNull public final ShapeTextView    downText;         // tv_down
    @NonNull public final TextView         symbolText;       // tvFuhao
    @NonNull public final TextView         groupText;        // tv_group
    @NonNull public final TextView         groupPrizeText;    // tv_group_prize
    @NonNull public final TextView         kaituanText;       // tv_kaituan
    @NonNull public final TextView         kefuText;          // tv_kefu
    @NonNull public final TextView         originalPriceText; // tv_original_price
    @NonNull public final TextView         peopleText;        // tv_people
    @NonNull public final TextView         preheatPrizeText;  // tv_preheat_prize
    @NonNull public final TextView         presentPriceText;  // tv_present_price
    @NonNull public final TextView         priceText;         // tv_price
    @NonNull public final TextView         refundInfoText;    // tv_refund_info
    @NonNull public final TextView         seckillOriginalPriceText; // tv_seckill_original_price
    @NonNull public final TextView         seckillPriceText;        // tv_seckill_price
    @NonNull public final TextView         seckillTimeText;         // tvSeckillTime
    @NonNull public final TextView         studyCountsText;         // tv_study_counts
    @NonNull public final TextView         timeText;                // tv_time
    /**
     * Unlike every other ID here, tv_title is resolved through the com.crashmanager R class in
     * bind.
     */
    @NonNull public final TextView         titleText;               // tv_title
    /**
     * gapView and lineView are typed as plain View, so any view class under their IDs is accepted.
     */
    @NonNull public final View             gapView;                 // v_gap
    @NonNull public final View             lineView;                // v_line_1
    @NonNull public final ViewPager        viewPager;               // viewPager

    /**
     * Assigns each argument to the field of the same name, with no checks. Many parameters share
     * the TextView type, so swapping two arguments at a call site still compiles and binds the
     * wrong views. bind passes its arguments in declaration order.
     */
    public RecordDetailsBinding(@NonNull RelativeLayout root,
                                 @NonNull Button buyButton,
                                 @NonNull CountdownView countdownView,
                                 @NonNull ImageView collectIcon,
                                 @NonNull LinearLayout collectLayout,
                                 @NonNull RelativeLayout goGroupLayout,
                                 @NonNull LinearLayout groupLayout,
                                 @NonNull LinearLayout jyLayout,
                                 @NonNull LinearLayout preheatLayout,
                                 @NonNull LinearLayout redShareLayout,
                                 @NonNull LinearLayout studyLayout,
                                 @NonNull LinearLayout teacherLayout,
                                 @NonNull LinearLayout teachersLayout,
                                 @NonNull RelativeLayout buttonLayout,
                                 @NonNull RelativeLayout seckillLayout,
                                 @NonNull LinearLayout priceLayout,
                                 @NonNull XTabLayout tabLayout,
                                 @NonNull TitleBarView titleBar,
                                 @NonNull TextView activityText,
                                 @NonNull TextView collectText,
                                 @NonNull TextView collectCouponsText,
                                 @NonNull TextView courseCountsText,
                                 @NonNull TextView courseCounts2Text,
                                 @NonNull ShapeTextView downText,
                                 @NonNull TextView symbolText,
                                 @NonNull TextView groupText,
                                 @NonNull TextView groupPrizeText,
                                 @NonNull TextView kaituanText,
                                 @NonNull TextView kefuText,
                                 @NonNull TextView originalPriceText,
                                 @NonNull TextView peopleText,
                                 @NonNull TextView preheatPrizeText,
                                 @NonNull TextView presentPriceText,
                                 @NonNull TextView priceText,
                                 @NonNull TextView refundInfoText,
                                 @NonNull TextView seckillOriginalPriceText,
                                 @NonNull TextView seckillPriceText,
                                 @NonNull TextView seckillTimeText,
                                 @NonNull TextView studyCountsText,
                                 @NonNull TextView timeText,
                                 @NonNull TextView titleText,
                                 @NonNull View gapView,
                                 @NonNull View lineView,
                                 @NonNull ViewPager viewPager) {
        this.root = root;

        this.buyButton = buyButton;
        this.countdownView = countdownView;
        this.collectIcon = collectIcon;
        this.collectLayout = collectLayout;
        this.goGroupLayout = goGroupLayout;
        this.groupLayout = groupLayout;
        this.jyLayout = jyLayout;
        this.preheatLayout = preheatLayout;
        this.redShareLayout = redShareLayout;
        this.studyLayout = studyLayout;
        this.teacherLayout = teacherLayout;
        this.teachersLayout = teachersLayout;
        this.buttonLayout = buttonLayout;
        this.seckillLayout = seckillLayout;
        this.priceLayout = priceLayout;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.activityText = activityText;
        this.collectText = collectText;
        this.collectCouponsText = collectCouponsText;
        this.courseCountsText = courseCountsText;
        this.courseCounts2Text = courseCounts2Text;
        this.downText = downText;
        this.symbolText = symbolText;
        this.groupText = groupText;
        this.groupPrizeText = groupPrizeText;
        this.kaituanText = kaituanText;
        this.kefuText = kefuText;
        this.originalPriceText = originalPriceText;
        this.peopleText = peopleText;
        this.preheatPrizeText = preheatPrizeText;
        this.presentPriceText = presentPriceText;
        this.priceText = priceText;
        this.refundInfoText = refundInfoText;
        this.seckillOriginalPriceText = seckillOriginalPriceText;
        this.seckillPriceText = seckillPriceText;
        this.seckillTimeText = seckillTimeText;
        this.studyCountsText = studyCountsText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.gapView = gapView;
        this.lineView = lineView;

        this.viewPager = viewPager;
    }

    @NonNull public static RecordDetailsBinding bind(@NonNull View view) {
        // Locals mirror the fields so that every lookup is checked before any object is built. If
        // any lookup throws, no partly filled binding is ever created.
        Button buyButton;
        CountdownView countdownView;
        ImageView collectIcon;
        LinearLayout collectLayout, groupLayout, jyLayout, preheatLayout, redShareLayout,
                studyLayout, teacherLayout, teachersLayout, priceLayout;
        RelativeLayout goGroupLayout, buttonLayout, seckillLayout;
        XTabLayout tabLayout;
        TitleBarView titleBar;
        // Twenty-two TextView locals. Because they share one type, only the ID constant on the
        // preceding id line ties each local to its view, and a mix-up between two of them still
        // compiles.
        TextView activityText, collectText, collectCouponsText, courseCountsText, courseCounts2Text,
                symbolText, groupText, groupPrizeText, kaituanText, kefuText,
                originalPriceText, peopleText, preheatPrizeText, presentPriceText, priceText,
                refundInfoText, seckillOriginalPriceText, seckillPriceText, seckillTimeText,
                studyCountsText, timeText, titleText;
        ShapeTextView downText;
        View gapView, lineView;
        ViewPager viewPager;

        // Reused for every lookup so that the exception message can resolve the name of the ID
        // that just failed.
        int id;

        // Each step assigns inside the condition. findChildViewById searches the children of the
        // root and their descendants, not the root itself, and returns null at once if the root is
        // not a ViewGroup. That makes this first step throw NullPointerException for a root that
        // is not a ViewGroup. If two descendants share an ID, the match under the earliest child
        // wins. The generic return type is inferred from the local, so a view of the wrong class
        // throws ClassCastException on the assignment.
        id = R.id.btn_buy;
        if ((buyButton = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.cv_countdownView;
        if ((countdownView = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.iv_collect;
        if ((collectIcon = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.ll_collect;
        if ((collectLayout = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // ll_go_group must inflate to a RelativeLayout to satisfy the type of goGroupLayout.
        id = R.id.ll_go_group;
        if ((goGroupLayout = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.ll_group;
        if ((groupLayout = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.ll_jy;
        if ((jyLayout = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.ll_preheat;
        if ((preheatLayout = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.ll_red_share;
        if ((redShareLayout = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.ll_study;
        if ((studyLayout = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.ll_teacher;
        if ((teacherLayout = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.ll_teachers;
        if ((teachersLayout = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.re_button;
        if ((buttonLayout = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.re_seckill;
        if ((seckillLayout = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // rl_price must inflate to a LinearLayout for priceLayout.
        id = R.id.rl_price;
        if ((priceLayout = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.tab_record_details;
        if ((tabLayout = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // Example of the failure path: if titleBar were absent, the message would be the fixed
        // prefix followed by the output of getResourceName in package:type/entry form, and none of
        // the remaining lookups would run.
        id = R.id.titleBar;
        if ((titleBar = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // From here through tv_time, every lookup targets a TextView local. A view of any TextView
        // subclass also passes the implicit cast.
        id = R.id.tv_activity;
        if ((activityText = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.tv_collect;
        if ((collectText = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.tv_collect_coupons;
        if ((collectCouponsText = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.tv_course_counts;
        if ((courseCountsText = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.tv_course_counts2;
        if ((courseCounts2Text = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // tv_down goes into a ShapeTextView local, so a plain TextView under this ID fails the
        // implicit cast.
        id = R.id.tv_down;
        if ((downText = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.tvFuhao;
        if ((symbolText = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.tv_group;
        if ((groupText = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.tv_group_prize;
        if ((groupPrizeText = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.tv_kaituan;
        if ((kaituanText = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.tv_kefu;
        if ((kefuText = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.tv_original_price;
        if ((originalPriceText = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.tv_people;
        if ((peopleText = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.tv_preheat_prize;
        if ((preheatPrizeText = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.tv_present_price;
        if ((presentPriceText = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.tv_price;
        if ((priceText = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.tv_refund_info;
        if ((refundInfoText = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.tv_seckill_original_price;
        if ((seckillOriginalPriceText = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.tv_seckill_price;
        if ((seckillPriceText = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // The IDs mix naming styles, such as tvSeckillTime beside tv_seckill_price. Each constant
        // must match the android:id in the layout exactly, because the lookup compares integer IDs
        // only.
        id = R.id.tvSeckillTime;
        if ((seckillTimeText = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.tv_study_counts;
        if ((studyCountsText = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.tv_time;
        if ((timeText = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // The only lookup whose ID constant comes from com.crashmanager.R rather than the app's R;
        // the layout's title view must carry the ID that constant resolves to.
        id = com.crashmanager.R.id.tv_title;
        if ((titleText = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // gapView and lineView are plain View locals, so only a missing view can make these two
        // steps fail, never the view's class.
        id = R.id.v_gap;
        if ((gapView = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.v_line_1;
        if ((lineView = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.viewPager;
        // The ViewPager is the last lookup; past this line, all forty-three children have been
        // found with matching classes.
        if ((viewPager = ViewBindings.findChildViewById(view, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

        // The root is cast only after every child check. A root that is a ViewGroup but not a
        // RelativeLayout therefore surfaces as ClassCastException here. The arguments follow the
        // constructor's parameter order exactly.
        return new RecordDetailsBinding((RelativeLayout) view,
                buyButton, countdownView, collectIcon, collectLayout, goGroupLayout, groupLayout,
                jyLayout, preheatLayout, redShareLayout, studyLayout, teacherLayout, teachersLayout,
                buttonLayout, seckillLayout, priceLayout, tabLayout, titleBar, activityText,
                collectText, collectCouponsText, courseCountsText, courseCounts2Text, downText,
                symbolText, groupText, groupPrizeText, kaituanText, kefuText, originalPriceText,
                peopleText, preheatPrizeText, presentPriceText, priceText, refundInfoText,
                seckillOriginalPriceText, seckillPriceText, seckillTimeText, studyCountsText,
                timeText, titleText, gapView, lineView, viewPager);
    }

    @NonNull public static RecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and attaches nothing.
        return inflate(inflater, null, false);
    }

    @NonNull public static RecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. parent only shapes layout params, so
        // the view returned is the layout's own root, which is what bind expects.
        View root = inflater.inflate(R.layout.activity_record_details, parent, false);
        // attachToParent set to true requires a non-null parent; otherwise this call throws
        // NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Returns the same root instance that bind cast, which is what the ViewBinding contract asks
     * for.
     */
    @Override @NonNull public RelativeLayout getRoot() { return root; }
}
