package com.garrotec.lyjy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;

import com.garrotec.lyjy.R;
import com.garrotec.lyjy.ui.common.activity.SplashActivity;
import com.garrotec.lyjy.ui.common.activity.WelcomeGuideActivity;
import com.garrotec.lyjy.ui.login.LoginActivity;
import com.garrotec.lyjy.ui.main.MainActivity;

import app.dialog.UpdateDialog;
import app.util.PrefsHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTest;
import testsupport.Screens;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void newUserGoesThroughTheGuideToTheMainScreen() {
        // The launcher intent, as a tap on the app's icon sends it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Screens.show("1-splash", splash);
        Intent guideIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(WelcomeGuideActivity.class.getName(), guideIntent.getComponent().getClassName());

        WelcomeGuideActivity guide = Robolectric.buildActivity(WelcomeGuideActivity.class, guideIntent).setup().get();
        Screens.show("2-guide", guide);
        guide.views.get(0).findViewById(R.id.tv_skip).performClick();
        Intent mainIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        Screens.waitFor(() -> main.vb.viewPager.getAdapter() != null);
        Screens.show("3-main", main);
        assertEquals("首页\n题库\n答疑\n我的", Screens.texts(main.vb.bottomNavigationBar));
    }

    @Test
    public void laterStartsGoStraightToTheMainScreen() {
        PrefsHelper.putStringValue("SP_SUBJECT_ID", "10000000-0000-0000-0000-000000000011");
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(app).getNextStartedActivity();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void barTabsSwitchPagesAndTheOrganisationAddsTheCourseItem() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.waitFor(() -> PrefsHelper.getBooleanValue("APP_NAVBAR_SHOW_MY_COURSE"));
        main.vb.bottomNavigationBar.selectTab(3);
        assertEquals(3, main.vb.viewPager.getCurrentItem());
        main.vb.bottomNavigationBar.selectTab(1);
        assertEquals(1, main.vb.viewPager.getCurrentItem());

        // The organisation's setting is read at the next start: 课程 sits third and, logged out,
        // leads to log-in while the pager stays on its page.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("首页\n题库\n课程\n答疑\n我的", Screens.texts(next.vb.bottomNavigationBar));
        next.vb.bottomNavigationBar.selectTab(3);
        assertEquals(2, next.vb.viewPager.getCurrentItem());
        shadowOf(app).clearNextStartedActivities();
        next.vb.bottomNavigationBar.selectTab(2);
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, next.vb.viewPager.getCurrentItem());
    }

    @Test
    public void aNewerVersionOffersTheUpdateAndDownloadsIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        UpdateDialog dialog = (UpdateDialog) ShadowDialog.getLatestDialog();
        Screens.show("4-update", dialog.getWindow().getDecorView());
        assertTrue(Screens.texts(dialog.binding.getRoot()).contains("题库支持夜间模式"));

        dialog.binding.downText.performClick();
        Screens.waitFor(() -> "立即安装".contentEquals(dialog.binding.downText.getText()));
        assertTrue(dialog.apkFile.length() > 0);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void backTwiceLeavesTheApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
