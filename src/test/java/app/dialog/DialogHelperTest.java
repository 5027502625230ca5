/*
 * Robolectric tests for DialogHelper's titled dialogs. Each test shows a dialog on a set-up
 * Activity, takes it from ShadowDialog.getLatestDialog and presses its buttons by view id. The
 * tests check that the title and message land in txt_title and txt_msg, and that btn_pos runs the
 * listener once and closes the dialog. They also check that btn_neg closes the dialog without
 * running the listener, and that the one-button variant hides btn_neg.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ketang99.qsx.R;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppTest;

public class DialogHelperTest extends AppTest {

    /**
     * setup() drives the activity through create, start and resume, so its window can host the
     * dialogs.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void titledDialogShowsItsTextAndConfirmRunsTheListener() {
        AtomicInteger confirmed = new AtomicInteger();
        DialogHelper.showTitledDialog(activity, "提示", "您有未签署的协议", v -> confirmed.incrementAndGet());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("提示", text(dialog, R.id.txt_title));
        assertEquals("您有未签署的协议", text(dialog, R.id.txt_msg));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_neg).getVisibility());

        dialog.findViewById(R.id.btn_pos).performClick();
        // Drains the main looper, so any work posted by the click has run before the count and
        // isShowing are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, confirmed.get());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelClosesWithoutConfirmingAndOneButtonDialogHasNoCancel() {
        AtomicInteger confirmed = new AtomicInteger();
        DialogHelper.showTitledDialog(activity, "提示", "现在去签署？", v -> confirmed.incrementAndGet());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_neg).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, confirmed.get());

        // The counter carries over from the cancelled dialog and is still 0 here, so reaching 1
        // proves that the one-button confirm ran the listener.
        DialogHelper.showTitledDialogOneButton(activity, "提示", "需签署成功后才能进行其它操作", v -> confirmed.incrementAndGet());
        Dialog forced = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, forced.findViewById(R.id.btn_neg).getVisibility());
        forced.findViewById(R.id.btn_pos).performClick();
        assertEquals(1, confirmed.get());
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
