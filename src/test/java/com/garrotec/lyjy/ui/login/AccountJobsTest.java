/*
 * Exercises account flows screen by screen under Robolectric. These are: subject choice at first
 * start, subject switches into a running MainActivity, password and SMS log-in with an
 * organisation code, refusals, registration, profile edits, avatar upload, the agreement link,
 * closing the account, and a booking shortcut. Activities are built with Robolectric, and the
 * intents they start are taken from the application's shadow queue. Before each test System.out is
 * teed into an in-memory log, and after it the stream is restored. smsCode scans that log for
 * printed codes, which newUser and the registration and SMS tests type in. tap lets a frame pass
 * and requires a shown view with a size, and tapAgain first sleeps past the one-second double-tap
 * guard.
 */
package com.garrotec.lyjy.ui.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.common.activity.CommonWebActivity;
import com.garrotec.lyjy.ui.common.activity.SplashActivity;
import com.garrotec.lyjy.ui.common.activity.SubjectActivity;
import com.garrotec.lyjy.ui.common.model.UserBean;
import com.garrotec.lyjy.ui.main.MainActivity;
import com.garrotec.lyjy.ui.main.mine.activity.ChangePasswordActivity;
import com.garrotec.lyjy.ui.main.mine.activity.MakeActivity;
import com.garrotec.lyjy.ui.main.mine.activity.NickNameActivity;
import com.garrotec.lyjy.ui.main.mine.activity.PersonalDataActivity;
import com.garrotec.lyjy.ui.main.mine.activity.SetUpActivity;
import com.ketang99.qsx.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.api.repository.ApiClient;
import app.home.subject.SubjectHomeFragment;
import app.util.PrefsHelper;
import app.util.UserSession;
import testsupport.AppTest;
import testsupport.Screens;
import testsupport.TestBackend;

/**
 * Subject choice, log-in, registration, profile, agreements, settings.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest extends AppTest {

    /**
     * Tenant expected after organisation code 10002 is entered at log-in or at registration.
     */
    private static final String SECOND_TENANT = "7a1f0c2e-4b5d-4e6f-8a9b-0c1d2e3f4a6c";

    private final Application app = RuntimeEnvironment.getApplication();
    // The stand-in writes SMS codes to its log, so the log is read as a phone's inbox.
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    /**
     * The previous System.out, kept so the tee can print through it and restoreTheLog can put it
     * back.
     */
    private PrintStream out;

    @Before
    public void readTheBackendLog() {
        out = System.out;
        // With autoflush set, each write goes straight on to the real output, and the override
        // copies the same bytes into log. The copy is made under the same lock that smsCode takes
        // to read log.
        System.setOut(new PrintStream(out, true) {
            @Override
            public void write(byte[] b, int off, int len) {
                super.write(b, off, len);
                synchronized (log) {
                    log.write(b, off, len);
                }
            }
        });
    }

    @After
    public void restoreTheLog() {
        // Without this, later tests would keep writing through this instance's tee into its log.
        System.setOut(out);
    }

    @Test
    public void withNoSubjectSavedTheStartAsksForOneThenOpensTheMainScreen() {
        // With the guide marked as shown and no subject saved, the splash must start
        // SubjectActivity next.
        PrefsHelper.putBooleanValue(SplashActivity.GUIDE_SHOWN, true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SubjectActivity.class.getName(), next.getComponent().getClassName());

        SubjectActivity subjects = Robolectric.buildActivity(SubjectActivity.class, next).setup().get();
        Screens.waitFor(() -> !subjects.subjectAdapter.getData().isEmpty());
        // Lets a frame pass so the list's children have real sizes for the icon check below.
        layOut();
        Screens.show("account-1-subject", subjects);
        // The group's cover stays an icon and leaves the subjects on the screen.
        View icon = subjects.vb.recyclerView.getChildAt(0).findViewById(R.id.ivIcon);
        // The icon must be shorter than a tenth of the list's height.
        assertTrue(icon.getHeight() < subjects.vb.recyclerView.getHeight() / 10);

        // cell matches a child by its R.id.tvText. The tap must save the name, start MainActivity
        // and finish the subject screen.
        tap(cell(subjects.vb.recyclerView, "二级建造师"));
        assertEquals("二级建造师", PrefsHelper.getStringValue("SP_SUBJECT_NAME"));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(subjects.isFinishing());
    }

    @Test
    public void subjectsPickedFromTheHomeTitleGoToTheRunningMainScreenLoggedInToo() {
        TestBackend.login("13800138000");
        PrefsHelper.putStringValue("SP_SUBJECT_ID", "10000000-0000-0000-0000-000000000011");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The user's last bought subject, 一级建造师, is kept once the main screen has fetched it.
        Screens.waitFor(() -> !PrefsHelper.getStringValue("sp_user_last_buyed_subject").isEmpty());
        // The first fragment is the home page, and its title bar's back view opens the subject
        // list.
        SubjectHomeFragment home = (SubjectHomeFragment) main.get().fragments.get(0);
        // Two picks are made in turn, so the checks after the loop prove the last one wins: the
        // title shows 二级建造师, and the saved id changes to match it.
        for (String name : new String[]{"初级会计", "二级建造师"}) {
            // tapAgain waits past the double-tap guard. The second round needs that wait, and the
            // first is unharmed by it.
            tapAgain(home.binding.titleBarView.getBack());
            SubjectActivity subjects = Robolectric.buildActivity(SubjectActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            Screens.waitFor(() -> cell(subjects.vb.recyclerView, name) != null);
            tap(cell(subjects.vb.recyclerView, name));
            // singleTask: the system hands the pick to the running main screen, not to a new one.
            Intent pick = shadowOf(app).getNextStartedActivity();
            assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, launchMode(pick));
            // newIntent delivers the pick to the same controller, as singleTask would, instead of
            // building a second MainActivity.
            main.newIntent(pick);
        }
        Screens.waitFor(() -> Screens.shown(home.binding.titleBarView, "二级建造师") != null);
        // One more second on the looper lets the work started by the new intent finish before the
        // saved id is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("10000000-0000-0000-0000-000000000012", PrefsHelper.getStringValue("SP_SUBJECT_ID"));
    }

    @Test
    public void aPhoneInTwoOrganisationsLogsInToTheOneWhoseCodeIsTyped() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.vb.etAccount.setText("13500135000");
        login.vb.etPassword.setText("123456");
        // The agreement is ticked first; logInRefusalsAreShown covers the toast shown when it is
        // not.
        tap(login.vb.llAgreement);
        tap(login.vb.btnLogin);
        // This phone belongs to two organisations, so the first tap reveals llJgm instead of
        // finishing the log-in.
        Screens.waitFor(() -> login.vb.llJgm.isShown());
        Screens.show("account-2-login", login);
        assertEquals("请输入机构码", login.vb.etJgm.getHint().toString());

        login.vb.etJgm.setText("10002");
        // The same button is pressed again, so the 1.1 s sleep in tapAgain is needed to get past
        // the guard.
        tapAgain(login.vb.btnLogin);
        Screens.waitFor(login::isFinishing);
        assertEquals(SECOND_TENANT, UserSession.getTenantId());
        assertEquals("13500135000", UserSession.getUserAccount());
    }

    @Test
    public void switchingToSmsLogInClearsThePasswordAndTheCodeLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.vb.etAccount.setText("13800138000");
        login.vb.etPassword.setText("123456");
        tap(login.vb.tvSwitchLogin);
        // The code field, shown as plain text, doesn't keep the typed password.
        assertEquals("", login.vb.etPassword.getText().toString());
        assertEquals("请输入验证码", login.vb.etPassword.getHint().toString());

        login.vb.etAccount.setText("13800138000");
        // Asks for a code; smsCode then waits until the log shows one printed for this phone.
        tap(login.vb.tvVerification);
        login.vb.etPassword.setText(smsCode("13800138000"));
        tap(login.vb.llAgreement);
        tap(login.vb.btnLogin);
        Screens.waitFor(login::isFinishing);
        assertEquals("13800138000", UserSession.getUserAccount());
    }

    @Test
    public void logInRefusalsAreShown() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.vb.etAccount.setText("13500135000");
        login.vb.etPassword.setText("000000");
        tap(login.vb.btnLogin);
        // tap has already idled the looper, so this toast is read without waiting.
        assertEquals("请同意用户协议与隐私政策.", ShadowToast.getTextOfLatestToast());
        tap(login.vb.llAgreement);
        tapAgain(login.vb.btnLogin);
        // The backend refuses password 000000, so the answer arrives later and its toast is
        // awaited.
        Screens.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        login.vb.etPassword.setText("123456");
        tapAgain(login.vb.btnLogin);
        Screens.waitFor(() -> login.vb.llJgm.isShown());
        // 99999 is not accepted as an organisation code. The refusal toast is read at once, and no
        // session may remain.
        login.vb.etJgm.setText("99999");
        tapAgain(login.vb.btnLogin);
        assertEquals("机构码有误，请重新输入", ShadowToast.getTextOfLatestToast());
        assertFalse(UserSession.isLoggedIn());
    }

    @Test
    public void registeringWithAnOrganisationCodeJoinsThatOrganisationAndLogsIn() {
        PrefsHelper.putStringValue("SP_SUBJECT_ID", "10000000-0000-0000-0000-000000000011");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The log-in screen stays alive while RegisterActivity is built from its intent, so its
        // closing can be checked at the end.
        tap(login.vb.tvRegister);
        Intent next = shadowOf(app).getNextStartedActivity();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        Screens.show("account-3-register", register);

        // The same code as the two-organisation log-in, so the same tenant is expected.
        register.vb.etJgm.setText("10002");
        register.vb.etPhone.setText("13600136001");
        tap(register.vb.tvVerifica);
        register.vb.etVerifica.setText(smsCode("13600136001"));
        register.vb.etPwd.setText("654321");
        tap(register.vb.checkbok);
        tap(register.vb.btnRegister);
        Screens.waitFor(register::isFinishing);
        assertEquals(SECOND_TENANT, UserSession.getTenantId());
        assertEquals("13600136001", UserSession.getUserAccount());
        // The log-in screen closes with it.
        Screens.waitFor(login::isFinishing);
    }

    @Test
    public void profileChangesTheNicknameAndThePassword() {
        // newUser registers and logs in through the API without the screens, so the profile opens
        // already signed in.
        newUser("13600136002");
        ActivityController<PersonalDataActivity> profileScreen = Robolectric.buildActivity(PersonalDataActivity.class).setup();
        PersonalDataActivity profile = profileScreen.get();
        Screens.show("account-5-profile", profile);
        // The texts of a row's parent are joined by newlines, which is what the exact-string match
        // relies on.
        assertEquals("账号\n13600136002", Screens.texts((View) profile.vb.tvUserName.getParent()));
        assertTrue(Screens.texts((View) profile.vb.tvUserId.getParent()).startsWith("用户ID\n"));
        tap(profile.vb.llNiak);
        Intent next = shadowOf(app).getNextStartedActivity();
        NickNameActivity nick = Robolectric.buildActivity(NickNameActivity.class, next).setup().get();
        Screens.waitFor(() -> nick.headImg != null);

        // Twenty-one characters is one over the 20 the toast names, so the save is refused and the
        // screen stays open.
        nick.vb.nickNameEdit.setText("一二三四五六七八九十一二三四五六七八九十一");
        tap(nick.vb.saveButton);
        Screens.waitFor(() -> "昵称不能超过20个字".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(nick.isFinishing());
        nick.vb.nickNameEdit.setText("新昵称");
        // The same save button is pressed within the guard window, hence tapAgain.
        tapAgain(nick.vb.saveButton);
        Screens.waitFor(nick::isFinishing);
        // The profile is paused and resumed, as when coming back from the nickname screen, before
        // the new nickname is read.
        profileScreen.pause().resume();
        assertEquals("新昵称", profile.vb.tvNickName.getText().toString());

        tap(profile.vb.tvChangePassword);
        next = shadowOf(app).getNextStartedActivity();
        ChangePasswordActivity password = Robolectric.buildActivity(ChangePasswordActivity.class, next).setup().get();
        password.vb.etOldPassword.setText("123456");
        password.vb.etNewPassword.setText("654321");
        tap(password.vb.btnBind);
        Screens.waitFor(password::isFinishing);
        // A finished password change must send the user to LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // login returns the organisation count on success. A result of 1 means the new password
        // opens the single organisation that newUser joined.
        assertEquals(1, login("13600136002", "654321"));
    }

    @Test
    public void aNewAvatarIsServedAtTheAddressItsUploadGave() throws Exception {
        newUser("13710000001");
        PersonalDataActivity profile = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(profile.vb.llHead);
        tap(profile.selectDialog.albumButton);
        // The album gives back a photo of the phone's.
        File photo = new File(app.getCacheDir(), "photo.png");
        // An 8x8 solid blue PNG serves as the picked photo. Its bytes are compared later with what
        // the avatar address serves.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream file = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // Answers the activity that albumButton started with RESULT_OK and PictureSelector extras
        // holding that file, as the album would.
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));

        // Once the upload is done, the head image becomes an upload address. The address is then
        // fetched over HTTP, and it must return the same type and bytes.
        Screens.waitFor(() -> UserSession.getUser().getHeadImg().contains("/files/upload_"));
        URLConnection avatar = new URL(UserSession.getUser().getHeadImg()).openConnection();
        assertEquals("image/png", avatar.getContentType());
        assertArrayEquals(Files.readAllBytes(photo.toPath()), avatar.getInputStream().readAllBytes());
    }

    @Test
    public void theAgreementInTheLogInTextOpensTheOrganisationsPage() {
        // MainActivity is built so that the userAgreement pref gets filled. The wait makes sure
        // the link has a target before the log-in screen is built.
        Robolectric.buildActivity(MainActivity.class).setup();
        Screens.waitFor(() -> !PrefsHelper.getStringValue("userAgreement").isEmpty());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView text = login.vb.tvAgreement;
        assertTrue(text.isShown() && text.getWidth() > 0 && text.getHeight() > 0);
        Spanned spanned = (Spanned) text.getText();
        // The ClickableSpan over the first character of 用户协议 is invoked directly, as a touch on
        // that word would be.
        int at = spanned.toString().indexOf("用户协议");
        spanned.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(text);

        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), page.getComponent().getClassName());
        // Only the end of PARAM_CONTENT is checked, so the base address may differ from run to
        // run.
        assertTrue(page.getStringExtra("PARAM_CONTENT").endsWith("files/user.html"));
        CommonWebActivity web = Robolectric.buildActivity(CommonWebActivity.class, page).setup().get();
        Screens.show("account-6-agreement", web);
        // The page has no history to go back in, so back closes it.
        assertEquals("返回", web.vb.ivBack.getContentDescription());
        tap(web.vb.ivBack);
        assertTrue(web.isFinishing());
    }

    @Test
    public void settingsCloseTheAccount() {
        newUser("13600136003");
        SetUpActivity settings = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        Screens.show("account-49-settings", settings);
        // Both rows must have a height, so they are laid out on the settings screen.
        assertTrue(settings.vb.llVersion.getHeight() > 0 && settings.vb.llCache.getHeight() > 0);
        tap(settings.vb.llCloseAccount);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("注销后账号将无法恢复，确定注销吗？"));
        // btn_pos confirms the dialog. The screen must then finish with a toast, and the session
        // must end.
        tap(dialog.findViewById(R.id.btn_pos));

        Screens.waitFor(settings::isFinishing);
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        assertFalse(UserSession.isLoggedIn());
        // After closing, the old password no longer logs in, so login returns the backend's error
        // code, here 1001, rather than a count.
        assertEquals(1001, login("13600136003", "123456"));
    }

    @Test
    public void choosingABookingLeadsToTheCoursesOnTheHomePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 1 is selected first, so that item 0 afterwards shows the booking choice moved the
        // pager back.
        main.vb.bottomNavigationBar.selectTab(1);
        MakeActivity make = Robolectric.buildActivity(MakeActivity.class).setup().get();
        tap(make.vb.tvChoose);
        assertTrue(make.isFinishing());
        assertEquals(0, main.vb.viewPager.getCurrentItem());
    }

    /** Taps what a person can see and reach. */
    private static void tap(View view) {
        // A frame passes first, so views changed by the previous step are measured before the size
        // check.
        layOut();
        assertTrue(view + " shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        // Runs everything already due on the main looper, so the click's immediate effects are in
        // place when tap returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets a frame pass, so that what changed is measured and laid out again. */
    private static void layOut() {
        // Advances the main looper's clock by 20 ms and runs anything posted within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** A second tap on the same view, after the app's one-second guard against double taps. */
    private static void tapAgain(View view) {
        try {
            // 1100 ms is the one-second guard plus a 100 ms margin. The sleep passes real time,
            // not only the looper's time.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            // Rethrown unchecked, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
        tap(view);
    }

    private int launchMode(Intent intent) {
        try {
            // Reads the launchMode declared for the activity the intent targets.
            return app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static View cell(ViewGroup list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only the list's current children are searched, so a row not yet bound gives null and
            // the callers' waits retry.
            TextView text = list.getChildAt(i).findViewById(R.id.tvText);
            if (text != null && name.contentEquals(text.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The code the stand-in sent to the phone last. */
    private String smsCode(String phone) {
        // Only digits are captured after the phone's own line prefix. The phone numbers used hold
        // only digits, so no pattern character needs quoting.
        Pattern sent = Pattern.compile("SMS code for " + phone + ": (\\d+)");
        // A one-element array lets the lambda store the match it found.
        String[] code = new String[1];
        Screens.waitFor(() -> {
            Matcher m;
            synchronized (log) {
                m = sent.matcher(log.toString());
            }
            // Loops to the last match, so a code sent later replaces an earlier one for the same
            // phone.
            while (m.find()) {
                code[0] = m.group(1);
            }
            return code[0] != null;
        });
        return code[0];
    }

    /** Registers a phone in the first organisation with password 123456 and logs it in. */
    private void newUser(String phone) {
        ApiClient.getInstance().getApiService().AccountSendSmsCaptcha(phone).blockingFirst();
        Map<String, Object> form = new HashMap<>();
        form.put("code", "");
        form.put("phone", phone);
        form.put("password", "123456");
        // Read from the log after the send above has printed it.
        form.put("captcha", smsCode(phone));
        assertTrue(ApiClient.getInstance().getApiService().Register(form).blockingFirst().success);
        TestBackend.login(phone);
    }

    /** How many organisations the phone and password let in, or the backend's error code. */
    private static int login(String phone, String password) {
        Map<String, Object> credentials = new HashMap<>();
        credentials.put("phone", phone);
        credentials.put("password", password);
        HttpResult<List<UserBean>> result = ApiClient.getInstance().getApiService().AccountLogin(credentials).blockingFirst();
        // On failure the result list is not touched and only the code is returned; on success the
        // number of UserBean entries is returned.
        return result.success ? result.result.size() : result.code;
    }
}
