/*
 * Robolectric tests that start the app's screens the way a user would. They cover the first-run
 * flow, the bottom tabs, the update offer, back-to-exit, and the entries on the home,
 * question-bank, questions and mine pages. Loading that happens asynchronously is awaited with
 * Screens.waitFor, and navigation is followed through the next intent recorded by the
 * application's shadow. tapAll is the shared driver: it idles, checks, clicks, and collects the
 * names of the screens that opened. startWithSubject stores a chosen subject and clears the update
 * dialog and the start-up intents, so only later taps are recorded.
 */
package com.garrotec.lyjy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.garrotec.lyjy.R;
import com.garrotec.lyjy.ui.common.activity.SplashActivity;
import com.garrotec.lyjy.ui.common.activity.WelcomeGuideActivity;
import com.garrotec.lyjy.ui.course.activity.FreeCourseActivity;
import com.garrotec.lyjy.ui.login.LoginActivity;
import com.garrotec.lyjy.ui.main.MainActivity;

import app.binding.FragmentAnswerQuestionBinding;
import app.binding.FragmentHome2Binding;
import app.binding.HomeExamBinding;
import app.binding.MineFragmentBinding;
import app.binding.QbPageBinding;
import app.dialog.ContactServiceDialog;
import app.dialog.UpdateDialog;
import app.home.ExamPagerAdapter;
import app.home.subject.SubjectHomeFragment;
import app.ui.mine.MineFragment;
import app.ui.questionbank.QuestionBankFragment;
import app.util.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTest;
import testsupport.Screens;
import ui.practice.SubjectTabFragment;

/**
 * Robolectric's native graphics mode draws the views for real, so the screenshots and the size
 * checks see actual pixels and dimensions.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void newUserGoesThroughTheGuideToTheMainScreen() {
        // The launcher intent, as a tap on the app's icon sends it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Confirms that SplashActivity is the launcher entry before starting it with that same
        // intent.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Screens.show("1-splash", splash);
        // With no subject stored, the splash sends the user to the guide instead of the main
        // screen.
        Intent guideIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(WelcomeGuideActivity.class.getName(), guideIntent.getComponent().getClassName());

        WelcomeGuideActivity guide = Robolectric.buildActivity(WelcomeGuideActivity.class, guideIntent).setup().get();
        Screens.show("2-guide", guide);
        // The skip on the first guide page leaves the guide and goes straight to MainActivity.
        guide.views.get(0).findViewById(R.id.tv_skip).performClick();
        Intent mainIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        // The pager's adapter is set only after loading, so the test waits for it before reading
        // the bar.
        Screens.waitFor(() -> main.vb.viewPager.getAdapter() != null);
        Screens.show("3-main", main);
        // These are the four default tabs, with their labels joined by newlines in on-screen
        // order. The next test shows the five-tab bar.
        assertEquals("首页\n题库\n答疑\n我的", Screens.texts(main.vb.bottomNavigationBar));
    }

    @Test
    public void laterStartsGoStraightToTheMainScreen() {
        // A stored subject id marks a returning user.
        PrefsHelper.putStringValue("SP_SUBJECT_ID", "10000000-0000-0000-0000-000000000011");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Discards the first start's intent so the assertion below reads only the second start's.
        shadowOf(app).getNextStartedActivity();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void barTabsSwitchPagesAndTheOrganisationAddsTheCourseItem() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for start-up to store APP_NAVBAR_SHOW_MY_COURSE as true. This bar was built before
        // that, so its tab 3 still shows page 3.
        Screens.waitFor(() -> PrefsHelper.getBooleanValue("APP_NAVBAR_SHOW_MY_COURSE"));
        main.vb.bottomNavigationBar.selectTab(3);
        assertEquals(3, main.vb.viewPager.getCurrentItem());
        main.vb.bottomNavigationBar.selectTab(1);
        assertEquals(1, main.vb.viewPager.getCurrentItem());

        // The organisation's setting is read at the next start: 课程 sits third and, logged out,
        // leads to log-in while the pager stays on its page.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("首页\n题库\n课程\n答疑\n我的", Screens.texts(next.vb.bottomNavigationBar));
        // With the extra tab, bar positions and pages no longer line up. Tab 3 (答疑) shows page 2,
        // and tab 2 (课程) opens no page at all.
        next.vb.bottomNavigationBar.selectTab(3);
        assertEquals(2, next.vb.viewPager.getCurrentItem());
        // Drops the intents left by both starts, so the next one read is the one from the 课程 tap.
        shadowOf(app).clearNextStartedActivities();
        next.vb.bottomNavigationBar.selectTab(2);
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, next.vb.viewPager.getCurrentItem());
        // The bar goes back to the tab whose page is shown.
        assertEquals(3, next.vb.bottomNavigationBar.getCurrentSelectedPosition());
    }

    @Test
    public void aNewerVersionOffersTheUpdateAndDownloadsIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The update offer arrives after start-up, so the test waits until an UpdateDialog is the
        // latest dialog.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        UpdateDialog dialog = (UpdateDialog) ShadowDialog.getLatestDialog();
        Screens.show("4-update", dialog.getWindow().getDecorView());
        // The new version's notes must appear somewhere in the dialog's text.
        assertTrue(Screens.texts(dialog.binding.getRoot()).contains("题库支持夜间模式"));

        dialog.binding.downText.performClick();
        // The download is finished when the button reads 立即安装. By then the APK file must be
        // non-empty and an install intent with the package-archive type must have been started.
        Screens.waitFor(() -> "立即安装".contentEquals(dialog.binding.downText.getText()));
        assertTrue(dialog.apkFile.length() > 0);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void backTwiceLeavesTheApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first back press only shows the toast and keeps the activity; a second press right
        // after it finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeShowsItsEntriesAndEachOpensItsScreen() {
        MainActivity main = startWithSubject();
        // Index 0 is the home page, whose binding exposes the tiles tapped below.
        FragmentHome2Binding home = ((SubjectHomeFragment) main.fragments.get(0)).binding;
        // Both sections are filled after loading, so no tap happens before they are shown.
        Screens.waitFor(() -> home.llFree.isShown() && home.llCourse.isShown());
        Screens.show("5-home", main);
        assertEquals("一级建造师", home.titleBarView.getTv_title().getText().toString());
        // The back arrow opens the subject picker, and the two more-links reach the same lists as
        // the free-course and course-centre tiles.
        assertEquals(List.of("SubjectActivity", "FreeCourseActivity", "LiveCourseActivity", "CourseCenterActivity",
                        "NewsActivity", "FreeCourseActivity", "CourseCenterActivity"),
                tapAll(home.titleBarView.getBack(), home.llFreeCourse, home.llLive, home.llCourseCenter,
                        home.llNews, home.llMoreFreeCourse, home.llMoreComboCourse));

        // The help icon on the right of the title bar shows the customer-service contacts.
        tapAll(home.titleBarView.getIv_right1());
        // The help icon starts no activity, so tapAll returns an empty list for it and the dialog
        // is read as the latest one instead.
        ContactServiceDialog help = (ContactServiceDialog) ShadowDialog.getLatestDialog();
        // Waits until the dialog's window is laid out, so the screenshot and the isShown checks
        // see real sizes.
        Screens.waitFor(() -> help.getWindow().getDecorView().getWidth() > 0);
        Screens.show("5-home-help", help.getWindow().getDecorView());
        assertTrue(help.isShowing());
        assertTrue(help.binding.tvWxCopy.isShown() && help.binding.tvQqCopy.isShown());
    }

    @Test
    public void aTitleBarShowsItsTitleAndItsBackClosesTheScreen() {
        MainActivity main = startWithSubject();
        // Going through the home tile gives the real intent, extras included, from which the list
        // is built.
        tapAll(((SubjectHomeFragment) main.fragments.get(0)).binding.llFreeCourse);
        Intent free = shadowOf(app).getNextStartedActivity();
        FreeCourseActivity list = Robolectric.buildActivity(FreeCourseActivity.class, free).setup().get();
        Screens.show("9-title-bar", list);
        assertTrue(list.vb.titleBarView.getTv_title().isShown());
        assertEquals("试听课程", list.vb.titleBarView.getTv_title().getText().toString());
        // The title bar's back must finish the list screen.
        tapAll(list.vb.titleBarView.getBack());
        assertTrue(list.isFinishing());
    }

    @Test
    public void questionBankShowsItsTilesAndEachOpensItsScreen() {
        MainActivity main = startWithSubject();
        // Tab 1 holds a SubjectTabFragment whose pager hosts the question-bank pages. Adapter item
        // 0 is the QuestionBankFragment checked here.
        main.vb.bottomNavigationBar.selectTab(1);
        HomeExamBinding tab = ((SubjectTabFragment) main.fragments.get(1)).binding;
        Screens.waitFor(() -> tab.viewPager.getAdapter() != null && tab.magicIndicator.isShown());
        QuestionBankFragment bank = (QuestionBankFragment) ((ExamPagerAdapter) tab.viewPager.getAdapter()).getItem(0);
        // The chapter count fills in once the question data has loaded, which marks the page as
        // ready.
        Screens.waitFor(() -> bank.binding != null && bank.binding.tvChapterCounts.length() > 0);
        Screens.show("6-question-bank", main);
        QbPageBinding qb = bank.binding;
        // The mock tiles llLnzt, llMnst and llMyst all open QBMockActivity. Logged out, the last
        // three tiles (llCtb, llScj, llZtjl) lead to log-in.
        assertEquals(List.of("SubjectActivity", "QBChapterActivity", "QBMockActivity", "QBMockActivity", "QBMockActivity",
                        "QBDayLxActivity", "QBChapterActivity", "LoginActivity", "LoginActivity", "LoginActivity"),
                tapAll(tab.llTitle, qb.llZjlx, qb.llLnzt, qb.llMnst, qb.llMyst, qb.llMryl, qb.llKdlx,
                        qb.llCtb, qb.llScj, qb.llZtjl));
    }

    @Test
    public void questionsPageShowsTheAskButtonAndTheSubjectSwitch() {
        MainActivity main = startWithSubject();
        main.vb.bottomNavigationBar.selectTab(2);
        // This fully qualified home.QuestionBankFragment is a different class from the imported
        // app.ui.questionbank one. Index 2 is the questions page.
        FragmentAnswerQuestionBinding qa = ((home.QuestionBankFragment) main.fragments.get(2)).binding;
        Screens.waitFor(() -> qa.viewPager.getAdapter() != null);
        Screens.show("7-questions", main);
        assertEquals("一级建造师", qa.titleBarView.getTv_title().getText().toString());
        // Logged out, asking leads to log-in first.
        assertEquals(List.of("SubjectActivity", "LoginActivity"), tapAll(qa.titleBarView.getBack(), qa.llQuiz));
    }

    @Test
    public void mineShowsItsEntriesAndEachOpensItsScreen() {
        MainActivity main = startWithSubject();
        main.vb.bottomNavigationBar.selectTab(3);
        MineFragmentBinding mine = ((MineFragment) main.fragments.get(3)).binding;
        Screens.show("8-mine", main);
        // 未登录 shows that nobody is logged in, which is why most of the entries below open log-in.
        assertEquals("未登录", mine.tvAccount.getText().toString());
        // Logged out, the entries that need an account lead to log-in.
        assertEquals(List.of("SetUpActivity", "LoginActivity", "LoginActivity", "LoginActivity", "LoginActivity",
                        "LoginActivity", "LoginActivity", "MsgsActivity", "SetUpActivity", "ActivityAbout"),
                tapAll(mine.ivTopSet, mine.llPersonal, mine.tvOrder, mine.tvCoupon, mine.tvQa, mine.tvMake,
                        mine.tvDownload, mine.tvNews, mine.tvSystemSet, mine.llAbout));
    }

    /** The main screen for a user who chose 一级建造师 earlier. */
    private MainActivity startWithSubject() {
        // Uses the same subject id as the other tests. The name is what the home and questions
        // title bars display.
        PrefsHelper.putStringValue("SP_SUBJECT_ID", "10000000-0000-0000-0000-000000000011");
        PrefsHelper.putStringValue("SP_SUBJECT_NAME", "一级建造师");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Start-up offers an update here. The dialog is dismissed and the start-up intents are
        // cleared so that tapAll sees only intents from its own taps.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(app).clearNextStartedActivities();
        return main;
    }

    /**
     * Taps each view as a person would, once it is shown at a size a finger can hit (40dp high or
     * more); returns the screens that opened.
     */
    private List<String> tapAll(View... views) {
        List<String> opened = new ArrayList<>();
        for (View view : views) {
            // Idling before each tap lets the previous tap's posted work and layout finish, so the
            // view's size and state are current.
            shadowOf(Looper.getMainLooper()).idle();
            // Fails the test instead of tapping a view a person could not hit.
            assertTrue(Screens.fingerSized(view));
            view.performClick();
            Intent next = shadowOf(app).getNextStartedActivity();
            // A tap that starts nothing adds no entry. The greedy regex keeps only the text after
            // the last dot, so .ui.login.LoginActivity becomes LoginActivity.
            if (next != null) opened.add(next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
        return opened;
    }
}
