/*
 * Tests the work MainActivity starts for a user logged in on TestBackend. One account gets the
 * chat token and is offered an unsigned agreement, which leads to that order's details. For
 * another, a download row is taken over by the bare user id and prompted once the update dialog is
 * closed. Dialogs are found by their message through Screens.messageDialog and answered by
 * clicking btn_pos.
 */
package com.garrotec.lyjy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.messageDialog;

import android.app.Application;
import android.content.Intent;

import com.garrotec.lyjy.ui.common.activity.download.DownLoadVideo;
import com.garrotec.lyjy.ui.common.activity.download.DownloadCourseListActivity;
import com.garrotec.lyjy.ui.main.MainActivity;
import com.garrotec.lyjy.ui.order.OrderDetailsActivity;
import com.ketang99.qsx.R;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.UpdateDialog;
import app.util.UserSession;
import testsupport.AppTest;
import testsupport.Screens;
import testsupport.TestBackend;

public class MainStartupWorkTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void loggedInStartGetsTheChatTokenAndLeadsToTheUnsignedAgreement() {
        // For this account, start-up finds an agreement that has not been signed, and its order id
        // must reach the details screen.
        TestBackend.login("13900139000");
        Robolectric.buildActivity(MainActivity.class).setup();
        Screens.waitFor(() -> messageDialog("您有未签署的协议，现在去签署？") != null);
        // By the time the prompt shows, the chat token has been stored.
        assertFalse(UserSession.getImToken().isEmpty());

        messageDialog("您有未签署的协议，现在去签署？").findViewById(R.id.btn_pos).performClick();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The order id travels in the orderId extra.
        assertEquals("0d000000-0000-4000-8000-000000000001", details.getStringExtra("orderId"));
    }

    @Test
    public void unfinishedDownloadsArePromptedOnceTheUpdateDialogCloses() {
        TestBackend.login("13800138000");
        DownLoadVideo video = new DownLoadVideo();
        // Rows saved under "<user>&<course>" are taken over by the bare user id at start.
        video.setOwner(UserSession.getUserId() + "&course");
        video.setVideoUrl("http://127.0.0.1/v/1.mp4");
        video.save();

        Robolectric.buildActivity(MainActivity.class).setup();
        // The update dialog comes first, and the download prompt is held back until it closes.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        UpdateDialog update = (UpdateDialog) ShadowDialog.getLatestDialog();
        // The close reads as one and is sized for a finger.
        assertEquals("关闭", update.binding.closeIcon.getContentDescription());
        assertTrue(Screens.fingerSized(update.binding.closeIcon));
        update.binding.closeIcon.performClick();
        // Closing the update dialog is what lets the download prompt appear, and the wait below
        // checks for it.
        assertFalse(update.isShowing());
        Screens.waitFor(() -> messageDialog("有未完成的下载任务,是否前去查看?") != null);
        // The row saved with the &course suffix now counts under the bare user id.
        assertEquals(1, LitePal.where("owner=?", UserSession.getUserId()).count(DownLoadVideo.class));

        // Confirming the prompt opens the download list.
        messageDialog("有未完成的下载任务,是否前去查看?").findViewById(R.id.btn_pos).performClick();
        assertEquals(DownloadCourseListActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
