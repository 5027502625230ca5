/*
 * Tests the live course screens: the details page, entering a live lesson and its chat, the replay
 * of an ended lesson, booking a coming lesson, and buying the course. setUp logs a student in
 * through the real LoginActivity before every test, and one test then switches accounts with
 * TestBackend. openDetails opens LiveDetailsActivity the way the app's lists do. stateButton
 * searches the catalogue rows for a lesson's state button, and tests follow the intents it starts.
 */
package com.garrotec.lyjy.ui.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.tap;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.garrotec.lyjy.App;
import com.garrotec.lyjy.ui.common.activity.live.LiveDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.live.LivePlayActivity;
import com.garrotec.lyjy.ui.common.fragment.LiveCatalogFragment;
import com.garrotec.lyjy.ui.login.LoginActivity;
import com.garrotec.lyjy.ui.main.MainActivity;
import com.garrotec.lyjy.ui.main.home.model.VideoBean;
import com.garrotec.lyjy.ui.order.ConfirmOrderActivity;
import com.ketang99.qsx.R;

import java.time.Instant;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.chat.ChatRoomManager;
import app.course.detail.LiveChatFragment;
import app.util.PrefsHelper;
import app.util.UserSession;
import event.EventType;
import testsupport.AppTest;
import testsupport.Screens;
import testsupport.TestBackend;

/**
 * A live course's details, its live lesson with the chat room, an ended lesson's replay,
 * booking a coming one, and the buy that leads to the order.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveJobsTest extends AppTest {

    /**
     * Live course id, sent as AdminBaseResourceId by openDetails.
     */
    private static final String LIVE = "31000000-0000-0000-0000-000000000003";

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The lessons' state is judged by the device clock, which must agree with the stand-in's.
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
        // A student who bought the live course logs in on the log-in screen, over the main screen.
        Robolectric.buildActivity(MainActivity.class).setup();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.vb.etAccount.setText("13700137000");
        login.vb.etPassword.setText("123456");
        // Taps the agreement row before the log-in button.
        tap(login.vb.llAgreement);
        tap(login.vb.btnLogin);
        // Log-in counts as done only once the screen is finishing and UserSession holds a
        // non-empty IM token.
        Screens.waitFor(() -> login.isFinishing() && !UserSession.getImToken().isEmpty());
        // Drops the intents that log-in queued, so each test reads only the ones it causes.
        shadowOf(app).clearNextStartedActivities();
    }

    @Test
    public void aLiveLessonIsEnteredAndItsChatSendsAndFilters() throws InterruptedException {
        LiveDetailsActivity details = openDetails();
        Screens.show("live-1-details", details);
        // "进入直播" is the label that row shows while its lesson is live.
        tap(stateButton(details, "专题三 考前答疑", "进入直播"));
        Intent play = shadowOf(app).getNextStartedActivity();
        assertEquals(LivePlayActivity.class.getName(), play.getComponent().getClassName());

        LivePlayActivity live = Robolectric.buildActivity(LivePlayActivity.class, play).setup().get();
        Screens.waitFor(() -> live.vb.videoView.getVisibility() == View.VISIBLE && live.vb.viewPager.getAdapter() != null);
        assertTrue(live.vb.videoView.getUrl().endsWith("files/live_35000000-0000-0000-0000-000000000313.mp4"));
        // Tab 2 and fragment 2 are both the chat, which assumes the fragment order matches the tab
        // order.
        tap(live.vb.tabRecordDetails.getTabAt(2).view);
        LiveChatFragment chat = (LiveChatFragment) live.getSupportFragmentManager().getFragments().get(2);
        // Waits for the shared ChatRoomManager to join this lesson's room before anything is sent.
        Screens.waitFor(() -> "room_35000000-0000-0000-0000-000000000313".equals(ChatRoomManager.getInstance().getRoomId()));

        chat.binding.editSend.setText("这道题怎么做？");
        tap(chat.binding.tvSend);
        // Screens.texts joins each message row's sender and text with a newline.
        Screens.waitFor(() -> Screens.texts(chat.binding.recycler).contains("王同学\n这道题怎么做？"));
        Screens.show("live-2-chat", live);
        // The count before the second send shows the refused message is not added.
        int shown = chat.messages.size();

        chat.binding.editSend.setText("有人代考吗");
        // A second tap within a second of the first is dropped.
        Thread.sleep(1100);
        tap(chat.binding.tvSend);
        Screens.waitFor(() -> "您发送的内容包含敏感词，请修改后发送！".equals(ShadowToast.getTextOfLatestToast()));
        // The count is unchanged, so the refused text never reached the list.
        assertEquals(shown, chat.messages.size());
    }

    @Test
    public void anEndedLessonPlaysItsReplayAndAComingOneIsBooked() {
        LiveDetailsActivity details = openDetails();
        // The coming lesson is the last row; the list is scrolled to it.
        ExpandableListView list = ((LiveCatalogFragment) details.getSupportFragmentManager().getFragments().get(0)).vb.list;
        // Scrolls so the last row has a view, because find only searches rows that exist as views.
        list.setSelection(list.getCount() - 1);
        Screens.waitFor(() -> stateButton(details, "专题二 财务分析", "预约") != null);
        tap(stateButton(details, "专题二 财务分析", "预约"));
        // A successful booking changes the label from "预约" to "已预约".
        Screens.waitFor(() -> stateButton(details, "专题二 财务分析", "已预约") != null);
        list.setSelection(0);
        Screens.waitFor(() -> stateButton(details, "专题一 资金时间价值", "回放") != null);

        tap(stateButton(details, "专题一 资金时间价值", "回放"));
        Intent replay = shadowOf(app).getNextStartedActivity();
        // The replay intent has type "0".
        assertEquals("0", replay.getStringExtra("type"));

        ActivityController<LivePlayActivity> controller = Robolectric.buildActivity(LivePlayActivity.class, replay).setup();
        LivePlayActivity live = controller.get();
        Screens.waitFor(() -> live.vb.videoView.getVisibility() == View.VISIBLE);
        assertTrue(live.vb.videoView.getUrl().endsWith("files/live_311.mp4"));

        // Leaving the replay keeps where it stopped under this lesson.
        controller.pause().stop().destroy();
        VideoBean kept = (VideoBean) PrefsHelper.getSerializable("savePlayRecord");
        assertNotNull(kept);
        assertEquals("35000000-0000-0000-0000-000000000311", kept.getVideoId());
    }

    @Test
    public void anUnboughtLiveCourseLeadsToItsOrder() {
        // Switches to an account that has not bought the course, after setUp's log-in.
        TestBackend.login("13900139000");
        LiveDetailsActivity details = openDetails();
        // A log-in ends with LOGIN_SUCCESS, which loads the page again; its one teacher stays one.
        PagerAdapter first = details.pagerAdapter;
        App.postEventWrapped(EventType.LOGIN_SUCCESS);
        Screens.waitFor(() -> details.pagerAdapter != first);
        // Exactly one teacher view, so loading again did not add a second copy.
        assertEquals(1, details.vb.llTeachers.getChildCount());
        assertEquals("立即购买", details.vb.btnBuy.getText().toString());
        tap(details.vb.btnBuy);
        assertEquals(ConfirmOrderActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private LiveDetailsActivity openDetails() {
        // As the live list and the home page open it.
        Intent intent = new Intent(app, LiveDetailsActivity.class).putExtra("AdminBaseResourceId", LIVE).putExtra("type", "0");
        LiveDetailsActivity details = Robolectric.buildActivity(LiveDetailsActivity.class, intent).setup().get();
        // The first lesson's row with any label shows the catalogue has loaded.
        Screens.waitFor(() -> details.vb.viewPager.getAdapter() != null && stateButton(details, "专题一 资金时间价值", null) != null);
        return details;
    }

    /** The state button of the catalogue row titled title, if its label is label (any when null). */
    private static Button stateButton(LiveDetailsActivity details, String title, String label) {
        return find(details.vb.viewPager, title, label);
    }

    private static Button find(View view, String title, String label) {
        // On an ll_item view it checks the parent row: the section title must equal title, and
        // label must be null or equal the button's text.
        if (view.getId() == R.id.ll_item && view.getParent() instanceof ViewGroup) {
            ViewGroup row = (ViewGroup) view.getParent();
            TextView section = row.findViewById(R.id.tv_section);
            Button state = row.findViewById(R.id.btn_state);
            if (title.contentEquals(section.getText()) && (label == null || label.contentEquals(state.getText()))) {
                return state;
            }
        }
        // Depth-first through the children, returning the first match; null when no row matches.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button b = find(((ViewGroup) view).getChildAt(i), title, label);
                if (b != null) return b;
            }
        }
        return null;
    }
}
