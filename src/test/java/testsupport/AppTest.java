package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.liulishuo.okdownload.OkDownload;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
        // Closes the dialogs a test leaves open and lets them finish closing; AlertDialogBuilder
        // keeps whether one is showing in a static field.
        shadowOf(Looper.getMainLooper()).idle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) dialog.dismiss();
        }
        shadowOf(Looper.getMainLooper()).idle();
        Field singleton = OkDownload.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }
}
