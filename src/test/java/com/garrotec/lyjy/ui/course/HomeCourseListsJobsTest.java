/*
 * Drives the home page and the three course lists it leads to with Robolectric, against seeded
 * courses. Each test checks that tapping a row or button starts a detail screen with the right
 * AdminBaseResourceId. Every test first stores a subject id in @Before, and each list screen is
 * started from the intent its home tile produced, which fromHome obtains and verifies. Rows are
 * found by their visible text with Screens.shown and tapped through Screens.row or clickable. The
 * banner check registers a browser activity so that a web link resolves to a chooser.
 */
package com.garrotec.lyjy.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.tap;
import static testsupport.Screens.shown;
import static testsupport.Screens.clickable;
import static testsupport.Screens.row;

import android.app.Application;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.garrotec.lyjy.ui.common.activity.live.LiveDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.video.VideoDetailsActivity;
import com.garrotec.lyjy.ui.course.activity.CourseCenterActivity;
import com.garrotec.lyjy.ui.course.activity.FreeCourseActivity;
import com.garrotec.lyjy.ui.course.activity.LiveCourseActivity;
import com.garrotec.lyjy.ui.main.MainActivity;
import com.ketang99.qsx.R;

import java.time.Duration;
import java.util.function.Function;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.home.subject.SubjectHomeFragment;
import app.util.PrefsHelper;
import testsupport.AppTest;
import testsupport.Screens;

/**
 * The home page and the course lists its tiles lead to, for a visitor who chose
 * 一级建造师.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeCourseListsJobsTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void chooseSubject() {
        // Every test here runs with this subject chosen, so the screens load that subject's data.
        PrefsHelper.putStringValue("SP_SUBJECT_ID", "10000000-0000-0000-0000-000000000011");
    }

    @Test
    public void homeOpensAHotCourseAndALinkBannerKeepsTheMainScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SubjectHomeFragment home = (SubjectHomeFragment) main.fragments.get(0);
        // The hot-course list fills after loading, so the test waits for the named course before
        // tapping its row.
        Screens.waitFor(() -> shown(home.binding.rvCourse, "一建工程经济精讲班") != null);
        Screens.show("7-home", main);
        // Drops the intents from MainActivity's own start, so the next intent read is the row's.
        shadowOf(app).clearNextStartedActivities();
        tap(row(shown(home.binding.rvCourse, "一建工程经济精讲班")));
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The detail screen receives the course id in the AdminBaseResourceId extra.
        assertEquals("31000000-0000-0000-0000-000000000001", details.getStringExtra("AdminBaseResourceId"));
        // The second free course's 去学习 opens it.
        Screens.waitFor(() -> home.binding.rvFreeCourse.getChildCount() == 2);
        Screens.show("7-home-free", home.binding.rvFreeCourse);
        // Child 1 is the second free course's row, read only once the list holds both rows.
        TextView go = home.binding.rvFreeCourse.getChildAt(1).findViewById(R.id.tvGo);
        assertEquals("去学习", go.getText().toString());
        assertTrue(Screens.fingerSized(go));
        tap(go);
        // The button opens the second course, not the first.
        assertEquals("31000000-0000-0000-0000-000000000002",
                shadowOf(app).getNextStartedActivity().getStringExtra("AdminBaseResourceId"));

        // The third banner links to a page; with a browser on the phone the chooser opens over
        // the main screen, which stays.
        String link = System.getProperty("api.base.url") + "files/about.html";
        // A browser activity with an http VIEW filter is registered, so the link has an activity
        // to resolve to.
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        // The banner's first child is its ViewPager.
        ViewPager pages = (ViewPager) home.binding.banner.getChildAt(0);
        Screens.waitFor(() -> pages.getAdapter() != null);
        // Swiped on to the third of its three ads, the link.
        pages.setCurrentItem(pages.getCurrentItem() + 2 - pages.getCurrentItem() % 3, false);
        shadowOf(Looper.getMainLooper()).idle();
        // currentPage finds the child that lies at the pager's scroll offset, and the tap goes to
        // that page view.
        tap(currentPage(pages));
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a VIEW intent whose data is the link.
        assertEquals(link, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
        assertFalse(main.isFinishing());
    }

    @Test
    public void theFreeCourseListOpensACourse() {
        FreeCourseActivity list = Robolectric.buildActivity(FreeCourseActivity.class,
                fromHome(home -> home.binding.llFreeCourse, FreeCourseActivity.class)).setup().get();
        Screens.waitFor(() -> shown(list.vb.recyclerView, "一建法规零基础入门") != null);
        Screens.show("8-free", list);
        tap(row(shown(list.vb.recyclerView, "一建法规零基础入门")));
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("31000000-0000-0000-0000-000000000002", details.getStringExtra("AdminBaseResourceId"));
    }

    @Test
    public void theLiveCourseListOpensALiveCourse() {
        LiveCourseActivity list = Robolectric.buildActivity(LiveCourseActivity.class,
                fromHome(home -> home.binding.llLive, LiveCourseActivity.class)).setup().get();
        Screens.waitFor(() -> shown(list.vb.recyclerView, "一建经济直播冲刺班") != null);
        Screens.show("9-live", list);
        tap(row(shown(list.vb.recyclerView, "一建经济直播冲刺班")));
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Live courses open LiveDetailsActivity instead of VideoDetailsActivity, but still with
        // the id in AdminBaseResourceId.
        assertEquals("31000000-0000-0000-0000-000000000003", details.getStringExtra("AdminBaseResourceId"));
    }

    @Test
    public void theCourseCentreListsTheCoursesOfEachSubject() {
        CourseCenterActivity centre = Robolectric.buildActivity(CourseCenterActivity.class,
                fromHome(home -> home.binding.llCourseCenter, CourseCenterActivity.class)).setup().get();
        View root = centre.getWindow().getDecorView();
        Screens.waitFor(() -> shown(root, "建设工程经济") != null);
        // The title bar shows 课程中心.
        assertTrue(shown(centre.vb.titleBarView, "课程中心") != null);
        // The first tab, 全科, has no course in the seed: its list says so.
        Screens.waitFor(() -> onScreen(shown(root, "暂无数据")));
        // Taps the 建设工程经济 tab through the clickable view that holds its label.
        tap(clickable(shown(root, "建设工程经济")));
        // The pager slides to the tab's page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.show("10-centre", centre);
        // onScreen is used instead of a plain null check because the row can exist on a page
        // beside the shown one before the slide ends.
        Screens.waitFor(() -> onScreen(shown(root, "一建工程经济精讲班")));
        tap(row(shown(root, "一建工程经济精讲班")));
        assertEquals(VideoDetailsActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The title bar's back must finish the course centre.
        tap(centre.vb.titleBarView.getBack());
        assertTrue(centre.isFinishing());
    }

    /** Taps the home page's tile and gives the intent it starts, which must open the screen. */
    private Intent fromHome(Function<SubjectHomeFragment, View> tile, Class<?> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SubjectHomeFragment home = (SubjectHomeFragment) main.fragments.get(0);
        // Idling lets the home fragment's views settle before the tile is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        // Clears MainActivity's start-up intents, so the next intent read comes from the tile.
        shadowOf(app).clearNextStartedActivities();
        tap(tile.apply(home));
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The returned intent is the one the caller uses to build the list activity, with all its
        // extras.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** True when the view lies within the screen, not on a page beside it. */
    private static boolean onScreen(View view) {
        android.graphics.Rect seen = new android.graphics.Rect();
        // getGlobalVisibleRect returns false when no part of the view is visible in the window,
        // and a null view also counts as off screen.
        return view != null && view.getGlobalVisibleRect(seen);
    }

    /** The page the pager shows now. */
    private static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // A page is the current one when its left edge equals the pager's horizontal scroll.
            // With a 1080-wide pager scrolled to 2160, that is the child whose left is 2160.
            if (page.getLeft() == pager.getScrollX()) {
                return page;
            }
        }
        // When no child matches, the message gives the pager's size, item and scroll, plus each
        // child's left and width, so the mismatch can be seen.
        StringBuilder sb = new StringBuilder("no page shown: w=" + pager.getWidth() + " h=" + pager.getHeight() + " item=" + pager.getCurrentItem() + " scroll=" + pager.getScrollX());
        for (int i = 0; i < pager.getChildCount(); i++) {
            sb.append(" ").append(pager.getChildAt(i).getLeft()).append("/").append(pager.getChildAt(i).getWidth());
        }
        // The AssertionError fails the calling test with that message.
        throw new AssertionError(sb.toString());
    }
}
