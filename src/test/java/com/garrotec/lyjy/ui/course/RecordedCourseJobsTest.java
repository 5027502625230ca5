/*
 * Drives the recorded-course screens end to end under Robolectric while logged in to a backend,
 * and checks both the screens and what the server stores. Each test starts in openCourseFromHome,
 * which logs in, picks the subject, taps the course on the home list and waits for
 * VideoDetailsActivity to load. The test then takes the intent the app started from
 * shadowOf(app).getNextStartedActivity and builds the next activity from it, so each screen is
 * reached the way a user reaches it. Server state is read back or reset through blocking ApiClient
 * calls, because the tests share seed users. The player tests wait with waitWithClock, which moves
 * the looper clock so delayed player steps run; the rest use Screens.waitFor.
 */
package com.garrotec.lyjy.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.tap;
import static testsupport.Screens.shown;
import static testsupport.Screens.clickable;
import static testsupport.Screens.row;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.garrotec.lyjy.ui.common.OfficeWebActivity;
import com.garrotec.lyjy.ui.common.activity.download.DownLoadVideo;
import com.garrotec.lyjy.ui.common.activity.download.DownloadCourseListActivity;
import com.garrotec.lyjy.ui.common.activity.download.DownloadVideoListActivity;
import com.garrotec.lyjy.ui.common.activity.download.LocalVideoPlayerActivity;
import com.garrotec.lyjy.ui.common.activity.video.VideoDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.video.VideoPlayActivity;
import com.garrotec.lyjy.ui.common.model.CommonVideoRecord;
import com.garrotec.lyjy.ui.main.MainActivity;
import com.garrotec.lyjy.ui.main.mine.model.OrderBean;
import com.garrotec.lyjy.ui.order.PaymentActivity;
import com.google.android.material.tabs.TabLayout;
import com.ketang99.qsx.R;
import com.videoplayer.player.BaseVideoView;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.api.repository.ApiClient;
import app.course.detail.CourseChapterFragment;
import app.course.detail.DocumentViewFragment;
import app.course.detail.HandoutsFragment;
import app.home.subject.SubjectHomeFragment;
import app.ui.mine.MineFragment;
import app.util.FileStorage;
import app.util.FileUtils2;
import app.util.PrefsHelper;
import player.ExoMediaPlayer;
import testsupport.AppTest;
import testsupport.Screens;
import testsupport.TestBackend;
import videodownload.VideoDownloadFragment;

/**
 * A recorded course, each from the home page of the seed user who bought
 * 一建工程经济精讲班: its details, playing it, its handouts and downloading its videos.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordedCourseJobsTest extends AppTest {

    /**
     * Course id sent as AdminBaseResourceId when the details page is reopened, and used in the
     * collect and study-record queries.
     */
    private static final String COURSE = "31000000-0000-0000-0000-000000000001";
    /**
     * The handout's file name, used both in the download URL built by handoutUrl and as the last
     * segment of the local copy's path.
     */
    private static final String HANDOUT = "jj_1_1.pdf";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by every openCourseFromHome call; the download test later taps this screen's bottom bar,
     * so it is only valid after a course has been opened.
     */
    private MainActivity main;

    @Test
    public void theCoursePageShowsItsCatalogueAndCollectsTheCourse() {
        VideoDetailsActivity page = openCourseFromHome();
        Screens.show("11-details", page);
        assertEquals("一建工程经济精讲班", page.vb.titleText.getText().toString());
        assertEquals("总共3课时", page.vb.courseCountsText.getText().toString());
        assertEquals("去学习", page.vb.buyButton.getText().toString());
        // The catalogue takes the room under the tabs, so its rows are there to tap.
        assertTrue(page.vb.viewPager.getHeight() > 0);
        assertNotNull(shown(page.vb.viewPager, "1.1 利息的计算"));

        // Collecting flips what the server keeps (other tests share the seed user).
        boolean before = collected();
        // Waits until the page's own flag matches what the server reported, so the tap toggles
        // from a known state.
        Screens.waitFor(() -> page.collected == before);
        tap(page.vb.collectLayout);
        // The expected toast depends on the starting state: "收藏成功！" when the course was not
        // collected, "取消收藏！" when it was.
        Screens.waitFor(() -> (before ? "取消收藏！" : "收藏成功！").equals(ShadowToast.getTextOfLatestToast()));
        // A fresh page for the same course loads the flag again from the server, which proves the
        // toggle was stored and not only shown.
        VideoDetailsActivity again = Robolectric.buildActivity(VideoDetailsActivity.class,
                new Intent(app, VideoDetailsActivity.class).putExtra("AdminBaseResourceId", COURSE)).setup().get();
        Screens.waitFor(() -> again.collected == !before);
    }

    @Test
    public void joiningTheOpenGroupOrdersTheCourseAtTheGroupPrice() {
        // Logs in with another seed account, whose page offers the open group.
        VideoDetailsActivity page = openCourseFromHome("13710000002");
        Screens.waitFor(() -> page.vb.goGroupLayout.isShown());
        assertEquals("现有1组拼团，可直接参与", page.vb.groupText.getText().toString());
        assertEquals("￥480", page.vb.groupPrizeText.getText().toString());
        tap(page.vb.goGroupLayout);
        // The dialog has its own window, so its rows are searched from its decor view and not from
        // the activity.
        View groups = page.groupDialog.getWindow().getDecorView();
        Screens.waitFor(() -> shown(groups, "还差2人") != null);
        Screens.show("11-groups", groups);
        tap(shown(groups, "去参团"));
        assertEquals("张同学", page.groupDialog.detailDialog.binding.tvName.getText().toString());
        tap(page.groupDialog.detailDialog.binding.btnBuy);

        // The buy button in the detail dialog starts PaymentActivity, and that intent is built
        // into a real activity to reach the created order.
        Intent payment = shadowOf(app).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, payment).setup().get();
        // Waits for both the order id and the paid total, because the payment page fills them in
        // after it starts.
        Screens.waitFor(() -> !pay.orderId.isEmpty() && "￥480.0".contentEquals(pay.vb.tvPaidTotal.getText()));
        Screens.show("11-group-order", pay);
        // Reads the order back from the server: the real amount is the group price of 480, and the
        // payment status is 0 straight after ordering.
        OrderBean order = ApiClient.getInstance().getApiService().getOrder(pay.orderId).blockingFirst().result;
        assertEquals(480, order.getRealAmount(), 0);
        assertEquals(0, order.getPaymentStatus());
    }

    @Test
    public void goingToStudyPlaysTheVideoAndKeepsTheStudyTime() {
        VideoDetailsActivity page = openCourseFromHome();
        // Earlier tests may have left the seed user's videos part-watched: start them over.
        for (String video : new String[]{"33000000-0000-0000-0000-000000000111",
                "33000000-0000-0000-0000-000000000112", "33000000-0000-0000-0000-000000000121"}) {
            // One report per video, each with ProgressTime 0; blockingFirst makes all three resets
            // finish before the play button is tapped.
            Map<String, Object> report = new HashMap<>();
            report.put("adminBaseResourceId", COURSE);
            report.put("VideoId", video);
            report.put("ProgressTime", 0);
            ApiClient.getInstance().getApiService().UpdateStudyTime(report).blockingFirst();
        }
        // For this account the button reads "去学习" (checked in the first test), and tapping it
        // starts VideoPlayActivity.
        tap(page.vb.buyButton);
        Intent play = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        ActivityController<VideoPlayActivity> screen = Robolectric.buildActivity(VideoPlayActivity.class, play).setup();
        VideoPlayActivity player = screen.get();

        // The catalogue opens a video; its address comes from getThirdVideoId.
        waitWithClock(() -> player.vb.videoView.getCurrentPosition() >= 1000);
        Screens.show("12-play", player);
        String videoId = player.currentVideo.getVideoId();
        assertEquals(player.currentVideo.getVideoPath(), player.vb.videoView.getUrl());
        assertTrue(player.vb.videoView.isShown() && player.vb.videoView.getHeight() > 0);
        // playerOf reads BaseVideoView's private mediaPlayer field, which shows the view plays
        // through ExoMediaPlayer.
        assertTrue(playerOf(player.vb.videoView) instanceof ExoMediaPlayer);
        // Playing starts once the clip is ready, so its length is known then.
        assertTrue(player.durationSeconds > 0);
        // Both sides use whole seconds. For example, a clip of 65 432 ms gives 65 from
        // getDuration() / 1000, and durationSeconds must also be 65.
        assertEquals(player.vb.videoView.getDuration() / 1000, player.durationSeconds);

        // Leaving the page pauses the video, which reports where it stopped.
        long seconds = player.vb.videoView.getCurrentPosition() / 1000;
        screen.pause();
        // record fetches the records again on every call, so the wait keeps polling the server
        // until the report from the pause arrives.
        Screens.waitFor(() -> record(videoId) != null && record(videoId).getProgressTime() == seconds);
    }

    @Test
    public void whenChapterOneEndsThePlayerGoesOnToChapterTwo() {
        VideoDetailsActivity page = openCourseFromHome();
        // shown returns the title view inside the row. The loop climbs parents until it reaches
        // the list's direct child, which is the view performItemClick needs.
        View row = shown(page.vb.viewPager, "1.2 等值计算");
        while (!(row.getParent() instanceof ExpandableListView)) {
            row = (View) row.getParent();
        }
        ExpandableListView catalogue = (ExpandableListView) row.getParent();
        assertTrue(row.isShown() && row.getHeight() > 0);
        // Clicks the row as a tap on the list would, passing its flat position from
        // getPositionForView and an id of 0.
        catalogue.performItemClick(row, catalogue.getPositionForView(row), 0);
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        waitWithClock(() -> player.currentVideo != null && "1.2 等值计算".equals(player.currentVideo.getVideoTitle()));

        // 1.2 ends chapter 1: 2.1 plays next and its chapter opens in the catalogue.
        waitWithClock(() -> "2.1 评价指标体系".equals(player.currentVideo.getVideoTitle())
                && player.currentVideo.getVideoPath().equals(player.vb.videoView.getUrl())
                && player.vb.videoView.getCurrentPosition() >= 1000);
        // The chapter fragment in the player is found by type. Group 1 is the second chapter,
        // which must have opened when playback moved on.
        CourseChapterFragment chapters = (CourseChapterFragment) player.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CourseChapterFragment).findFirst().get();
        assertTrue(chapters.binding.catalogList.isGroupExpanded(1));
        Screens.show("12-next-chapter", player);
    }

    @Test
    public void aHandoutDownloadsOnceAndThenOpensInTheHandoutsTab() {
        // Expected path of the local copy: the resource directory, then the MD5 hash of the
        // handout URL as a folder, then the file name.
        File local = new File(FileUtils2.getResDir(app) + FileStorage.md5Hash(handoutUrl()) + "/" + HANDOUT);
        VideoDetailsActivity page = openCourseFromHome();
        // tapTab finds the tab by its visible text, so the tab order does not matter.
        tapTab(page.vb.tabLayout, "课程讲义");
        tap(shown(page.vb.viewPager, "立即下载"));
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(OfficeWebActivity.class.getName(), open.getComponent().getClassName());

        // The page's address is a PDF, which the web view hands to its downloader.
        OfficeWebActivity office = Robolectric.buildActivity(OfficeWebActivity.class, open).setup().get();
        WebView web = findWebView(office.vb.rlWeb);
        // Calls the web view's download listener directly, the way a page that loads a PDF would,
        // with empty user agent and disposition and a length of 0.
        shadowOf(web).getDownloadListener().onDownloadStart(handoutUrl(), "", "", "application/pdf", 0);
        // Waits until the file is on disk and the activity has switched from the web view to its
        // PDF view.
        Screens.waitFor(() -> local.exists() && office.vb.pdfView.getVisibility() == View.VISIBLE);
        Screens.show("13-handout", office);

        // Back in the tab the row offers the copy, which opens over the list without a download.
        Screens.waitFor(() -> shown(page.vb.viewPager, "查看讲义") != null);
        tap(shown(page.vb.viewPager, "查看讲义"));
        // No activity is started, because the stored copy opens inside the tab.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        HandoutsFragment tab = (HandoutsFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HandoutsFragment).findFirst().get();
        // handoutFragment is only set once the tab shows the document, so the wait covers both its
        // creation and its visibility.
        Screens.waitFor(() -> tab.handoutFragment != null && tab.handoutFragment.isVisible());
        DocumentViewFragment viewer = tab.handoutFragment;
        assertEquals(View.VISIBLE, viewer.binding.pdfView.getVisibility());
        Screens.show("13-handout-tab", page);
    }

    @Test
    public void aStartedDownloadIsListedUnderMyDownloads() {
        VideoDetailsActivity page = openCourseFromHome();
        tapTab(page.vb.tabLayout, "下载");
        // The download tab's fragment is found by type, and its root view is searched for the
        // video rows.
        View tab = page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoDownloadFragment).findFirst().get().getView();
        View video = row(shown(tab, "1.2 等值计算"));
        Screens.show("14-download-tab", page);
        // Each video's row names it and, beside it, whether it is downloaded.
        TextView state = video.findViewById(R.id.tvState);
        assertEquals("未下载", state.getText().toString());
        // The state label must lie to the right of the title without overlapping it: its left edge
        // is at or past the title's right edge.
        assertTrue(state.getLeft() >= video.findViewById(R.id.tvText).getRight());
        tap(video);
        // Tapping the row queues the video, and "已添加" appearing in the tab confirms it.
        Screens.waitFor(() -> shown(tab, "已添加") != null);

        // main.fragments index 3 is the fragment of the "我的" tab in the bottom bar.
        tap(clickable(shown(main.vb.bottomNavigationBar, "我的")));
        MineFragment mine = (MineFragment) main.fragments.get(3);
        tap(mine.binding.tvDownload);
        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals(DownloadCourseListActivity.class.getName(), list.getComponent().getClassName());
        DownloadCourseListActivity downloads = Robolectric.buildActivity(DownloadCourseListActivity.class, list).setup().get();
        View screen = downloads.getWindow().getDecorView();
        Screens.waitFor(() -> shown(screen, "一建工程经济精讲班") != null);
        Screens.show("14-downloads", downloads);
        // A long press asks before deleting and opens nothing.
        longPress(row(shown(screen, "一建工程经济精讲班")));
        // A null next intent shows the long press started no screen.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Once the file is in (and encrypted by the app), the video plays from it offline.
        Screens.waitFor(() -> LitePal.where("videoId=? and isFinish=1 and encrypt=1",
                "33000000-0000-0000-0000-000000000112").count(DownLoadVideo.class) == 1);
        tap(row(shown(screen, "一建工程经济精讲班")));
        DownloadVideoListActivity videos = Robolectric.buildActivity(DownloadVideoListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        Screens.waitFor(() -> shown(videos.getWindow().getDecorView(), "1.2 等值计算") != null);
        tap(row(shown(videos.getWindow().getDecorView(), "1.2 等值计算")));
        Intent local = shadowOf(app).getNextStartedActivity();
        assertEquals(LocalVideoPlayerActivity.class.getName(), local.getComponent().getClassName());
        LocalVideoPlayerActivity player = Robolectric.buildActivity(LocalVideoPlayerActivity.class, local).setup().get();
        waitWithClock(() -> player.vb.videoView.getCurrentPosition() >= 1000);
        Screens.show("14-offline", player);
        // The local player's URL is a path that exists on disk, so playback came from the
        // downloaded file.
        assertTrue(new File(player.vb.videoView.getUrl()).exists());
    }

    /**
     * Uses the default seed account; the group test passes a different one.
     */
    private VideoDetailsActivity openCourseFromHome() {
        return openCourseFromHome("13800138000");
    }

    /** Home as the user sees it, then the hot course's row, then its page loaded. */
    private VideoDetailsActivity openCourseFromHome(String phone) {
        TestBackend.login(phone);
        // Stored before MainActivity is built, so the home fragment loads the subject that lists
        // the course.
        PrefsHelper.putStringValue("SP_SUBJECT_ID", "10000000-0000-0000-0000-000000000011");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 0 of main.fragments is the home tab.
        SubjectHomeFragment home = (SubjectHomeFragment) main.fragments.get(0);
        Screens.waitFor(() -> shown(home.binding.rvCourse, "一建工程经济精讲班") != null);
        // Clears the intents queued while the home screen started, so the next one read is the
        // details page.
        shadowOf(app).clearNextStartedActivities();
        tap(row(shown(home.binding.rvCourse, "一建工程经济精讲班")));
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), details.getComponent().getClassName());
        VideoDetailsActivity page = Robolectric.buildActivity(VideoDetailsActivity.class, details).setup().get();
        // Both the course details and the pager adapter must exist before the tabs and catalogue
        // rows can be searched.
        Screens.waitFor(() -> page.courseDetails != null && page.vb.viewPager.getAdapter() != null);
        // One more idle so work posted after loading, such as building the pager's pages, runs
        // before the caller looks.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static String handoutUrl() {
        // Must match the URL given to the download listener exactly, because its hash names the
        // folder of the local copy.
        return System.getProperty("api.base.url") + "files/" + HANDOUT;
    }

    /**
     * Asks the server whether the logged-in user has collected COURSE, and returns the result
     * field of the first response.
     */
    private static boolean collected() {
        Map<String, Object> course = new HashMap<>();
        course.put("AdminBaseResourceId", COURSE);
        return ApiClient.getInstance().getApiService().IsCollect(course).blockingFirst().result;
    }

    /**
     * Searches this user's records for COURSE in order; it returns null while the video has no
     * record yet, which the waits treat as not saved.
     */
    private static CommonVideoRecord record(String videoId) {
        for (CommonVideoRecord r : ApiClient.getInstance().getApiService().getVideoRecords(COURSE).blockingFirst().result) {
            if (videoId.equals(r.getVideoId())) {
                return r;
            }
        }
        return null;
    }

    /** Runs the main looper with its clock moving, for the player's delayed steps. */
    private static void waitWithClock(BooleanSupplier condition) {
        // A real-time limit of 15 s. It is separate from the looper clock, which each pass moves
        // forward by 100 ms.
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The short real sleep lets work on other threads, such as the player's, move on
                // between looper steps.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Compares each tab's text with the title and taps the first that matches; if none matches, it
     * fails with an AssertionError that names the tab.
     */
    private static void tapTab(TabLayout tabs, String title) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                tap(tabs.getTabAt(i).view);
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** The player the video view drives. */
    private static Object playerOf(View videoView) {
        try {
            // Reads the private field by reflection. Any reflection failure becomes an
            // IllegalStateException, which fails the test.
            Field field = BaseVideoView.class.getDeclaredField("mediaPlayer");
            field.setAccessible(true);
            return field.get(videoView);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A finger held on the view past the long-press time, then lifted. */
    private static void longPress(View view) {
        long down = SystemClock.uptimeMillis();
        // Presses at (1, 1), then moves the looper clock past the long-press timeout plus 100 ms,
        // so the pending long-press callback fires before the release.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // The release reuses the press time, so it ends the same gesture. The final idle runs
        // whatever the release posts.
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WebView findWebView(View root) {
        // A depth-first search that checks the root first, then the children in order. It returns
        // the first WebView found, or null if there is none.
        if (root instanceof WebView) {
            return (WebView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            WebView found = findWebView(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
