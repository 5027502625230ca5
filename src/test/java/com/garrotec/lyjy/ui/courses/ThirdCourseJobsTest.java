/*
 * Covers one third-party course reached two ways. In the first test it is reached through the hot
 * combo's catalogue, where a trial lesson opens ThirdVideoPlayerActivity. In the second it is
 * reached from the study centre, where ThirdDetailsActivity leads to the same player. In both
 * tests the player is built from the captured intent, and the main looper is advanced in small
 * steps until playback or a duration appears. Time is then skipped, the activity is paused, and
 * the list returned by records() must hold the watched seconds. The second test rebuilds the
 * details from the same intent to see the progress that record left behind.
 */
package com.garrotec.lyjy.ui.courses;

import static com.garrotec.lyjy.ui.courses.Taps.tap;
import static com.garrotec.lyjy.ui.courses.Taps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;

import com.garrotec.lyjy.ui.combo.ComboDetailActivity;
import com.garrotec.lyjy.ui.common.activity.third.ThirdDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.third.ThirdVideoPlayerActivity;
import com.garrotec.lyjy.ui.common.model.CommonVideoRecord;
import com.garrotec.lyjy.ui.main.cytalia.CytaLiaNewActivity;
import com.ketang99.qsx.R;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import app.api.repository.ApiClient;
import app.util.PrefsHelper;
import testsupport.AppTest;
import testsupport.Screens;
import testsupport.TestBackend;

/** The third-party (Polyv) course inside the combo: its details, and a video played with its progress kept. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThirdCourseJobsTest extends AppTest {

    /**
     * Expected as the MG_ID extra when the details screen starts the player.
     */
    private static final String COMBO = "31000000-0000-0000-0000-000000000007";

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aFreeVideoOfTheComboPlaysInThePolyvPlayerAndItsProgressIsKept() {
        TestBackend.login("13900139000");
        // Reuses ComboJobsTest's helpers, so this test takes the same route into the combo before
        // its catalogue tab is tapped.
        ComboDetailActivity combo = ComboJobsTest.openHotCombo(app);
        tap(text(combo.vb.magicIndicator, "课程目录"));
        tap(ComboJobsTest.courseRow(combo, "工程经济习题精讲（保利威）"));
        // The chapter and lesson rows appear only after the previous tap has been handled, so each
        // text is waited for before it is tapped.
        Screens.waitFor(() -> text(combo.vb.viewPager, "第1讲 资金时间价值习题") != null);
        tap(text(combo.vb.viewPager, "第1讲 资金时间价值习题"));
        Screens.waitFor(() -> text(combo.vb.viewPager, "1.1 复利计算习题") != null);
        // The lesson's parent holds both its title and R.id.ll_try. Looking ll_try up there,
        // rather than in the whole pager, picks this lesson's trial control and not another
        // lesson's.
        View video = (View) text(combo.vb.viewPager, "1.1 复利计算习题").getParent();
        tap(video.findViewById(R.id.ll_try));
        Intent play = shadowOf(app).getNextStartedActivity();
        assertEquals(ThirdVideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("100200", play.getStringExtra("AdminBaseResourceId"));

        // setup runs create, start and resume. The controller is kept so that the same instance
        // can be paused later.
        ActivityController<ThirdVideoPlayerActivity> controller = Robolectric.buildActivity(ThirdVideoPlayerActivity.class, play).setup();
        ThirdVideoPlayerActivity player = controller.get();
        // The player starts the video a moment after its address arrives.
        Screens.waitFor(() -> {
            // Each poll advances the main looper 200 ms so that the delayed start can run. Waiting
            // without moving the looper would never see playback begin.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return player.vb.player.getVideoView().isPlaying();
        });
        Screens.show("third-1-player", player);
        // Screens.texts gathers every text in the pager, so the next lesson only has to be listed
        // somewhere in it.
        assertTrue(Screens.texts(player.vb.viewPager).contains("1.2 等值计算习题"));

        // Three seconds of watching, then the page goes to the background.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After the pause, records() is polled until a record appears. Its progressTime must equal
        // the 3 seconds idled above.
        controller.pause();
        Screens.waitFor(() -> !records().isEmpty());
        CommonVideoRecord record = records().get(0);
        assertEquals("00000000-0000-0000-0000-000000100211", record.getVideoId());
        assertEquals(3, record.getProgressTime());
    }

    @Test
    public void theStudyCentreOpensTheComboOwnersThirdPartyCourseAndItsPlayer() {
        // Logs in as the account that owns the combo, whose study centre lists the third-party
        // course.
        TestBackend.login("13720000001");
        // As choosing 一级建造师 leaves it, and 我的课程 opens the study centre.
        PrefsHelper.putStringValue("SP_SUBJECT_ID", "10000000-0000-0000-0000-000000000011");
        PrefsHelper.putStringValue("SP_SUBJECT_NAME", "一级建造师");
        CytaLiaNewActivity centre = Robolectric.buildActivity(CytaLiaNewActivity.class).setup().get();
        tap(centre.vb.tvKnow);
        Screens.waitFor(() -> text(centre.vb.viewPager, "工程经济习题精讲（保利威）") != null);
        Screens.show("third-2-study-centre", centre);
        tap(text(centre.vb.viewPager, "工程经济习题精讲（保利威）"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ThirdDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("100200", intent.getStringExtra("AdminBaseResourceId"));

        ThirdDetailsActivity details = Robolectric.buildActivity(ThirdDetailsActivity.class, intent).setup().get();
        // Waits for both the adapter and at least one teacher view, so the lesson count and button
        // label below are read once the details have filled in.
        Screens.waitFor(() -> details.vb.viewPager.getAdapter() != null && details.vb.llTeachers.getChildCount() > 0);
        Screens.waitFor(() -> text(details.vb.viewPager, "1.2 等值计算习题") != null);
        Screens.show("third-3-details", details);
        assertEquals("总共2课时", details.vb.tvCourseCounts.getText().toString());
        assertEquals("去学习", details.vb.btnBuy.getText().toString());

        tap(details.vb.btnBuy);
        Intent play = shadowOf(app).getNextStartedActivity();
        assertEquals(ThirdVideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("100200", play.getStringExtra("AdminBaseResourceId"));
        // MG_ID carries the combo id into the player. The trial path in the first test checks only
        // AdminBaseResourceId.
        assertEquals(COMBO, play.getStringExtra("MG_ID"));
        // Before any watching no 继续学习 text is shown; the rebuilt details must show it later.
        assertNull(text(details.vb.viewPager, "继续学习"));

        // Ten seconds of the 15-minute lesson; the details opened again show where the user is.
        ShadowMediaMetadataRetriever.addMetadata(System.getProperty("api.base.url") + "files/third_1_1.mp4",
                MediaMetadataRetriever.METADATA_KEY_DURATION, "900000");
        // The retriever shadow was given 900000 ms for this file's address. The wait below
        // therefore ends once the player has prepared the video and reports a positive duration,
        // polling in 200 ms looper steps.
        ActivityController<ThirdVideoPlayerActivity> player = Robolectric.buildActivity(ThirdVideoPlayerActivity.class, play).setup();
        Screens.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return player.get().vb.player.getVideoView().getDuration() > 0;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        player.pause();
        Screens.waitFor(() -> !records().isEmpty());
        // Built anew from the same intent, so what it shows is loaded afresh after the pause saved
        // the record.
        ThirdDetailsActivity again = Robolectric.buildActivity(ThirdDetailsActivity.class, intent).setup().get();
        Screens.waitFor(() -> text(again.vb.viewPager, "继续学习") != null);
        Screens.show("third-4-details-studied", again);
        View lesson = (View) text(again.vb.viewPager, "1.1 复利计算习题").getParent();
        // 900000 ms gives 共15分0秒. Ten seconds of 900 is about 1.1 percent, which is shown as 已学1%,
        // a whole percent.
        assertEquals("1.1 复利计算习题\n共15分0秒\n已学1%", Screens.texts(lesson));
    }

    /** The signed-in user's records in the third-party course, as the stand-in keeps them. */
    private static List<CommonVideoRecord> records() {
        // Queried with a fixed course id, and blockingFirst waits for the response. An empty list
        // means nothing has been saved yet, which is the condition the waits above poll on.
        return ApiClient.getInstance().getApiService().getVideoRecords("00000000-0000-0000-0000-000000100200").blockingFirst().result;
    }
}
