/*
 * Robolectric tests that drive the 答疑 tab end to end: the subject pages and their question lists,
 * opening a question, asking one through the identity check, following up on an answer, and
 * listing the user's own questions under 我的. Each test logs in through TestBackend, builds
 * MainActivity, and moves between screens by tapping a view and then building the activity named
 * by the next intent the application recorded. Robolectric records started activities rather than
 * launching them, so each one is built by hand from that intent. Screens.waitFor polls until
 * asynchronous loads settle, and assertions read the fragments' and activities' fields and
 * bindings directly. The only state the tests share is the seeded backend and the SP_SUBJECT_ID
 * preference that each test writes again.
 */
package com.garrotec.lyjy.ui.main.answering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.tap;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrotec.lyjy.App;
import com.garrotec.lyjy.ui.main.MainActivity;
import com.garrotec.lyjy.ui.main.answering.activity.ActivityMyQuestion;
import com.garrotec.lyjy.ui.main.answering.activity.PutQuestionActivity;
import com.garrotec.lyjy.ui.main.answering.activity.QuestionDetailsActivity2;
import com.garrotec.lyjy.ui.main.answering.model.QuestionListBean;
import com.ketang99.qsx.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.IdentityVerifyDialog;
import app.home.ExamPagerAdapter;
import app.question.ui.MyQuestionFragment;
import app.question.ui.QuestionListFragment;
import app.ui.mine.MineFragment;
import app.util.PrefsHelper;
import event.EventType;
import home.QuestionBankFragment;
import testsupport.AppTest;
import testsupport.Screens;
import testsupport.TestBackend;

/** The 答疑 tab's lists, asking, reading and following up a question, my questions. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QaJobsTest extends AppTest {

    /**
     * Question text the seeded backend holds for the logged-in user; three tests look for it in a
     * list to prove the list came from the server.
     */
    private static final String SEED_QUESTION = "等额本息和等额本金有什么区别？";

    /**
     * Its shadow hands back the intents that taps started, one per getNextStartedActivity call, in
     * start order.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void qaTabShowsEachSubjectsQuestionsAndOpensOne() {
        // Leaves 一级建造师 selected, the subject that has two child pages.
        QuestionBankFragment qa = openQaTab();
        Screens.show("qa-1-tab", qa.getActivity());
        // The empty view stays hidden only when the subject's pages loaded.
        assertEquals(View.GONE, qa.binding.mNoDataView.getVisibility());
        ExamPagerAdapter pages = (ExamPagerAdapter) qa.binding.viewPager.getAdapter();
        // Page 0 is 全部 and pages 1 and 2 are the two child subjects; the title check pins page 1
        // to 建设工程经济.
        assertEquals(3, pages.getCount());
        assertEquals("建设工程经济", pages.getPageTitle(1));
        QuestionListFragment all = (QuestionListFragment) pages.getItem(0);
        QuestionListFragment economy = (QuestionListFragment) pages.getItem(1);
        QuestionListFragment law = (QuestionListFragment) pages.getItem(2);
        // All three conditions are polled together because the pages load independently; the law
        // page ends on its empty view, which the next asserts check from its empty item list.
        Screens.waitFor(() -> !all.items.isEmpty() && !economy.items.isEmpty() && law.binding.noDataView.isShown());
        assertTrue(texts(all.items).contains(SEED_QUESTION));
        assertTrue(law.items.isEmpty());

        // The expected id comes from items.get(0), so the first attached row must be adapter
        // position 0.
        tap(firstRow(all.binding.recyclerView));
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(QuestionDetailsActivity2.class.getName(), detail.getComponent().getClassName());
        assertEquals(all.items.get(0).getId(), detail.getStringExtra("question_id"));

        // A subject with only the 全部 page hides the tab row; one with child pages shows it again.
        PrefsHelper.putStringValue("SP_SUBJECT_ID", "20000000-0000-0000-0000-000000000011");
        // The event makes the fragment rebuild its pages for the subject now stored in prefs, so
        // the wait is on the new adapter's page count, not on the old one.
        App.postEventWrapped(EventType.REFRESH_ALL_DATA_BY_SELECTC_SUBJECT);
        Screens.waitFor(() -> qa.binding.viewPager.getAdapter().getCount() == 1);
        assertEquals(View.GONE, qa.binding.magicIndicator.getVisibility());
        PrefsHelper.putStringValue("SP_SUBJECT_ID", "10000000-0000-0000-0000-000000000011");
        App.postEventWrapped(EventType.REFRESH_ALL_DATA_BY_SELECTC_SUBJECT);
        Screens.waitFor(() -> qa.binding.viewPager.getAdapter().getCount() == 3);
        assertEquals(View.VISIBLE, qa.binding.magicIndicator.getVisibility());
    }

    @Test
    public void askingNeedsTheIdentityCheckOnceThenTheQuestionIsAdded() throws Exception {
        QuestionBankFragment qa = openQaTab();
        // Waits until the bought-subjects preference includes the selected subject id before
        // tapping ask.
        Screens.waitFor(() -> PrefsHelper.getStringValue("sp_user_buyed_subject").contains(PrefsHelper.getStringValue("SP_SUBJECT_ID")));
        tap(qa.binding.llQuiz);
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(PutQuestionActivity.class.getName(), ask.getComponent().getClassName());

        // Built from the captured intent so that its extras reach the activity.
        PutQuestionActivity put = Robolectric.buildActivity(PutQuestionActivity.class, ask).setup().get();
        // The picker lists the same three subjects as the tab's pages.
        Screens.waitFor(() -> put.subjectAdapter.getData().size() == 3);
        put.vb.etContent.setText("建设工程法规考试有哪些重点章节？");
        Screens.show("qa-2-ask", put);
        // The title bar's right text submits; this first submit shows the identity dialog instead
        // of adding the question.
        tap(put.vb.titleBar.getTv_right());
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof IdentityVerifyDialog);
        IdentityVerifyDialog check = (IdentityVerifyDialog) ShadowDialog.getLatestDialog();
        check.binding.nameEdit.setText("张三");
        check.binding.cardEdit.setText("11010519491231002X");
        check.binding.phoneEdit.setText("13800138000");
        Screens.show("qa-3-identity", check.getWindow().getDecorView());
        tap(check.binding.submitText);
        // The dialog closes once the check succeeds, and the success toast is then the latest one.
        Screens.waitFor(() -> !check.isShowing());
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());

        // Taps on the same view within a second are dropped as double taps.
        Thread.sleep(1100);
        // This second submit, after the 1100 ms pause, goes past the check and finishes the screen
        // once the question is added.
        tap(put.vb.titleBar.getTv_right());
        Screens.waitFor(put::isFinishing);
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAskerReadsTheAnswerLikesAndFollowsUp() throws Exception {
        QuestionBankFragment qa = openQaTab();
        // Page 0 is the 全部 list.
        QuestionListFragment all = (QuestionListFragment) ((ExamPagerAdapter) qa.binding.viewPager.getAdapter()).getItem(0);
        Screens.waitFor(() -> texts(all.items).contains(SEED_QUESTION));
        // Matches the row by its text, because the seed question need not be the first row.
        tap(firstRow(all.binding.recyclerView, SEED_QUESTION));
        QuestionDetailsActivity2 details = Robolectric.buildActivity(QuestionDetailsActivity2.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // detail is set once the question has loaded, so the texts read below come from the
        // server.
        Screens.waitFor(() -> details.detail != null);
        Screens.show("qa-4-details", details);
        String shown = Screens.texts(details.getWindow().getDecorView());
        assertTrue(shown.contains("一级建造师"));
        assertTrue(shown.contains(SEED_QUESTION));
        assertTrue(shown.contains("等额本息每期偿还的本息总额相同"));

        details.vb.etAskQuestion.setText("提前还款时哪种更划算？");
        tap(details.vb.btnCommit);
        // Two replies means the teacher's answer plus the new follow-up; the child count is also
        // polled so both rows are laid out before their positions are compared.
        Screens.waitFor(() -> details.replyAdapter.getData().size() == 2 && details.vb.rvList.getChildCount() == 2);
        assertTrue(Screens.texts(details.vb.rvList).contains("提前还款时哪种更划算？"));
        // The teacher's answer follows its icon on the left, the asker's follow-up comes before
        // its icon on the right.
        Screens.show("qa-4-follow-up", details);
        View answer = details.vb.rvList.getChildAt(0), followUp = details.vb.rvList.getChildAt(1);
        // An icon left of the text means a left-aligned row; the follow-up row reverses that.
        assertTrue(answer.findViewById(R.id.ivIcon).getLeft() < answer.findViewById(R.id.tvText).getLeft());
        assertTrue(followUp.findViewById(R.id.ivIcon).getLeft() > followUp.findViewById(R.id.tvText).getLeft());

        // A percent sign is sent like any other character.
        details.vb.etAskQuestion.setText("利率降到4.9%呢？");
        // Keeps the second send outside the one-second double-tap window after the first.
        Thread.sleep(1100);
        tap(details.vb.btnCommit);
        // A third reply shows that the text with % went through as a normal message.
        Screens.waitFor(() -> details.replyAdapter.getData().size() == 3);
        assertTrue(Screens.texts(details.vb.rvList).contains("利率降到4.9%呢？"));
    }

    @Test
    public void myQaListsTheUsersOwnQuestions() {
        TestBackend.login("13800138000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 3 of the bottom bar and of main.fragments is the 我的 tab.
        main.vb.bottomNavigationBar.selectTab(3);
        MineFragment mine = (MineFragment) main.fragments.get(3);
        // Runs the main looper's pending work so the tab switch has completed before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        tap(mine.binding.tvQa);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityMyQuestion.class.getName(), intent.getComponent().getClassName());

        ActivityMyQuestion screen = Robolectric.buildActivity(ActivityMyQuestion.class, intent).setup().get();
        // The activity's first fragment is the list of the user's own questions.
        MyQuestionFragment list = (MyQuestionFragment) screen.getSupportFragmentManager().getFragments().get(0);
        Screens.waitFor(() -> !list.items.isEmpty());
        Screens.show("qa-5-mine", screen);
        assertTrue(texts(list.items).contains(SEED_QUESTION));
        tap(firstRow(list.binding.recyclerView));
        assertEquals(QuestionDetailsActivity2.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The seed user with the subject he bought, on the 答疑 tab once its pages are there. */
    private QuestionBankFragment openQaTab() {
        // The same seeded user as the other tests here.
        TestBackend.login("13800138000");
        // As choosing 一级建造师 on the subject screen leaves it.
        PrefsHelper.putStringValue("SP_SUBJECT_ID", "10000000-0000-0000-0000-000000000011");
        PrefsHelper.putStringValue("SP_SUBJECT_NAME", "一级建造师");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 2 of the bottom bar and of main.fragments is the 答疑 tab.
        main.vb.bottomNavigationBar.selectTab(2);
        QuestionBankFragment qa = (QuestionBankFragment) main.fragments.get(2);
        // The adapter is set only after the subject's pages load, so returning earlier would leave
        // callers with no pages.
        Screens.waitFor(() -> qa.binding.viewPager.getAdapter() != null);
        return qa;
    }

    /**
     * Joins each question text with a newline, so contains() finds a question anywhere in the
     * list; an empty list gives an empty string.
     */
    private static String texts(List<QuestionListBean.Items> items) {
        StringBuilder sb = new StringBuilder();
        for (QuestionListBean.Items item : items) {
            sb.append(item.getQuestionText()).append('\n');
        }
        return sb.toString();
    }

    private static View firstRow(RecyclerView list) {
        // Waits for at least one attached child, then returns the child at index 0.
        Screens.waitFor(() -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    private static View firstRow(RecyclerView list, String text) {
        // Searches only the rows currently attached to the RecyclerView, in layout order.
        Screens.waitFor(() -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // Fails the test when no attached row shows the text.
        throw new AssertionError("no row with " + text);
    }
}
