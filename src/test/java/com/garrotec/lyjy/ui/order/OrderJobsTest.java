/*
 * Tests the order flow: confirming a course and reaching the web pay page, signing an agreement
 * with a drawn signature, the unsigned-agreement reminder on start, and the my-orders list. Here
 * tap waits until a view is shown at a size before clicking it, then runs the main looper once.
 * next only checks the class of the next started intent and returns it, and the test builds the
 * activity itself. startMain waits for DEFAULT_DOMAIN to be stored and clears the started intents,
 * so later next calls see only the test's own screens. fetch and bytes read the backend's pages
 * over HTTP, so the pay page and the signed agreement are checked as served.
 */
package com.garrotec.lyjy.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.messageDialog;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.garrotec.lyjy.ui.common.activity.CommonWebActivity;
import com.garrotec.lyjy.ui.main.MainActivity;
import com.ketang99.qsx.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.api.repository.ApiClient;
import app.course.detail.OrderListFragment;
import app.ui.mine.MineFragment;
import app.util.PrefsHelper;
import testsupport.AppTest;
import testsupport.Screens;
import testsupport.TestBackend;

/** Orders: confirm and pay (the billing service leaves it unpaid), sign the agreement, reminder, my orders. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderJobsTest extends AppTest {

    private static final String COURSE_EJ = "31000000-0000-0000-0000-000000000004";
    /**
     * A course whose order carries one service agreement, used by the signing test.
     */
    private static final String COURSE_WITH_AGREEMENT = "31000000-0000-0000-0000-000000000005";

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void buyingACourseOpensThePayPageOfAnUnpaidOrder() throws Exception {
        TestBackend.login("13900139000");
        startMain();
        // The intent the course screens' buy buttons build.
        Intent buy = new Intent(app, ConfirmOrderActivity.class)
                .putExtra("AdminBaseResourceId", COURSE_EJ).putExtra("activityId", "");
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, buy).setup().get();
        Screens.waitFor(() -> "二建施工管理精讲班".contentEquals(confirm.vb.tvName.getText()));
        Screens.show("order-1-confirm", confirm);
        // The confirm screen shows the price with two decimals, while the pay page below shows
        // one.
        assertEquals("￥480.00", confirm.vb.tvPaidTotal.getText().toString());

        // Confirming finishes this screen and starts PaymentActivity for the new unpaid order.
        tap(confirm.vb.btnPayment);
        assertTrue(confirm.isFinishing());
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, next(PaymentActivity.class)).setup().get();
        Screens.waitFor(() -> pay.vb.tvOrderNo.getText().length() > 0 && pay.vb.tvName.getText().length() > 0);
        Screens.show("order-2-payment", pay);
        assertEquals("待付款", pay.vb.tvState.getText().toString());
        assertEquals("二建施工管理精讲班", pay.vb.tvName.getText().toString());

        tap(pay.vb.btnPayment);
        Intent page = next(CommonWebActivity.class);
        // Built from the domain that startMain waited for and the order id the pay screen holds.
        String url = PrefsHelper.getStringValue("DEFAULT_DOMAIN") + "/m/sub-school/pages/pay/index?isApp=1&id=" + pay.orderId;
        assertEquals(url, page.getStringExtra("PARAM_CONTENT"));
        CommonWebActivity web = Robolectric.buildActivity(CommonWebActivity.class, page).setup().get();
        WebView view = first(web.vb.llContent, WebView.class);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        // The page is requested with the same extra headers the web view sent, so it renders for
        // the same user.
        String html = fetch(url, shadowOf(view).getLastAdditionalHttpHeaders());
        assertTrue(html, html.contains(pay.vb.tvOrderNo.getText()) && html.contains("￥480.0") && html.contains("待支付"));

        // Nothing pays here: the status stays unpaid and the pay page stays open.
        assertEquals(0, (int) ApiClient.getInstance().getApiService().queryPayStatus(pay.orderId).blockingFirst().result);
        // Runs the main looper repeatedly for half a second of real time, so the check below sees
        // the page after that time.
        idle(500);
        assertFalse(web.isFinishing());
        Screens.show("order-2-pay-page", web);
        // The close icon is reached by its content description, and tapping it finishes the page.
        assertEquals("关闭", web.vb.ivClose.getContentDescription());
        tap(web.vb.ivClose);
        assertTrue(web.isFinishing());
    }

    @Test
    public void signingTheAgreementOfAnOrderMarksItSigned() throws Exception {
        TestBackend.login("13800138000");
        // The intent ConfirmOrderActivity builds for a course without coupon.
        Intent intent = new Intent(app, PaymentActivity.class).putExtra("jionPaymentType", 1)
                .putExtra("AdminBaseResourceId", COURSE_WITH_AGREEMENT).putExtra("activityId", "")
                .putExtra("couponId", "").putExtra("couponPrize", "");
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        // The payment screen lists the course's single agreement row.
        Screens.waitFor(() -> pay.vb.mRecyclerViewXy.getChildCount() == 1);
        View row = pay.vb.mRecyclerViewXy.getChildAt(0);
        assertEquals("课程服务协议\n未签署", Screens.texts(row));
        // Unsigned, the order can't be paid yet.
        tap(pay.vb.btnPayment);
        assertEquals("请先签署协议", ShadowToast.getTextOfLatestToast());
        // Paying is refused with a toast, and no screen is started.
        assertNull(shadowOf(app).getNextStartedActivity());

        assertTrue(Screens.fingerSized(row));
        tap(row);
        ContractActivity contract = Robolectric.buildActivity(ContractActivity.class, next(ContractActivity.class)).setup().get();
        // The contract page is expected to load the agreement file, passed URL-encoded as the
        // fileurl parameter.
        assertTrue(shadowOf(first(contract.vb.rlWeb, WebView.class)).getLastLoadedUrl().endsWith("fileurl=" + Uri.encode(baseUrl() + "files/agreement.html")));
        Screens.show("order-3-contract", contract);
        tap(contract.vb.llToEditUserInfo);
        // For this order the address field stays hidden in the user-info form.
        assertEquals(View.GONE, contract.vb.llAddress.getVisibility());
        contract.vb.etRealName.setText("张三");
        contract.vb.etPhone.setText("13800138000");
        contract.vb.etIdCard.setText("110101199003070011");
        Screens.show("order-4-contract-info", contract);
        tap(contract.vb.llToSign);
        // The confirmation dialog's positive button opens the drawing pad.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));

        // onPad maps points by the pad's size, so the stroke waits until the pad is laid out.
        Screens.waitFor(() -> contract.mDoodleView != null && contract.mDoodleView.getWidth() > 0);
        stroke(contract.mDoodleView);
        Screens.show("order-5-sign", contract);
        tap(contract.vb.tvSave);
        Screens.waitFor(() -> contract.vb.llSuccess.getVisibility() == View.VISIBLE);
        Screens.show("order-6-signed", contract);
        // The payment screen's agreement row switches to 已签署 after saving.
        Screens.waitFor(() -> Screens.texts(row).endsWith("已签署"));
        // The signed page shows the signature as it was uploaded.
        String page = fetch(contract.contract.getSignedAgreementUrl(), new HashMap<>());
        // The first image on the signed agreement page is the uploaded signature, which is then
        // downloaded and decoded.
        Matcher img = Pattern.compile("<img src=\"([^\"]+)\"").matcher(page);
        assertTrue(img.find());
        byte[] sign = bytes(img.group(1), new HashMap<>());
        assertSignatureDrawn(BitmapFactory.decodeByteArray(sign, 0, sign.length));
    }

    @Test
    public void theReminderOpensTheOrderWithItsCourseAndAgreement() {
        TestBackend.login("13900139000");
        startMain();
        Screens.waitFor(() -> messageDialog("您有未签署的协议，现在去签署？") != null);
        tap(messageDialog("您有未签署的协议，现在去签署？").findViewById(R.id.btn_pos));
        Robolectric.buildActivity(OrderDetailsActivity.class, next(OrderDetailsActivity.class)).setup();

        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, next(PaymentActivity.class)).setup().get();
        Screens.waitFor(() -> pay.vb.mRecyclerViewXy.getChildCount() == 1);
        Screens.show("order-7-reminder", pay);
        assertEquals("一建工程经济精讲班", pay.vb.tvName.getText().toString());
        assertEquals("NO2026120100001", pay.vb.tvOrderNo.getText().toString());
        assertEquals("￥680.0", pay.vb.tvPaidTotal.getText().toString());
        assertEquals("课程服务协议\n未签署", Screens.texts(pay.vb.mRecyclerViewXy.getChildAt(0)));
    }

    @Test
    public void myOrdersShowTheButtonsOfEachStatusAndLeadToPayment() {
        TestBackend.login("13900139000");
        Map<String, Object> order = new HashMap<>();
        order.put("resourceId", "31000000-0000-0000-0000-000000000003");
        // The order is created through the API; its result is the new order's id, so the list
        // shows one unpaid order beside the paid one.
        String unpaid = ApiClient.getInstance().getApiService().createOrder(order).blockingFirst().result;

        MainActivity main = startMain();
        main.vb.bottomNavigationBar.selectTab(3);
        MineFragment mine = fragment(main, MineFragment.class);
        Screens.waitFor(() -> mine.binding.tvOrder.isShown());
        tap(mine.binding.tvOrder);
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, next(OrderActivity.class)).setup().get();
        RecyclerView list = fragment(orders, OrderListFragment.class).binding.recycler;
        // Rows are matched by the order number they show.
        Screens.waitFor(() -> row(list, "NO2026120100001") != null);
        Screens.show("order-8-list", orders);
        // Pulled to refresh, the cards are bound again and each card's lines keep one divider.
        SmartRefreshLayout pull = fragment(orders, OrderListFragment.class).binding.refreshLayout;
        pull.autoRefresh();
        // settled idles 100 ms per poll, so the pull's finishing animations run while waiting.
        Screens.waitFor(() -> settled(pull) == RefreshState.None);
        RecyclerView lines = row(list, "NO2026120100001").findViewById(R.id.recycler);
        // After the refresh rebinds the card, its inner list must still hold a single divider
        // decoration.
        assertEquals(1, lines.getItemDecorationCount());

        View paid = row(list, "NO2026120100001");
        assertTrue(paid.findViewById(R.id.btn_watch).isShown());
        assertFalse(paid.findViewById(R.id.btn_pay).isShown());
        assertTrue(Screens.texts(paid).contains("一建工程经济精讲班"));
        // The unpaid order's row is found by its reference number, which is read back from the
        // API.
        String referenceNo = ApiClient.getInstance().getApiService().getOrder(unpaid).blockingFirst().result.getReferenceNo();
        View open = row(list, referenceNo);
        assertFalse(open.findViewById(R.id.btn_watch).isShown());
        tap(open.findViewById(R.id.btn_pay));
        // The pay button of the unpaid row hands its order id to PaymentActivity.
        assertEquals(unpaid, next(PaymentActivity.class).getStringExtra("orderId"));
    }

    private MainActivity startMain() {
        // The main screen's start work gives the organisation's pay domain.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The domain is saved by MainActivity's start work, and the pay URL is built from it.
        Screens.waitFor(() -> !PrefsHelper.getStringValue("DEFAULT_DOMAIN").isEmpty());
        // Clears anything the main screen started, so next sees only intents from later taps.
        shadowOf(app).clearNextStartedActivities();
        return main;
    }

    /** Taps the view as a user can: only once it is shown at a size. */
    private static void tap(View view) {
        Screens.waitFor(() -> view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(view.performClick());
        // idle(0) still runs the looper once, because the loop in idle checks the time after its
        // first pass.
        idle(0);
    }

    /** A zig-zag drawn on the pad, in the saved picture's pixels. */
    private static final float[][] ZIGZAG = {{60, 30}, {120, 120}, {180, 30}, {240, 120}};

    /** Where a point of the 360x150 picture lies on the pad: the board fills it at that shape, centred. */
    private static float[] onPad(View pad, float[] point) {
        // The picture keeps its 360:150 shape at the largest scale that fits the pad, centred. For
        // a 720x150 pad, scale is min(2, 1) = 1 and the x offset is (720 - 360) / 2 = 180, so (60,
        // 30) maps to (240, 30).
        float scale = Math.min(pad.getWidth() / 360f, pad.getHeight() / 150f);
        return new float[]{(pad.getWidth() - 360 * scale) / 2 + point[0] * scale, (pad.getHeight() - 150 * scale) / 2 + point[1] * scale};
    }

    private static void stroke(View pad) {
        long t = SystemClock.uptimeMillis();
        float[] p = onPad(pad, ZIGZAG[0]);
        // The stroke is one ACTION_DOWN at the first point, a MOVE for each later point 50 ms
        // apart, and an UP at the last point.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        for (int i = 1; i < ZIGZAG.length; i++) {
            p = onPad(pad, ZIGZAG[i]);
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, MotionEvent.ACTION_MOVE, p[0], p[1], 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * ZIGZAG.length, MotionEvent.ACTION_UP, p[0], p[1], 0));
    }

    /** The saved signature holds the zig-zag as dark lines where it was drawn, and is white between them. */
    private static void assertSignatureDrawn(Bitmap sign) {
        assertEquals(360, sign.getWidth());
        assertEquals(150, sign.getHeight());
        for (int i = 1; i < ZIGZAG.length; i++) {
            for (float f : new float[]{0.25f, 0.5f, 0.75f}) {
                // Samples a quarter, half and three quarters along each segment; for example,
                // halfway from (60, 30) to (120, 120) is (90, 75).
                int x = Math.round(ZIGZAG[i - 1][0] + (ZIGZAG[i][0] - ZIGZAG[i - 1][0]) * f);
                int y = Math.round(ZIGZAG[i - 1][1] + (ZIGZAG[i][1] - ZIGZAG[i - 1][1]) * f);
                // A red channel under 64 counts as dark ink.
                assertTrue("dark at " + x + "," + y, Color.red(sign.getPixel(x, y)) < 64);
            }
        }
        // These points lie off the lines and near the corners; OR-ing in full alpha treats white
        // pixels of any alpha as white.
        for (int[] gap : new int[][]{{120, 40}, {180, 110}, {5, 5}, {355, 145}}) {
            assertEquals(Color.WHITE, sign.getPixel(gap[0], gap[1]) | 0xff000000);
        }
    }

    /**
     * Fails at once if no activity was started or the wrong one was started.
     */
    private Intent next(Class<? extends Activity> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The pull's state after its animations had time to run. */
    private static RefreshState settled(SmartRefreshLayout pull) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return pull.getState();
    }

    private static void idle(long millis) {
        // Waits by wall-clock time, running the main looper's queued work on each pass until the
        // time is up.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(android.os.Looper.getMainLooper()).idle();
        } while (System.currentTimeMillis() < end);
    }

    /**
     * Depth-first search returning the root itself or its first descendant of the type, or null.
     */
    private static <T> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T extends Fragment> T fragment(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        // Waits until the activity's fragment manager holds a fragment of the type, then returns
        // the first one found.
        Screens.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private static View row(RecyclerView list, String referenceNo) {
        // Only attached children are searched, so a row scrolled off screen gives null.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView no = list.getChildAt(i).findViewById(R.id.tv_orderNo);
            if (no != null && ("订单编号:" + referenceNo).contentEquals(no.getText())) return list.getChildAt(i);
        }
        return null;
    }

    private static String baseUrl() {
        // The backend's base URL comes from this system property and is used to build the expected
        // agreement file address.
        return System.getProperty("api.base.url");
    }

    /** Loads the page as the web view does, with the headers the app gives it. */
    private static String fetch(String url, Map<String, String> headers) throws Exception {
        // Decodes the body as UTF-8.
        return new String(bytes(url, headers), StandardCharsets.UTF_8);
    }

    private static byte[] bytes(String url, Map<String, String> headers) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        headers.forEach(c::setRequestProperty);
        // For a status of 400 or more the error stream is read, so the body of an error page is
        // still returned.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return in.readAllBytes();
        }
    }
}
