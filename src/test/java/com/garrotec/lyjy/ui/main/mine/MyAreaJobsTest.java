/*
 * Robolectric tests for the jobs reached from the 我的 tab: study centre, learning record, browsing
 * history, activation, coupons, collection, class records, materials, about, contact service,
 * promotion, team, withdrawal, invite poster and picture preview. Most tests log in with a seeded
 * phone number, open the tab through mine(), and tap an entry. open(Class) then takes the next
 * recorded intent, checks its target and builds that activity from it, so one screen leads to the
 * next as in the app. Some tests first write server data through api() and block on the call, so
 * that data exists before the screen asks for it. mine() clears the recorded intents, so each
 * open() sees only what the following taps started. row, tag and shown find rows, tags and
 * dialogs, waiting through Screens.waitFor where loading is asynchronous.
 */
package com.garrotec.lyjy.ui.main.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrotec.lyjy.api.ApiService;
import com.garrotec.lyjy.ui.common.activity.ActivityAbout;
import com.garrotec.lyjy.ui.common.activity.ActivityAboutLink;
import com.garrotec.lyjy.ui.common.activity.GalleryImagePreviewActivity;
import com.garrotec.lyjy.ui.common.activity.PdfShowActivity;
import com.garrotec.lyjy.ui.common.activity.video.VideoDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.video.VideoPlayActivity;
import com.garrotec.lyjy.ui.common.activity.SubjectActivity;
import com.garrotec.lyjy.ui.main.MainActivity;
import com.garrotec.lyjy.ui.main.cytalia.CytaLiaActivity;
import com.garrotec.lyjy.ui.main.cytalia.CytaLiaNewActivity;
import com.garrotec.lyjy.ui.main.mine.activity.ActivationActivity;
import com.garrotec.lyjy.ui.main.mine.activity.ActivityLearnRecord;
import com.garrotec.lyjy.ui.main.mine.activity.BrowseRecordsActivity;
import com.garrotec.lyjy.ui.main.mine.activity.CouponActivity;
import com.garrotec.lyjy.ui.main.mine.activity.ActivityLearningDownload;
import com.garrotec.lyjy.ui.main.mine.activity.CollectionActivity;
import com.garrotec.lyjy.ui.main.mine.activity.MyClassActivity;
import com.garrotec.lyjy.ui.main.mine.model.StudentRecordBean;
import com.garrotec.lyjy.ui.main.mine.promotion.InviteFriendsActivity;
import com.garrotec.lyjy.ui.main.mine.promotion.MyTeamActivity;
import com.garrotec.lyjy.ui.main.mine.promotion.PopularizesActivity;
import com.garrotec.lyjy.ui.main.mine.promotion.PromotionCenterActivity;
import com.garrotec.lyjy.ui.main.mine.promotion.WithdrawalActivity;
import com.garrotec.lyjy.ui.main.mine.promotion.WithdrawalRecordActivity;
import com.garrotec.lyjy.ui.common.activity.live.LiveDetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.ketang99.qsx.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.repository.ApiClient;
import app.base.adapter.BindingViewHolder;
import app.binding.ItemBrowseRecordsBinding;
import app.dialog.ContactServiceDialog;
import app.dialog.CouponSelectDialog;
import app.home.ExamPagerAdapter;
import app.mine.list.CouponListFragment;
import app.mine.list.LiveRecordFragment;
import app.ui.mine.MineFragment;
import app.util.FileStorage;
import app.util.PrefsHelper;
import cytalia.fragment.YearCategoryFragment;
import testsupport.AppTest;
import testsupport.Screens;
import testsupport.TestBackend;

/** The jobs of 我的: each from its row, through the app's screens, against the stand-in. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyAreaJobsTest extends AppTest {

    /**
     * Subject id the subject chooser is expected to store, also used to select that subject for
     * the materials test.
     */
    private static final String SUBJECT = "10000000-0000-0000-0000-000000000011";
    /**
     * Course id passed as the AdminBaseResourceId extra and expected back when a course row is
     * opened.
     */
    private static final String COURSE = "31000000-0000-0000-0000-000000000001";
    /**
     * Live course id, expected as the AdminBaseResourceId of LiveDetailsActivity.
     */
    private static final String LIVE = "31000000-0000-0000-0000-000000000003";
    // Bought by 13600136000, the user these tests change (no other test logs in as them).
    private static final String OWN_COURSE = "31000000-0000-0000-0000-000000000004";

    /**
     * Its shadow records the intents that taps start; open() and the dial check read them.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void studyCentreShowsBoughtCoursesByCategoryAndYearWithTheCalendar() {
        TestBackend.login("13800138000");
        // The first-run subject chooser keeps the first subject, 一级建造师, which this user bought.
        Robolectric.buildActivity(SubjectActivity.class).setup();
        // Waits until the chooser has stored that subject in prefs.
        Screens.waitFor(() -> SUBJECT.equals(PrefsHelper.getStringValue("SP_SUBJECT_ID")));

        // The entry opens CytaLiaActivity, which in turn starts CytaLiaNewActivity, so the two
        // open() calls follow that chain.
        tap(mine().binding.tvWdk);
        open(CytaLiaActivity.class);
        CytaLiaNewActivity centre = open(CytaLiaNewActivity.class);
        tap(centre.vb.tvKnow);
        // The pager and the calendar strip load separately, so both are polled before any row is
        // read.
        Screens.waitFor(() -> centre.vb.viewPager.getAdapter() != null && centre.vb.mCalendarLiveView.isShown());
        // Page 0 of the centre's pager is the year and category list.
        YearCategoryFragment years = (YearCategoryFragment) ((ExamPagerAdapter) centre.vb.viewPager.getAdapter()).getItem(0);
        View row = row(years.binding.recyclerView, 0);
        Screens.show("study-centre", centre);
        assertTrue(Screens.texts(centre.vb.magicIndicator).contains("建设工程经济"));
        // The first year row's text is exactly the year, with no other text.
        assertEquals("2026", Screens.texts(row(years.binding.yearsRecyclerView, 0)));
        assertTrue(Screens.texts(row).contains("一建工程经济精讲班"));
        // The strip shows each day's weekday above its date.
        View today = row(centre.vb.mCalendarLiveView.binding.calendarView.binding.calendarRecycler, 0);
        // Relies on tv_date starting at or below the bottom edge of tv_week within the same day
        // cell.
        assertTrue(today.findViewById(R.id.tv_date).getTop() >= today.findViewById(R.id.tv_week).getBottom());

        tap(centre.vb.llTitle);
        // The popup is created on the first tap, so null is checked before isShowing.
        Screens.waitFor(() -> centre.popup != null && centre.popup.isShowing());
        RecyclerView subjects = centre.popup.getContentView().findViewById(R.id.rvList);
        // Only one subject, the bought one, is offered for switching.
        assertEquals(1, subjects.getAdapter().getItemCount());

        // Opening a course row passes that course's id on to the details screen.
        tap(row);
        assertEquals(COURSE, open(VideoDetailsActivity.class.getName()).getStringExtra("AdminBaseResourceId"));
    }

    @Test
    public void learningRecordListsTheChosenSubjectsCoursesAndResumesOne() {
        // The user whose data these tests change, so the study record added below does not alter
        // other tests' users.
        TestBackend.login("13600136000");
        Map<String, Object> record = new HashMap<>();
        record.put("adminBaseResourceId", OWN_COURSE);
        record.put("videoId", "33000000-0000-0000-0000-000000000411");
        // Progress of 600 out of 1300 total, in the same units the server stores.
        record.put("progressTime", 600);
        record.put("totalTime", 1300);
        // blockingFirst waits for the server reply, so the record exists before the list loads.
        api().addStudyRecord(record).blockingFirst();
        // Switches to another subject, the one that owns OWN_COURSE, so the list shows that
        // subject's courses.
        PrefsHelper.putStringValue("SP_SUBJECT_ID", "10000000-0000-0000-0000-000000000012");

        tap(mine().binding.tvLearnRecord);
        ActivityLearnRecord records = open(ActivityLearnRecord.class);
        // Two records are expected for this subject; the row for OWN_COURSE sits at position 1.
        Screens.waitFor(() -> records.adapter.getData().size() == 2);
        Screens.show("mine-learn-record", records);
        View row = row(records.vb.recyclerView, 1);
        assertTrue(Screens.texts(row).contains("二建施工管理精讲班"));
        // The row names the last video studied, taken from the record's videoId.
        assertTrue(Screens.texts(row).contains("已学至：1.1 项目管理目标"));
        // btnOk resumes playback at the recorded video, so V_ID must equal that videoId.
        tap(row.findViewById(R.id.btnOk));
        Intent play = open(VideoPlayActivity.class.getName());
        assertEquals("33000000-0000-0000-0000-000000000411", play.getStringExtra("V_ID"));
    }

    @Test
    public void browseHistoryOpensAStudiedCourse() {
        TestBackend.login("13600136000");
        Map<String, Object> record = new HashMap<>();
        record.put("adminBaseResourceId", OWN_COURSE);
        record.put("videoId", "33000000-0000-0000-0000-000000000411");
        // No progress fields here; the record alone puts the course into the history.
        api().addStudyRecord(record).blockingFirst();

        tap(mine().binding.tvWkg);
        BrowseRecordsActivity history = open(BrowseRecordsActivity.class);
        View row = row(history.vb.recyclerView, 0);
        Screens.show("mine-browse", history);
        assertTrue(Screens.texts(row).contains("二建施工管理精讲班"));
        tap(row);
        assertEquals(OWN_COURSE, open(VideoDetailsActivity.class.getName()).getStringExtra("AdminBaseResourceId"));

        // A row reused for a record with more courses than the last one's count fills its bar
        // to the new record's share.
        history.records.add(new Gson().fromJson("{\"courseCount\":12,\"completeCount\":9}", StudentRecordBean.class));
        RecyclerView.ViewHolder holder = history.vb.recyclerView.getChildViewHolder(row);
        // Binds position 1 into the holder already used for row 0 without notifying the adapter,
        // as a recycled row would be bound.
        history.adapter.onBindViewHolder((BindingViewHolder<ItemBrowseRecordsBinding>) holder, 1);
        ProgressBar bar = holder.itemView.findViewById(R.id.progressbar);
        // ProgressBar clamps progress to its current max, so 9 is read back only if this bind
        // leaves a max of at least 9 rather than the max from the first record.
        assertEquals(9, bar.getProgress());
    }

    @Test
    public void activationCodeGivesItsCourse() {
        // A separate user, so the course this activation gives does not show up in other tests'
        // data.
        TestBackend.login("13600136001");
        tap(mine().binding.reActivation);
        ActivationActivity activation = open(ActivationActivity.class);
        // The field is tapped first, as a user would, before the code is typed.
        tap(activation.vb.editActivation);
        activation.vb.editActivation.setText("KT2027KJSW");
        tap(activation.vb.btnActivation);
        // The result dialog is shown only after the server has answered.
        Screens.waitFor(() -> activation.resultDialog.isShowing());
        assertTrue(Screens.texts(activation.resultDialog.getWindow().getDecorView()).contains("恭喜您激活成功"));
        // After activation the server lists that subject among the user's bought subjects.
        assertTrue(api().getBuyedSubjects().blockingFirst().result.contains("20000000-0000-0000-0000-000000000011"));
    }

    @Test
    public void couponsListTheClaimedOnes() {
        TestBackend.login("13600136000");
        // A course page offers its coupons in a dialog, 满300减50 first.
        VideoDetailsActivity course = Robolectric.buildActivity(VideoDetailsActivity.class,
                new Intent(app, VideoDetailsActivity.class).putExtra("AdminBaseResourceId", COURSE)).setup().get();
        assertEquals("领取优惠券", course.vb.collectCouponsText.getText().toString());
        tap(course.vb.collectCouponsText);
        // Finds the coupon dialog among those shown and fails if it is not open.
        CouponSelectDialog offer = shown(CouponSelectDialog.class);
        // The receive button of the first offer, the 满300减50 coupon.
        View claim = row(offer.binding.recycler, 0).findViewById(R.id.tv_receive);
        Screens.show("coupons-claim", offer.getWindow().getDecorView());
        assertEquals("领取", ((TextView) claim).getText().toString());
        tap(claim);
        // Polled because claiming waits for the server before the toast.
        Screens.waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // The icon-only close button carries a spoken label.
        assertEquals("关闭", offer.binding.closeIcon.getContentDescription());
        tap(offer.binding.closeIcon);
        // performClick runs on the calling thread, so the dialog is already dismissed here.
        assertFalse(offer.isShowing());

        tap(mine().binding.tvCoupon);
        CouponActivity coupons = open(CouponActivity.class);
        CouponListFragment list = (CouponListFragment) coupons.getSupportFragmentManager().getFragments().get(0);
        View row = row(list.binding.recyclerView, 0);
        Screens.show("mine-coupons", coupons);
        // Texts are joined with newlines in layout order: amount, threshold, scope, validity and
        // the action.
        assertEquals("50元\n满300元可用\n适用于一建经济课程\n2026-01-01-2027-12-31\n使用", Screens.texts(row));
        // After a look at the next page, the used tab lists the used coupons alone.
        list.binding.refreshLayout.autoLoadMore();
        Screens.waitFor(() -> list.couponPageIndex == 2 && !list.binding.refreshLayout.isLoading());
        // Switching to the used tab has to replace the list: it must end empty, with none of the
        // rows from the two loaded pages.
        tap(coupons.vb.recordTabs.getTabAt(1).view);
        Screens.waitFor(() -> list.binding.noDataView.getVisibility() == View.VISIBLE);
        assertEquals(0, list.coupons.size());
    }

    @Test
    public void collectionOpensTheCollectedCourse() {
        TestBackend.login("13600136000");
        Map<String, Object> collect = new HashMap<>();
        collect.put("id", COURSE);
        // Collects COURSE on the server and waits for the reply before the list loads.
        api().AddCourseCollect(collect).blockingFirst();

        tap(mine().binding.tvShoucang);
        CollectionActivity collection = open(CollectionActivity.class);
        Screens.waitFor(() -> collection.items.size() == 1);
        Screens.show("mine-collection", collection);
        // btn_make on a collected row opens the course's details.
        tap(row(collection.vb.recycler, 0).findViewById(R.id.btn_make));
        assertEquals(COURSE, open(VideoDetailsActivity.class.getName()).getStringExtra("AdminBaseResourceId"));
    }

    @Test
    public void classRecordsListAStudiedLiveCourseAndOpenIt() {
        TestBackend.login("13600136000");
        Map<String, Object> record = new HashMap<>();
        record.put("adminBaseResourceId", LIVE);
        record.put("videoId", "35000000-0000-0000-0000-000000000311");
        record.put("progressTime", 600);
        // Progress of 600 out of 7200 total for a live lesson.
        record.put("totalTime", 7200);
        api().addStudyRecord(record).blockingFirst();

        tap(mine().binding.tvXtb);
        MyClassActivity classes = open(MyClassActivity.class);
        // Tab 1 is the live-course records.
        tap(classes.vb.tabLayout.getTabAt(1).view);
        // Picks the fragment by type, so the order of the fragment list does not matter.
        LiveRecordFragment live = (LiveRecordFragment) classes.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LiveRecordFragment).findFirst().get();
        View row = row(live.binding.recycler, 0);
        Screens.show("mine-class-live", classes);
        assertTrue(Screens.texts(row).contains("一建经济直播冲刺班"));
        tap(row);
        // The live row opens LiveDetailsActivity with the live course id.
        assertEquals(LIVE, open(LiveDetailsActivity.class.getName()).getStringExtra("AdminBaseResourceId"));
    }

    @Test
    public void boughtMaterialDownloadsAndShowsAsPdf() {
        TestBackend.login("13800138000");
        PrefsHelper.putStringValue("SP_SUBJECT_ID", SUBJECT);
        PrefsHelper.putStringValue("SP_SUBJECT_NAME", "一级建造师");
        // From here Environment.getExternalStorageState reports mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        tap(mine().binding.tvDoc);
        ActivityLearningDownload materials = open(ActivityLearningDownload.class);
        // One material is expected for the selected subject.
        Screens.waitFor(() -> materials.adapter.getData().size() == 1);
        Screens.show("mine-materials", materials);
        // The title bar's right names the subject and switches it.
        TextView subject = materials.vb.titleBarView.getTv_right();
        assertEquals("一级建造师", subject.getText().toString());
        tap(subject);
        // The popup is created on tap, so null is checked first; it is dismissed so the list row
        // can be tapped next.
        Screens.waitFor(() -> materials.subjectPopup != null && materials.subjectPopup.isShowing());
        materials.subjectPopup.dismiss();
        tap(row(materials.vb.rvList, 0).findViewById(R.id.btnOpen));
        PdfShowActivity pdf = open(PdfShowActivity.class);
        // filePath ends in .pdf only once the download has finished.
        Screens.waitFor(() -> pdf.filePath.endsWith(".pdf"));
        assertEquals(View.VISIBLE, pdf.vb.pdfView.getVisibility());
        // A PDF file starts with the %PDF- header, so the saved bytes are the document and not an
        // error page.
        assertTrue(new String(readAll(pdf.filePath)).startsWith("%PDF-"));
    }

    @Test
    public void aboutShowsTheOrganisationAndDialsItsNumbers() {
        // Before the organisation is known the page opens, its phone row offers nothing and its
        // QR code page opens empty.
        ActivityAbout early = Robolectric.buildActivity(ActivityAbout.class).setup().get();
        tap(early.vb.llPhone);
        // Tapping the phone row with no numbers to offer opens no dialog.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        tap(early.vb.llGzh);
        assertEquals("公众号", open(ActivityAboutLink.class).vb.titleBar.getTv_title().getText().toString());
        // Finished so that this early page does not interfere with the one opened later.
        early.finish();

        MineFragment mine = mine();
        // mine() loads the organisation info and stores it in prefs; the about page reads it from
        // there.
        Screens.waitFor(() -> !PrefsHelper.getStringValue("SP_ORGANIZATION_INFO").isEmpty());
        tap(mine.binding.llAbout);
        ActivityAbout about = open(ActivityAbout.class);
        // The description is shown only once the organisation text is present.
        Screens.waitFor(() -> about.vb.tvDesc.isShown());
        Screens.show("mine-about", about);
        assertTrue(about.vb.tvDesc.getText().toString().startsWith("课堂专注建筑工程"));

        tap(about.vb.llPhone);
        BottomSheetDialog sheet = shown(BottomSheetDialog.class);
        RecyclerView numbers = sheet.findViewById(R.id.rvList);
        // Two rows in the phone sheet; the second holds the number.
        Screens.waitFor(() -> numbers.getChildCount() == 2);
        Screens.show("mine-about-phones", sheet.getWindow().getDecorView());
        assertEquals("010-88886666", Screens.texts(numbers.getChildAt(1)));
        // The number row must be large enough to hit with a finger.
        assertTrue(Screens.fingerSized(numbers.getChildAt(1)));
        tap(numbers.getChildAt(1));
        Intent dial = shadowOf(app).getNextStartedActivity();
        // ACTION_DIAL only fills the dialer with the number, so nothing is called and no call
        // permission is needed.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-88886666", dial.getDataString());
    }

    @Test
    public void contactServiceCopiesTheWeChatIdAndQqNumber() {
        TestBackend.login("13800138000");
        mine();
        // The contact details in the dialog come from the organisation info, so that info must be
        // stored first.
        Screens.waitFor(() -> !PrefsHelper.getStringValue("SP_ORGANIZATION_INFO").isEmpty());
        // The organisation lets materials be had through a teacher only: a row offers contact.
        PrefsHelper.putBooleanValue("CAN_DOWNLOAD_RES", true);
        ActivityLearningDownload materials = Robolectric.buildActivity(ActivityLearningDownload.class).setup().get();
        Screens.waitFor(() -> materials.adapter.getData().size() > 0);
        tap(row(materials.vb.rvList, 0).findViewById(R.id.btnOpen));
        ContactServiceDialog dialog = shown(ContactServiceDialog.class);
        Screens.show("contact-service", dialog.getWindow().getDecorView());

        tap(dialog.binding.tvWxCopy);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy puts the WeChat id on the clipboard as the primary clip's first item.
        assertEquals("xinghe_kefu", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The QQ copy is checked on a second dialog over the same activity, shown directly.
        ContactServiceDialog again = new ContactServiceDialog(materials);
        again.show();
        tap(again.binding.tvQqCopy);
        // The new copy replaces the earlier clip.
        assertEquals("800012345", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void promoterFiltersProductsAndWithdrawsTheCommission() throws InterruptedException {
        TestBackend.login("13900139000");
        MineFragment mine = mine();
        // A result of "1" marks an approved promoter, so the 推广 entry opens PopularizesActivity
        // rather than the application centre.
        Screens.waitFor(() -> "1".equals(mine.result));
        tap(mine.binding.tvPopularizes);
        PopularizesActivity promote = open(PopularizesActivity.class);
        // Both the poster list and the total commission load asynchronously, so both are polled.
        Screens.waitFor(() -> !promote.posterList.isEmpty() && "48.00".contentEquals(promote.vb.totalAmountText.getText()));
        // Unfiltered count, used below to see filters shrink the list and 全部 restore it.
        int all = promote.posterList.size();
        Screens.show("promote", promote);
        // Level 0 earns a tenth of the price directly: 68.00 on the 680 course.
        assertTrue(Screens.texts(promote.vb.recycler).contains("￥68.00"));

        tap(promote.vb.typeSelect);
        // The type filter popup shows its choices as tags in a RecyclerView.
        RecyclerView types = promote.typePopup.getTagsView().recyclerView;
        // Six type tags are expected, 全部 among them.
        Screens.waitFor(() -> types.getChildCount() == 6);
        tap(tag(types, "直播"));
        Screens.waitFor(() -> promote.posterList.size() < all);
        // The 直播 filter still keeps the live course.
        assertTrue(promote.posterList.stream().anyMatch(p -> "一建经济直播冲刺班".equals(p.getName())));

        // Back on all types, a subject keeps its own products, not those of its parent subject.
        Thread.sleep(1100);
        tap(promote.vb.typeSelect);
        Screens.waitFor(types::isShown);
        tap(tag(types, "全部"));
        // 全部 gives back the full unfiltered count.
        Screens.waitFor(() -> promote.posterList.size() == all);
        tap(promote.vb.teacherSelect);
        RecyclerView subjects = promote.categoryPopup.getTagsView().recyclerView;
        Screens.waitFor(subjects::isShown);
        // Filters by the child subject 建设工程经济.
        tap(tag(subjects, "建设工程经济"));
        Screens.waitFor(() -> promote.posterList.size() < all);
        // The two-subject package is not among that subject's products.
        assertTrue(promote.posterList.stream().noneMatch(p -> "一建经济法规双科套餐".equals(p.getName())));

        // The withdrawal screen opens from the commission total.
        tap(promote.vb.withdrawalText);
        WithdrawalActivity withdrawal = open(WithdrawalActivity.class);
        withdrawal.vb.nameEdit.setText("李同学");
        withdrawal.vb.mobileEdit.setText("13900139000");
        withdrawal.vb.bankNoEdit.setText("6222020200112233445");
        withdrawal.vb.bankNameEdit.setText("工商银行");
        tap(withdrawal.vb.submitBtn);
        WithdrawalRecordActivity records = open(WithdrawalRecordActivity.class);
        // The record shows the whole 48.00 commission, with a space after the currency sign.
        Screens.waitFor(() -> Screens.texts(records.getWindow().getDecorView()).contains("¥ 48.00"));
        Screens.show("withdrawals", records);
        assertTrue(Screens.texts(records.getWindow().getDecorView()).contains("已提交"));
    }

    @Test
    public void aNewUserAppliesAsAPromoterAndTheApplicationIsUnderReview() {
        TestBackend.login("13720000002");
        MineFragment mine = mine();
        // A result of "2" means the user has not applied, so the entry opens the application
        // centre.
        Screens.waitFor(() -> "2".equals(mine.result));
        tap(mine.binding.tvPopularizes);
        PromotionCenterActivity centre = open(PromotionCenterActivity.class);
        assertEquals("立即申请", centre.vb.tvApply.getText().toString());
        tap(centre.vb.tvApply);
        // The button text changes once the server accepts the application.
        Screens.waitFor(() -> "审核中".contentEquals(centre.vb.tvApply.getText()));
        Screens.show("promotion-centre", centre);

        // The 推广 entry now leads to the application under review.
        MineFragment again = mine();
        Screens.waitFor(() -> "0".equals(again.result));
        tap(again.binding.tvPopularizes);
        assertEquals("审核中", open(PromotionCenterActivity.class).vb.tvApply.getText().toString());
    }

    @Test
    public void myTeamFindsAMemberByNickname() {
        TestBackend.login("13900139000");
        // Built directly, as the promoter's own screen.
        PopularizesActivity promote = Robolectric.buildActivity(PopularizesActivity.class).setup().get();
        tap(promote.vb.teamLayout);
        MyTeamActivity team = open(MyTeamActivity.class);
        // The team has one member, whose nickname contains 陈.
        Screens.waitFor(() -> team.teamMembers.size() == 1);
        Screens.show("promote-team", team);
        assertTrue(Screens.texts(team.vb.recycler).contains("陈同学"));
        assertEquals("请输入昵称", team.vb.etSearch.getHint().toString());
        assertEquals("搜索", team.vb.tvSearch.getText().toString());
        team.vb.etSearch.setText("李");
        tap(team.vb.tvSearch);
        // No member matches 李, so the list empties and the empty view shows.
        Screens.waitFor(() -> team.teamMembers.isEmpty() && team.vb.mNoDataView.isShown());
        // The keyboard's search key gives no key event.
        team.vb.etSearch.setText("陈");
        // Sends the IME search action directly, with no key event, as a soft keyboard does.
        team.vb.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitFor(() -> team.teamMembers.size() == 1);
    }

    @Test
    public void withdrawalNeedsTheNameAndStaysWithinTheCommission() throws InterruptedException {
        TestBackend.login("13900139000");
        // Asks to withdraw 100.00, more than the server lets this user draw.
        Intent intent = new Intent(app, WithdrawalActivity.class).putExtra("PARAM_PRICE", "100.00");
        WithdrawalActivity withdrawal = Robolectric.buildActivity(WithdrawalActivity.class, intent).setup().get();
        withdrawal.vb.nameEdit.setText("李");
        tap(withdrawal.vb.submitBtn);
        // A one-character name is rejected locally, before any request is sent.
        assertEquals("姓名最少2个字", ShadowToast.getTextOfLatestToast());

        withdrawal.vb.nameEdit.setText("李同学");
        withdrawal.vb.mobileEdit.setText("13900139000");
        // Switches to the Alipay form, which needs only the account field filled.
        tap(withdrawal.vb.alipayTab);
        withdrawal.vb.alipayEdit.setText("li@example.com");
        // Taps within a second of the last are dropped as double taps.
        Thread.sleep(1100);
        tap(withdrawal.vb.submitBtn);
        // The server's refusal shows as a toast.
        Screens.waitFor(() -> "可提现金额不足".equals(ShadowToast.getTextOfLatestToast()));
        // On refusal no record screen is started.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void invitePosterIsSavedToTheGalleryAsJpeg() {
        Intent intent = new Intent(app, InviteFriendsActivity.class).putExtra("nickName", "李同学");
        InviteFriendsActivity invite = Robolectric.buildActivity(InviteFriendsActivity.class, intent).setup().get();
        // Saving the poster puts it in the gallery through the content resolver.
        tap(invite.vb.llSave);
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        // The first insert the resolver recorded is the poster, and its MIME type is checked.
        ContentValues saved = shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("image/jpeg", saved.getAsString(MediaStore.Images.Media.MIME_TYPE));
    }

    @Test
    public void aPicturePreviewShowsItsIndexAndSavesThePicture() throws java.io.IOException {
        // The intent a question's picture builds (QuestionDetailsActivity2).
        Intent intent = new Intent(app, GalleryImagePreviewActivity.class).putExtra("position", 0)
                .putStringArrayListExtra("urls", new ArrayList<>(List.of(System.getProperty("api.base.url") + "files/qa_1.png")));
        // What the two saves below put in the gallery.
        ByteArrayOutputStream first = new ByteArrayOutputStream(), second = new ByteArrayOutputStream();
        // Inserts then get ids 1 and 2, matching the two URIs whose output streams are registered
        // below, so each save writes into its own buffer.
        shadowOf(app.getContentResolver()).setNextDatabaseIdForInserts(0);
        shadowOf(app.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), first);
        shadowOf(app.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/2"), second);
        GalleryImagePreviewActivity preview = Robolectric.buildActivity(GalleryImagePreviewActivity.class, intent).setup().get();
        Screens.show("preview-picture", preview);
        assertEquals("1/1", preview.vb.indexText.getText().toString());
        // The index text sits above the pager, not over the picture.
        assertTrue(preview.vb.indexText.isShown() && preview.vb.indexText.getBottom() <= preview.vb.viewPager.getTop());

        // The 查看原图 button belongs to the pager's current page.
        TextView original = preview.vb.viewPager.findViewById(R.id.tv_original);
        assertEquals("查看原图", original.getText().toString());
        assertTrue(original.isShown() && original.getHeight() > 0);

        assertEquals("保存", preview.vb.downImage.getContentDescription());
        tap(preview.vb.downImage);
        // Saving asks for confirmation first; btn_pos confirms.
        tap(Screens.messageDialog("保存图片到手机相册？").findViewById(R.id.btn_pos));
        Screens.waitFor(() -> "图片保存成功".equals(ShadowToast.getTextOfLatestToast()));
        ContentValues saved = shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues();
        // The first save keeps the picture's PNG type.
        assertEquals("image/png", saved.getAsString(MediaStore.Images.Media.MIME_TYPE));

        // Saved again over a copy that a broken download left half-written, the gallery gets the
        // picture alone.
        byte[] picture = first.toByteArray();
        // The first save wrote bytes, which serve as the reference copy.
        assertTrue(picture.length > 0);
        // The cached file FileStorage keeps for this url.
        File copy = new File(FileStorage.getImageFilePath(app, intent.getStringArrayListExtra("urls").get(0)));
        // Writes only the first half of the picture there.
        Files.write(copy.toPath(), Arrays.copyOf(picture, picture.length / 2));
        // Toast count before the second save; the wait below ends on any new toast.
        int toasts = ShadowToast.shownToastCount();
        GalleryImagePreviewActivity again = Robolectric.buildActivity(GalleryImagePreviewActivity.class, intent).setup().get();
        tap(again.vb.downImage);
        tap(Screens.messageDialog("保存图片到手机相册？").findViewById(R.id.btn_pos));
        Screens.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        // The second save must write the whole picture, not the truncated cached copy.
        assertArrayEquals(picture, second.toByteArray());
    }

    private static View tag(RecyclerView tags, String title) {
        // Compares each attached tag's full text exactly and returns its tv_tag view, which takes
        // the tap.
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (Screens.texts(tags.getChildAt(i)).equals(title)) return tags.getChildAt(i).findViewById(R.id.tv_tag);
        }
        // Fails when no attached tag has that exact title.
        throw new AssertionError("no tag " + title);
    }

    private static ApiService api() {
        // The same ApiService the app's screens use.
        return ApiClient.getInstance().getApiService();
    }

    /**
     * Each call builds a new MainActivity, so the tab loads fresh data for the currently logged-in
     * user.
     */
    private MineFragment mine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.vb.bottomNavigationBar.selectTab(3);
        MineFragment mine = (MineFragment) main.fragments.get(3);
        // Waits until the tab's root view is shown, so taps on its rows can succeed.
        Screens.waitFor(() -> mine.binding != null && mine.binding.getRoot().isShown());
        // Drops intents recorded earlier, so the next open() sees only what later taps start.
        shadowOf(app).clearNextStartedActivities();
        return mine;
    }

    private Intent open(String activity) {
        // Waits until any intent is recorded, then consumes it and checks its target class.
        Screens.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(activity, intent.getComponent().getClassName());
        return intent;
    }

    private <T extends Activity> T open(Class<T> type) {
        // Builds the activity from the recorded intent so that its extras reach it.
        return Robolectric.buildActivity(type, open(type.getName())).setup().get();
    }

    private static <T extends Dialog> T shown(Class<T> type) {
        // Returns the first shown dialog of that type that is still showing, so closed dialogs are
        // skipped.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) return type.cast(dialog);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    private static View row(RecyclerView list, int position) {
        // A holder exists for a position only once that row is bound and attached.
        Screens.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps as a person does: only what is shown, with a size a finger can hit. */
    static void tap(View view) {
        // Waits until the view is shown and has a non-zero size, then clicks it on this thread.
        Screens.waitFor(() -> view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
    }

    private static byte[] readAll(String path) {
        try {
            // The IOException is wrapped as unchecked so this can be called inside an assertion
            // expression.
            return java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(path));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
