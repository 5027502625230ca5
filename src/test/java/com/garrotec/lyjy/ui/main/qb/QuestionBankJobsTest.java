/*
 * Drives the question-bank screens end to end under Robolectric against the TestBackend data. Each
 * test logs a user in with TestBackend.login. Some tests then seed answer logs or favourites
 * straight through the ApiService with start, submit and json. Each test then builds a screen and
 * follows the intents it starts with next, which pops the next started intent and builds that
 * activity. Responses arrive asynchronously, so each check that depends on one goes through await,
 * which advances the main looper in 50 ms steps until its condition holds. settle lets layout
 * finish before row looks up list rows or page looks up question pages.
 */
package com.garrotec.lyjy.ui.main.qb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.messageDialog;
import static testsupport.Screens.tap;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotec.lyjy.api.ApiService;
import com.garrotec.lyjy.ui.main.MainActivity;
import com.garrotec.lyjy.ui.main.qb.model.ExamDetailBean;
import com.garrotec.lyjy.ui.order.ConfirmOrderActivity;
import com.ketang99.qsx.R;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.api.repository.ApiClient;
import app.dialog.MessageDialog2;
import app.ui.questionbank.BaseExamFragment;
import app.ui.questionbank.QuestionBankFragment;
import app.util.PrefsHelper;
import testsupport.AppTest;
import testsupport.Screens;
import testsupport.TestBackend;
import ui.practice.SubjectTabFragment;

/**
 * The 题库 tab, the paper lists, daily practice, starting a paper, practising, sitting
 * an exam and the wrong-question book, against the stand-in's answer logs. 13700137010 takes the
 * papers; 13700137011 is only used for the tab's statistics.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuestionBankJobsTest extends AppTest {

    /**
     * The subject id used as the screens' category extra and as the CategoryId of the error query;
     * the other ids name papers that the backend's seeded data holds.
     */
    private static final String SUBJECT = "10000000-0000-0000-0000-000000000112";
    private static final String CHAPTER_1 = "40000000-0000-0000-0000-000000000001";
    private static final String CHAPTER_2 = "40000000-0000-0000-0000-000000000002";
    private static final String MOCK = "40000000-0000-0000-0000-000000000003";
    private static final String REAL = "40000000-0000-0000-0000-000000000004";
    private static final String DAY = "40000000-0000-0000-0000-000000000006";
    private static final String KEY_POINT = "40000000-0000-0000-0000-000000000007";
    private static final String LAW_MOCK = "40000000-0000-0000-0000-000000000008";

    /**
     * The application whose shadow records started activities, so next and the intent checks read
     * from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void bankTabCountsTheAnswerLogsAndItsTilesOpenTheirScreens() {
        // This login is used only here, so its logs do not change the other tests' papers.
        TestBackend.login("13700137011");
        // One right and one wrong answer in chapter 1, as the practice screen sends them.
        String log = start(CHAPTER_1);
        assertTrue(submit(log, "41000000-0000-0000-0000-000000000011", "C"));
        assertFalse(submit(log, "41000000-0000-0000-0000-000000000012", "错误"));

        // Set before MainActivity is built, because the screens read the chosen subject when they
        // start.
        PrefsHelper.putStringValue("SP_SUBJECT_ID", "10000000-0000-0000-0000-000000000011");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 1 of the bottom bar holds the question-bank page.
        main.vb.bottomNavigationBar.selectTab(1);
        // A one-element array lets the lambda below keep the fragment it finds, since a captured
        // local must be effectively final.
        QuestionBankFragment[] bank = new QuestionBankFragment[1];
        // All three conditions are needed: the pager may not have built the page yet, its binding
        // may not be inflated, and the total reads 13 only once the statistics response has been
        // bound.
        await(() -> (bank[0] = bankPage(main)) != null && bank[0].binding != null
                && "13".contentEquals(bank[0].binding.tvAllCounts.getText()));
        Screens.show("qb-1-bank", main);
        // Worked from the two answers seeded above: 2 answers done, 1 right of 2 gives 50%, and
        // chapter 1 is the one chapter paper with a log.
        assertEquals("2", bank[0].binding.tvDoCounts.getText().toString());
        assertEquals("50%", bank[0].binding.tvRightPercent.getText().toString());
        assertEquals("已做  1 / 2", bank[0].binding.tvChapterCounts.getText().toString());
        assertEquals("已做  0 / 1", bank[0].binding.tvMnCounts.getText().toString());

        // The tiles are found by id on the page's root view, as a user would reach them on that
        // page.
        View page = bank[0].binding.getRoot();
        tap(page.findViewById(R.id.ll_zjlx));
        QBChapterActivity chapters = next(QBChapterActivity.class);
        // The chapter list loads asynchronously; settle then lets the rows lay out before their
        // texts are read.
        await(() -> !chapters.sections.isEmpty());
        settle();
        Screens.show("qb-2-chapters", chapters);
        assertTrue(Screens.texts(chapters.vb.recyclerView).contains("第1章 资金时间价值"));

        tap(page.findViewById(R.id.ll_ztjl));
        QBRecordActivity records = next(QBRecordActivity.class);
        // The record list holds the one log that start made above, on CHAPTER_1, with its two
        // answers.
        await(() -> !records.records.isEmpty());
        assertEquals(1, records.records.size());
        assertEquals(CHAPTER_1, records.records.get(0).getExamId());
        assertEquals(2, records.records.get(0).getAnwserCount());
    }

    @Test
    public void mockTileListsThePapersAndARowOpensItsModeChoice() {
        TestBackend.login("13700137010");
        QBMockActivity mock = Robolectric.buildActivity(QBMockActivity.class, new Intent(app, QBMockActivity.class)
                .putExtra("PARAM_CONTENT", SUBJECT).putExtra("PARAM_CONTENT2", "建设工程经济").putExtra("PARAM_TYPE", 1)).setup().get();
        // The subject has a single mock paper, so waiting for size 1 means the list response has
        // arrived.
        await(() -> mock.beans.size() == 1);
        settle();
        Screens.show("qb-3-mock", mock);
        assertTrue(Screens.texts(mock.vb.recyclerView).contains("2026年一建经济模拟试卷（一）"));

        // The tap goes to the row's fl_content view, the part that opens the paper, and the mode
        // screen must receive the MOCK id.
        tap(row(mock.vb.recyclerView, 0).findViewById(R.id.fl_content));
        QBExamChooseModeActivity choose = next(QBExamChooseModeActivity.class);
        assertEquals(MOCK, choose.examId);
        await(() -> choose.examInfo != null);
        settle();
        Screens.show("qb-4-mode", choose);
        // Both values come from the paper's exam info, so they can only be checked after examInfo
        // is set.
        assertEquals("4分", choose.vb.tvTotalScore.getText().toString());
        assertEquals("3", choose.vb.tvCounts.getText().toString());
        assertTrue(choose.vb.btnExam.isShown());
    }

    @Test
    public void dailyPracticeShowsTodaysPaper() {
        TestBackend.login("13700137010");
        QBDayLxActivity day = Robolectric.buildActivity(QBDayLxActivity.class,
                new Intent(app, QBDayLxActivity.class).putExtra("PARAM_CONTENT", SUBJECT)).setup().get();
        // The list first loads for today, the selected day.
        await(() -> day.qbList.size() == 1);
        settle();
        Screens.show("qb-5-day", day);
        assertEquals("今日练习(每日一练)", day.qbList.get(0).getName());
        // Today, the last day of the week, is the picked one and marked.
        TextView today = row(day.vb.gvDay, 6).findViewById(R.id.tvDay);
        assertEquals("今", today.getText().toString());
        assertTrue(Screens.fingerSized(today) && today.getBackground() != null);
        // Yesterday has no paper, and a retry there keeps to yesterday.
        tap(row(day.vb.gvDay, 5));
        assertTrue(day.qbList.isEmpty());
        // The retry must replace dayLxData with a new object, so the wait compares by identity: a
        // content check could not tell a reload apart, since the list is empty either way.
        Object loaded = day.dayLxData;
        tap(day.vb.noDataView.getRetry());
        await(() -> day.dayLxData != loaded);
        assertTrue(day.qbList.isEmpty());
        // Today is selected again so that row 0 of the paper list exists for the tap below.
        tap(row(day.vb.gvDay, 6));
        settle();

        tap(row(day.vb.recyclerView, 0));
        QBExamChooseModeActivity choose = next(QBExamChooseModeActivity.class);
        assertEquals(DAY, choose.examId);
        await(() -> choose.examInfo != null);
        // A daily paper is only practised: continued, or begun anew.
        assertEquals("继续做题", choose.vb.btnExam.getText().toString());
        settle();
        tap(choose.vb.btnLx);
        // After the tap the practice button reads 重新开始, and the practice intent carries
        // PARAM_BOOLEAN as true.
        assertEquals("重新开始", choose.vb.btnLx.getText().toString());
        Intent practice = shadowOf(app).getNextStartedActivity();
        assertEquals(QBExamLxActivity.class.getName(), practice.getComponent().getClassName());
        assertTrue(practice.getBooleanExtra("PARAM_BOOLEAN", false));
    }

    @Test
    public void aPaperNotBoughtLeadsToTheOrder() {
        TestBackend.login("13700137010");
        QBExamChooseModeActivity choose = Robolectric.buildActivity(QBExamChooseModeActivity.class, paperIntent(REAL)).setup().get();
        // For a paper the user has not bought, the mode screen shows a MessageDialog2 instead of
        // the paper's info.
        await(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog2);
        MessageDialog2 dialog = (MessageDialog2) ShadowDialog.getLatestDialog();
        settle();
        Screens.show("qb-6-buy", dialog.getWindow().getDecorView());
        assertEquals("您还未购买此卷子", dialog.binding.tipsText.getText().toString());

        // Buying starts ConfirmOrderActivity with the paper id as AdminBaseResourceId, and the
        // mode screen finishes itself.
        tap(dialog.binding.buyButton);
        Intent order = shadowOf(app).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(REAL, order.getStringExtra("AdminBaseResourceId"));
        assertTrue(choose.isFinishing());
    }

    @Test
    public void practiceJudgesARightAndAWrongAnswerAndKeepsAFavourite() {
        TestBackend.login("13700137010");
        QBExamChooseModeActivity choose = Robolectric.buildActivity(QBExamChooseModeActivity.class, paperIntent(MOCK)).setup().get();
        await(() -> choose.examInfo != null);
        settle();
        // For this paper btnExam starts the practice screen QBExamLxActivity.
        tap(choose.vb.btnExam);
        QBExamLxActivity lx = next(QBExamLxActivity.class);
        // The wait also covers the second page, because the test moves to it later; page returns
        // null until a page's binding2 is inflated.
        await(() -> lx.fragments != null && page(lx.fragments.get(1)) != null);
        settle();

        // 12.68% is option C, the right one.
        BaseExamFragment first = page(lx.fragments.get(0));
        // Row index 2 is the third option, C.
        tap(first.binding2.examQuestionView.rows.get(2).llOption);
        await(() -> "选择正确".contentEquals(first.binding2.tvAnswerResult.getText()));
        settle();
        Screens.show("qb-7-right", lx);
        // Adding the favourite is confirmed only by the toast text.
        tap(lx.vb.collectLayout);
        await(() -> "已收藏".equals(ShadowToast.getTextOfLatestToast()));

        // Sunk costs do count is wrong: the answer is 错误.
        tap(lx.vb.nextLayout);
        settle();
        BaseExamFragment second = page(lx.fragments.get(1));
        // Row 0 is the first option; the screen then names B as the correct answer.
        tap(second.binding2.examQuestionView.rows.get(0).llOption);
        await(() -> "选择错误".contentEquals(second.binding2.tvAnswerResult.getText()));
        assertEquals("B", second.binding2.tvCorrectAnswer.getText().toString());

        // 偏大 in the settings enlarges the questions' text.
        tap(lx.vb.rightIcon);
        QBSettingActivity setting = next(QBSettingActivity.class);
        tap(setting.vb.textSizeLayout);
        assertTrue(setting.sizeDialog.isShowing());
        // Position 2 of the size list is the 偏大 choice.
        setting.sizeDialog.getListView().performItemClick(null, 2, 2);
        settle();
        // The second question's analysis text, still open, is expected at 18sp converted to pixels
        // with the display's scaledDensity.
        assertEquals(18f * app.getResources().getDisplayMetrics().scaledDensity, second.binding2.tvAnalysis.getTextSize(), 0.01f);

        tap(lx.vb.answerCardLayout);
        // The card reads the answer log back from the stand-in.
        QBCardActivity card = next(QBCardActivity.class);
        // The card fills its counts only after the answer log comes back, so the wait is on a
        // non-empty text.
        await(() -> card.vb.tvAnswerCounts.getText().length() > 0);
        settle();
        Screens.show("qb-8-card", card);
        // The three counts together cover the paper's 3 questions: one wrong, one right, one not
        // answered.
        assertEquals("做错(1)", card.vb.tvAnswerCounts.getText().toString());
        assertEquals("作对(1)", card.vb.tvAnswerRightCounts.getText().toString());
        assertEquals("未做(1)", card.vb.tvNoAnswerCounts.getText().toString());
    }

    @Test
    public void anExamIsSubmittedAndScored() {
        TestBackend.login("13700137010");
        // PARAM_ID is replaced with another subject's id, because LAW_MOCK belongs to that
        // subject.
        QBExamChooseModeActivity choose = Robolectric.buildActivity(QBExamChooseModeActivity.class, paperIntent(LAW_MOCK)
                .putExtra("PARAM_ID", "10000000-0000-0000-0000-000000000113")).setup().get();
        await(() -> choose.examInfo != null);
        settle();
        // For this paper btnLx leads to the exam screen QBExamKsActivity, which runs a countdown.
        tap(choose.vb.btnLx);
        QBExamKsActivity ks = next(QBExamKsActivity.class);
        await(() -> ks.fragments != null && page(ks.fragments.get(1)) != null);
        settle();
        assertTrue(ks.vb.examCountDownView.isShown());
        Screens.show("qb-exam", ks);
        // The countdown's texts are joined and their line breaks dropped, so the result must read
        // as three runs of digits split by colons.
        assertTrue(Screens.texts(ks.vb.examCountDownView).replace("\n", "").matches("\\d+:\\d+:\\d+"));

        // 监理人 (C) is right; 正确 is wrong for the second.
        tap(page(ks.fragments.get(0)).binding2.examQuestionView.rows.get(2).llOption);
        // getAnsweredCount reaching 1 shows that the first answer was recorded before the second
        // is given.
        await(() -> ks.getAnsweredCount() == 1);
        settle();
        // The analysis waits until the paper is handed in.
        assertEquals(View.GONE, page(ks.fragments.get(0)).binding2.llParseContent.getVisibility());
        tap(page(ks.fragments.get(1)).binding2.examQuestionView.rows.get(1).llOption);
        // Answering the last question brings up the hand-in confirmation, and its positive button
        // submits the paper.
        await(() -> messageDialog("您的题目已全部答完，确定交卷吗？") != null);
        tap(messageDialog("您的题目已全部答完，确定交卷吗？").findViewById(R.id.btn_pos));

        // The report screen is started only after the submit text shows the paper was handed in.
        await(() -> "已交卷".contentEquals(ks.vb.submitText.getText()));
        QBAssessActivity report = next(QBAssessActivity.class);
        await(() -> report.vb.tvMyScore.getText().length() > 0);
        settle();
        Screens.show("qb-9-report", report);
        // One right answer of two, at 1 point each, gives 1 of 2 points and 1/2 = 50.0%.
        assertEquals("1", report.vb.tvMyScore.getText().toString());
        assertEquals("总分：2分", report.vb.tvTotalScore.getText().toString());
        assertEquals("50.0%", report.vb.tvRightPercent.getText().toString());
    }

    @Test
    public void wrongQuestionBookReopensTheWrongAnswerUntilItIsAnsweredRight() {
        TestBackend.login("13700137010");
        // This seeds one wrong and one right answer on chapter 2, so only the first question
        // belongs in the wrong-question book.
        String log = start(CHAPTER_2);
        assertFalse(submit(log, "41000000-0000-0000-0000-000000000021", "AB"));
        assertTrue(submit(log, "41000000-0000-0000-0000-000000000022", "A"));

        QBErrorBookActivity book = Robolectric.buildActivity(QBErrorBookActivity.class, new Intent(app, QBErrorBookActivity.class)
                .putExtra("PARAM_ID2", SUBJECT).putExtra("PARAM_CONTENT2", "建设工程经济")).setup().get();
        // The first tab, 章节练习: the subjects with wrong chapter questions.
        app.ui.questionbank.FavoriteErrorFragment tab = (app.ui.questionbank.FavoriteErrorFragment)
                ((app.home.ExamPagerAdapter) book.vb.viewPager.getAdapter()).getItem(0);
        await(() -> tab.items != null && tab.items.size() == 1);
        RecyclerView list = tab.binding.recyclerView;
        settle();
        // Tapping the chapter row opens its nested list of papers, mRecyclerView, which the test
        // then reads.
        tap(row(list, 0).findViewById(R.id.ll_chapter));
        settle();
        Screens.show("qb-10-errors", book);
        RecyclerView papers = row(list, 0).findViewById(R.id.mRecyclerView);
        assertEquals(1, papers.getAdapter().getItemCount());
        tap(row(papers, 0).findViewById(R.id.llItem));

        QBExamLxActivity lx = next(QBExamLxActivity.class);
        // The error book opens practice with examType 2, while the favourites test below expects
        // 1.
        assertEquals(2, lx.examType);
        await(() -> lx.fragments != null && page(lx.fragments.get(0)) != null);
        settle();
        // Only the one wrong question is loaded, so the total reads /1.
        assertEquals("/1", lx.vb.allText.getText().toString());
        // Picked again, right this time: A, B and D, then 确定.
        BaseExamFragment question = page(lx.fragments.get(0));
        for (int i : new int[]{0, 1, 3}) {
            tap(question.binding2.examQuestionView.rows.get(i).llOption);
        }
        // A question with several answers is confirmed with tvOk, not judged on each option tap.
        tap(question.binding2.examQuestionView.binding.tvOk);
        await(() -> "选择正确".contentEquals(question.binding2.tvAnswerResult.getText()));

        Map<String, Object> query = new HashMap<>();
        query.put("CategoryId", SUBJECT);
        query.put("PaperType", "C1C75B6A-3A5B-E35B-A30B-39F814887AAD");
        // After the right answer the question leaves the book: the error query for this subject
        // and paper type comes back empty.
        assertTrue(api().ExamError(query).blockingFirst().result.isEmpty());
    }

    @Test
    public void keyPointFavouritesOpenTheKeptQuestion() {
        TestBackend.login("13700137010");
        Map<String, Object> favourite = new HashMap<>();
        favourite.put("examId", KEY_POINT);
        favourite.put("questionId", "41000000-0000-0000-0000-000000000071");
        // The favourite is added through the API, so the screen has one kept question to list.
        api().ExamAddFavorites(json(favourite)).blockingFirst();

        QBCollectActivity collect = Robolectric.buildActivity(QBCollectActivity.class, new Intent(app, QBCollectActivity.class)
                .putExtra("PARAM_ID2", SUBJECT).putExtra("PARAM_CONTENT2", "建设工程经济")).setup().get();
        settle();
        // The tab is found by its shown text, then its fragment is taken at pager position 5.
        tap(withText(collect.vb.magicIndicator, "考点练习"));
        app.ui.questionbank.FavoriteErrorFragment tab = (app.ui.questionbank.FavoriteErrorFragment)
                ((app.home.ExamPagerAdapter) collect.vb.viewPager.getAdapter()).getItem(5);
        await(() -> tab.items != null && tab.items.size() == 1);
        settle();
        // As in the error book, the chapter row is expanded first, then its first paper row is
        // tapped.
        tap(row(tab.binding.recyclerView, 0).findViewById(R.id.ll_chapter));
        settle();
        tap(row(row(tab.binding.recyclerView, 0).findViewById(R.id.mRecyclerView), 0).findViewById(R.id.llItem));

        QBExamLxActivity lx = next(QBExamLxActivity.class);
        assertEquals(1, lx.examType);
        assertEquals(KEY_POINT, lx.examId);
        await(() -> lx.exams != null);
        assertEquals("41000000-0000-0000-0000-000000000071", lx.exams.get(0).getQuestionId());
        // The first loaded question is the kept one, and it is flagged as a favourite.
        assertTrue(lx.exams.get(0).isIsAddFavorites());
    }

    // ---- helpers

    private static RequestBody json(Map<String, Object> body) {
        // Serialises the map with Gson into the JSON request body that the API's POST methods
        // take.
        return RequestBody.create(MediaType.parse("application/json"), new com.google.gson.Gson().toJson(body));
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text; it returns null
     * when none matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Uses the app's own ApiClient, so seeded calls carry the logged-in user's session.
     */
    private static ApiService api() {
        return ApiClient.getInstance().getApiService();
    }

    /** A new answer log of the paper for the logged-in user. */
    private static String start(String paperId) {
        Map<String, Object> params = new HashMap<>();
        params.put("adminBaseResourceId", paperId);
        params.put("examId", paperId);
        params.put("restart", true);
        ExamDetailBean detail = api().ExamStartKS(params).blockingFirst().result;
        return detail.getAnwserLogId();
    }

    /**
     * Returns the server's judgement of the answer: true for right, false for wrong.
     */
    private static boolean submit(String logId, String questionId, String answer) {
        Map<String, Object> body = new HashMap<>();
        body.put("anwserLogId", logId);
        body.put("questionId", questionId);
        body.put("userAnwser", answer);
        return api().ExamSubmitAnswer(json(body)).blockingFirst().result;
    }

    /** The mode choice of a paper of 建设工程经济, as a paper row opens it. */
    private Intent paperIntent(String paperId) {
        return new Intent(app, QBExamChooseModeActivity.class).putExtra("PARAM_TITLE", "试卷")
                .putExtra("PARAM_ID", SUBJECT).putExtra("PARAM_ID2", paperId).putExtra("PARAM_ID3", paperId);
    }

    /**
     * Returns null until the subject tab's pager has an adapter, and null if its first page is not
     * a QuestionBankFragment, so await keeps polling.
     */
    private static QuestionBankFragment bankPage(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SubjectTabFragment && ((SubjectTabFragment) f).binding != null
                    && ((SubjectTabFragment) f).binding.viewPager.getAdapter() != null) {
                Fragment page = ((app.home.ExamPagerAdapter) ((SubjectTabFragment) f).binding.viewPager.getAdapter()).getItem(0);
                return page instanceof QuestionBankFragment ? (QuestionBankFragment) page : null;
            }
        }
        return null;
    }

    /**
     * A null result means the page's view is not bound yet, so callers can wait on it; a fragment
     * of another type makes the cast throw.
     */
    private static BaseExamFragment page(Fragment fragment) {
        BaseExamFragment page = (BaseExamFragment) fragment;
        return page.binding2 == null ? null : page;
    }

    /**
     * Only rows that are laid out have a holder, so an off-screen position fails here with the
     * position named.
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("row " + position + " is not laid out", holder != null);
        return holder.itemView;
    }

    /**
     * Each call consumes one started intent, so successive calls follow the screens in the order
     * they were opened.
     */
    private <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Screens.waitFor that also lets the clock run, for the screens that post their loading with a
     * delay.
     */
    private static void await(BooleanSupplier condition) {
        Screens.waitFor(() -> {
            // Each poll moves the looper's clock 50 ms, so delayed posts run while waitFor
            // retries.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Lets layout and short animations run, as a frame or two would on a device. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
