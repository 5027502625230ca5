/*
 * Drives a system-class details screen from start to purchase. hotCourse fetches the hot list
 * through the app's own ApiClient and picks the first type-5 entry, and the test opens
 * SystemDetailsActivity with that entry's id. It then waits for the pager and checks that a
 * catalogue row on the second tab starts VideoDetailsActivity with the course id, and that the buy
 * button starts ConfirmOrderActivity. Each tap is followed at once by a read of the intent it
 * fired.
 */
package com.garrotec.lyjy.ui.courses;

import static com.garrotec.lyjy.ui.courses.Taps.row;
import static com.garrotec.lyjy.ui.courses.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.garrotec.lyjy.ui.common.activity.SystemDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.video.VideoDetailsActivity;
import com.garrotec.lyjy.ui.common.model.UnifyCourse;
import com.garrotec.lyjy.ui.order.ConfirmOrderActivity;
import com.ketang99.qsx.R;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.api.repository.ApiClient;
import testsupport.AppTest;
import testsupport.Screens;
import testsupport.TestBackend;

/** A system class from the home page's hot list: its catalogue leads on, and it is bought. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SystemClassJobsTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theHotClassShowsItsCatalogueAndLeadsToItsCoursesAndTheOrder() {
        TestBackend.login("13900139000");
        UnifyCourse item = hotCourse(5);
        // As the home page opens a type-5 row.
        Intent intent = new Intent(app, SystemDetailsActivity.class).putExtra("AdminBaseResourceId", item.getAdminBaseResourceId());
        SystemDetailsActivity details = Robolectric.buildActivity(SystemDetailsActivity.class, intent).setup().get();
        // Waits until the pager has an adapter, because the title check and tab tap below rely on
        // the details being in place.
        Screens.waitFor(() -> details.vb.viewPager.getAdapter() != null);
        assertEquals("一建经济全程通关班", details.vb.tvTitle.getText().toString());

        // Tab index 1 is the second tab. row returns null until a visible R.id.contentLayout view
        // holding exactly that title exists in the pager, so the wait polls for it.
        tap(details.vb.tabRecordDetails.getTabAt(1).view);
        Screens.waitFor(() -> row(details.vb.viewPager, R.id.contentLayout, "一建工程经济精讲班") != null);
        Screens.show("system-1-catalogue", details);
        tap(row(details.vb.viewPager, R.id.contentLayout, "一建工程经济精讲班"));
        // getNextStartedActivity takes the intent off the queue, so the buy tap below is checked
        // against its own intent, not this one.
        Intent course = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("31000000-0000-0000-0000-000000000001", course.getStringExtra("AdminBaseResourceId"));

        tap(details.vb.btnBuy);
        Intent order = shadowOf(app).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
    }

    /** The first row of the given type in the home page's hot list of 一级建造师. */
    static UnifyCourse hotCourse(int type) {
        Map<String, Object> query = new HashMap<>();
        query.put("categoryId", "10000000-0000-0000-0000-000000000011");
        query.put("isHot", true);
        query.put("type", 0);
        query.put("skipCount", 0);
        query.put("maxResultCount", 20);
        // Only the first page of at most 20 hot items is searched, and blockingFirst waits for the
        // single response. An empty page, or one with no entry of the type, ends in the
        // AssertionError below.
        for (UnifyCourse c : ApiClient.getInstance().getApiService().getUnifyCourseList(query).blockingFirst().result.getItems()) {
            if (c.getResourceTypeEnum() == type) return c;
        }
        throw new AssertionError("no hot course of type " + type);
    }
}
