package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.liulishuo.okdownload.OkDownload;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dialog.AlertDialogBuilder;

/**
 * Base of the tests that run the app. Robolectric makes a new App for every test but keeps static
 * state: what App.onCreate installs once per process is cleared after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static {
        TestBackend.start();
    }

    @After
    public void clearProcessSingletons() throws Exception {
        // Lets dialogs dismissed at the end of a test finish closing; AlertDialogBuilder keeps
        // whether one is showing in a static field, and one a test leaves open (a start-up prompt)
        // would keep every later test's dialogs from showing.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialogBuilder.isShowing = false;
        Field singleton = OkDownload.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        // Screens a test leaves open stay subscribed to the app's bus and would answer the next
        // test's events (a combo's catalogue picking the video a course's player plays).
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }
}
