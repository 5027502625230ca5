/*
 * Tests the combo screen, opened the way the home page's hot combo row opens it. It checks the tab
 * labels and the teacher and catalogue tabs, then picks two subjects in the buy popup and checks
 * the price, the discount and the start of ConfirmOrderActivity. openHotCombo and courseRow are
 * package-level statics that other tests in this package can call. Searches and taps go through
 * the Taps helpers.
 */
package com.garrotec.lyjy.ui.courses;

import static com.garrotec.lyjy.ui.courses.Taps.row;
import static com.garrotec.lyjy.ui.courses.Taps.tap;
import static com.garrotec.lyjy.ui.courses.Taps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.garrotec.lyjy.ui.combo.ComboDetailActivity;
import com.garrotec.lyjy.ui.common.model.UnifyCourse;
import com.garrotec.lyjy.ui.order.ConfirmOrderActivity;
import com.ketang99.qsx.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import testsupport.AppTest;
import testsupport.Screens;
import testsupport.TestBackend;

/** A combo from the home page's hot list: intro, catalogue per subject, teachers, and its multi-subject buy. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComboJobsTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theHotComboShowsEachSubjectsCoursesAndBuysBothSubjectsAtTheirDiscount() {
        // The account is logged in before the combo screen is built, so the page loads for that
        // user.
        TestBackend.login("13900139000");
        ComboDetailActivity combo = openHotCombo(app);
        // 试听 marks the catalogue once a course in it has a free video.
        assertEquals("课程介绍\n课程目录\n试听\n主讲老师", Screens.texts(combo.vb.magicIndicator));
        Screens.show("combo-1-details", combo);

        tap(text(combo.vb.magicIndicator, "主讲老师"));
        Screens.waitFor(() -> text(combo.vb.viewPager, "法学硕士，主讲建设工程法规") != null);
        tap(text(combo.vb.magicIndicator, "课程目录"));
        tap(courseRow(combo, "一建工程经济精讲班"));
        Screens.waitFor(() -> text(combo.vb.viewPager, "第1章 资金时间价值") != null);
        Screens.show("combo-2-catalogue", combo);

        tap(combo.vb.tvBuy);
        Screens.waitFor(() -> combo.skuPopup.isShowing());
        tap(text(combo.skuPopup.binding.flexboxLayout, "建设工程经济"));
        tap(text(combo.skuPopup.binding.flexboxLayout, "建设工程法规"));
        // With both subjects picked, the popup shows a total of 1180.0 and a saving of 80.0.
        assertEquals("￥ 1180.0", combo.skuPopup.binding.price.getText().toString());
        assertEquals("已优惠￥80.0", combo.skuPopup.binding.discountPrice.getText().toString());
        Screens.show("combo-3-subjects", combo.skuPopup.getWindow().getDecorView());
        tap(combo.skuPopup.binding.okButton);
        // Confirming in the popup starts the order confirmation screen.
        Intent order = shadowOf(app).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
    }

    /** The combo screen as the home page opens its hot combo row, once its catalogue tab is built. */
    static ComboDetailActivity openHotCombo(Application app) {
        // Takes the item from the home hot list with SystemClassJobsTest.hotCourse(6), and passes
        // its id and name as the row does.
        UnifyCourse item = SystemClassJobsTest.hotCourse(6);
        Intent intent = new Intent(app, ComboDetailActivity.class)
                .putExtra("PARAM_ID", item.getAdminBaseResourceId()).putExtra("PARAM_TITLE", item.getName());
        ComboDetailActivity combo = Robolectric.buildActivity(ComboDetailActivity.class, intent).setup().get();
        // The pager adapter must exist before the tabs and their pages can be searched.
        Screens.waitFor(() -> combo.vb.viewPager.getAdapter() != null);
        return combo;
    }

    /** The row of a course in the first subject's catalogue, once it has loaded. */
    static View courseRow(ComboDetailActivity combo, String name) {
        Screens.waitFor(() -> row(combo.vb.viewPager, R.id.ll_title, name) != null);
        // The row helper finds the ll_title view holding the name; its parent is the whole course
        // row, which is what gets tapped.
        return (View) row(combo.vb.viewPager, R.id.ll_title, name).getParent();
    }
}
