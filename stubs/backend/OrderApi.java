package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's REST backend: orders, payment and coupons. An order is priced
 * here, the resource's price (its group price for a group purchase) less the user's coupon.
 * Payment is a billing service that can't be had: the pay calls give the parameters a payment app
 * would take, but nothing ever pays, so every order stays unpaid (paymentStatus 0).
 */
final class OrderApi {
    /** Order and coupon times as the app splits them, date "T" time. */
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final Store store;

    OrderApi(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.on("createOrder", r -> Store.text(createOrder(r, r.str("resourceId"), r.str("couponId")), "id"));
        s.on("createGroupOrder", this::createGroupOrder);
        // A product bought on its own: no coupon, no activity.
        s.on("requestSmsCode", r -> Store.text(createOrder(r, r.str("id"), null), "id"));
        s.on("getOrder", r -> order(r));
        s.on("queryPayStatus", r -> Store.integer(order(r), "paymentStatus"));
        s.on("payOrder", this::alipayOrder);
        s.on("requestPayment", this::wechatPayment);
        s.on("claim", this::claim);
        s.on("getMyCoupons", this::myCoupons);
        s.page("/m/sub-school/pages/pay/index", this::payPage);
    }

    /**
     * The pay page the app opens for an order: the order and its price. Paying is the billing
     * service's part, which can't be had here, so the order stays unpaid.
     */
    private Object payPage(Req r) {
        JsonObject order = order(r);
        boolean paid = Store.integer(order, "paymentStatus") == 1;
        return "<html><head><meta charset=\"utf-8\"><title>订单支付</title></head><body>"
                + "<h3>" + subject(order) + "</h3>"
                + "<p>订单编号：" + Store.text(order, "referenceNo") + "</p>"
                + "<p>应付金额：￥" + order.get("realAmount").getAsString() + "</p>"
                + "<p>" + (paid ? "已支付" : "待支付：支付服务不可用，订单保持未支付") + "</p></body></html>";
    }

    /**
     * A new unpaid order of the user for one resource, at its group price when it joins or starts
     * the resource's group purchase, with the coupon (if any) taken off.
     */
    private JsonObject createOrder(Req r, String resourceId, String couponId) {
        JsonObject user = r.needUser();
        JsonObject res = Resources.need(store, resourceId);
        if (Resources.bought(user, res)) {
            throw new ApiError(400, "您已购买过该课程");
        }
        double price = Resources.price(res, r.str("activityId"));
        double real = price;
        JsonObject held = null;
        if (couponId != null && !couponId.trim().isEmpty()) {
            held = heldCoupon(user, couponId.trim());
            real = applyCoupon(store.find("coupons", "id", couponId.trim()), Resources.key(res), price);
        }
        JsonObject order = newOrder(user, price, real);
        order.addProperty("activityId", r.str("activityId"));
        order.addProperty("groupPurchaseDetailId", r.str("groupPurchaseDetailId"));
        order.addProperty("couponId", couponId);
        JsonObject line = new JsonObject();
        line.addProperty("orderId", Store.text(order, "id"));
        line.addProperty("adminBaseResourceId", Resources.key(res));
        line.addProperty("name", Store.text(res, "name"));
        line.addProperty("coverPic", Store.text(res, "coverPic"));
        line.addProperty("cPrice", price);
        Store.arr(order, "orderLine").add(line);
        // The resource's agreements come with the order, each signed on its own record.
        for (JsonElement e : res.has("agreements") ? Store.arr(res, "agreements") : new JsonArray()) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("agreementSignRecordId", store.newId());
            a.addProperty("orderId", Store.text(order, "id"));
            Store.arr(order, "agreements").add(a);
        }
        order.addProperty("hasAgreement", Store.arr(order, "agreements").size() > 0);
        if (held != null) {
            // The coupon goes with the order, so it can't be used twice.
            held.addProperty("orderId", Store.text(order, "id"));
        }
        Store.arr(store.db, "orders").add(order);
        return order;
    }

    /** A combo bought as chosen subjects: priced as the sum of the chosen ones. */
    private Object createGroupOrder(Req r) {
        JsonObject group = r.params.get("multiGroup") == null || !r.params.get("multiGroup").isJsonObject() ? null
                : r.params.get("multiGroup").getAsJsonObject();
        if (group == null || Store.arr(group, "items").size() == 0) {
            throw new ApiError(400, "请选择科目");
        }
        JsonObject order = createOrder(r, r.str("resourceId"), r.str("couponId"));
        double sum = 0;
        for (JsonElement sku : Store.arr(group, "items")) {
            JsonElement p = sku.getAsJsonObject().get("cPrice");
            sum += p == null || p.isJsonNull() ? 0 : p.getAsDouble();
        }
        double off = order.get("amount").getAsDouble() - order.get("realAmount").getAsDouble();
        order.addProperty("amount", round(sum));
        order.addProperty("realAmount", round(Math.max(0, sum - off)));
        order.add("multiGroup", group);
        return Store.text(order, "id");
    }

    private JsonObject newOrder(JsonObject user, double amount, double realAmount) {
        JsonObject order = new JsonObject();
        String id = store.newId();
        order.addProperty("id", id);
        order.addProperty("referenceNo", "NO" + System.currentTimeMillis() + store.random.nextInt(10));
        order.addProperty("userId", Store.text(user, "id"));
        order.addProperty("creationTime", LocalDateTime.now().format(ISO));
        order.addProperty("paymentStatus", 0);
        order.addProperty("amount", round(amount));
        order.addProperty("realAmount", round(realAmount));
        order.addProperty("hasAgreement", false);
        order.add("agreements", new JsonArray());
        return order;
    }

    /** The user's own order named by orderId (or id). */
    private JsonObject order(Req r) {
        String userId = Store.text(r.needUser(), "id");
        String id = r.has("orderId") ? r.str("orderId") : r.need("id");
        JsonObject order = store.find("orders", "id", id.trim());
        if (order == null || !userId.equals(Store.text(order, "userId"))) {
            throw new ApiError(404, "订单不存在");
        }
        return order;
    }

    private JsonObject unpaidOrder(Req r) {
        JsonObject order = order(r);
        if (Store.integer(order, "paymentStatus") != 0) {
            throw new ApiError(400, "订单已支付");
        }
        return order;
    }

    /** The order string Alipay's PayTask takes; the payment itself never happens here. */
    private Object alipayOrder(Req r) {
        JsonObject order = unpaidOrder(r);
        return "out_trade_no=" + Store.text(order, "referenceNo")
                + "&total_amount=" + order.get("realAmount").getAsString()
                + "&subject=" + subject(order)
                + "&pay_type=" + r.num("type", 0);
    }

    /** PayModel for the WeChat app; a prepay id is made per request, and the order stays unpaid. */
    private Object wechatPayment(Req r) {
        JsonObject order = unpaidOrder(r);
        JsonObject b = new JsonObject();
        b.addProperty("appId", "stand-in");
        b.addProperty("partnerId", Store.text(order, "referenceNo"));
        b.addProperty("prepayId", "prepay_" + store.newToken().substring(0, 16));
        b.addProperty("packageValue", "Sign=WXPay");
        b.addProperty("nonceStr", store.newToken().substring(0, 16));
        b.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        b.addProperty("sign", Integer.toHexString((Store.text(order, "id") + b.get("prepayId").getAsString()).hashCode()));
        return b;
    }

    private static String subject(JsonObject order) {
        JsonArray lines = Store.arr(order, "orderLine");
        return lines.size() == 0 ? "" : Store.text(lines.get(0).getAsJsonObject(), "name");
    }

    /** Claims a coupon (the activity detail id the app sends) for the user, once. */
    private Object claim(Req r) {
        JsonObject user = r.needUser();
        String id = r.need("productId");
        JsonObject coupon = store.find("coupons", "id", id);
        if (coupon == null) {
            throw new ApiError(404, "优惠券不存在");
        }
        if (expired(coupon)) {
            throw new ApiError(400, "优惠券已过期");
        }
        for (JsonElement e : Store.arr(user, "coupons")) {
            if (id.equalsIgnoreCase(Store.text(e.getAsJsonObject(), "couponId"))) {
                throw new ApiError(400, "您已领取过该优惠券");
            }
        }
        JsonObject held = new JsonObject();
        held.addProperty("couponId", Store.text(coupon, "id"));
        held.addProperty("claimTime", Store.now());
        Store.arr(user, "coupons").add(held);
        return Store.text(coupon, "id");
    }

    /** PageBean of MyCouponBean; usefulness 0 usable, 1 used, 2 expired. */
    private Object myCoupons(Req r) {
        JsonObject user = r.needUser();
        int usefulness = r.num("usefulness", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Store.arr(user, "coupons")) {
            JsonObject held = e.getAsJsonObject();
            JsonObject coupon = store.find("coupons", "id", Store.text(held, "couponId"));
            if (coupon == null) {
                continue;
            }
            boolean expire = expired(coupon);
            boolean used = held.has("orderId");
            int state = expire ? 2 : used ? 1 : 0;
            if (state != usefulness) {
                continue;
            }
            JsonObject b = new JsonObject();
            b.addProperty("id", Store.text(coupon, "id"));
            b.addProperty("detail", Store.text(coupon, "detail"));
            b.addProperty("couponType", Store.integer(coupon, "couponType"));
            b.addProperty("amount", coupon.get("amount").getAsDouble());
            b.addProperty("discount", coupon.get("discount").getAsDouble());
            b.addProperty("threshold", coupon.get("threshold").getAsDouble());
            b.addProperty("beginTime", Store.text(coupon, "beginTime").replace(' ', 'T'));
            b.addProperty("endTime", Store.text(coupon, "endTime").replace(' ', 'T'));
            b.addProperty("expire", expire);
            b.addProperty("used", used);
            out.add(b);
        }
        Store.sort(out, "endTime");
        return Store.page(out, r);
    }

    /** The user's claimed, unused coupon with this id. */
    private static JsonObject heldCoupon(JsonObject user, String couponId) {
        for (JsonElement e : Store.arr(user, "coupons")) {
            JsonObject held = e.getAsJsonObject();
            if (couponId.equalsIgnoreCase(Store.text(held, "couponId"))) {
                if (held.has("orderId")) {
                    throw new ApiError(400, "优惠券已使用");
                }
                return held;
            }
        }
        throw new ApiError(400, "您未领取该优惠券");
    }

    /** The price after the coupon: type 0 takes its amount off, any other type its discount rate. */
    private static double applyCoupon(JsonObject coupon, String resourceKey, double price) {
        if (coupon == null || expired(coupon)) {
            throw new ApiError(400, "优惠券不可用");
        }
        JsonArray only = Store.arr(coupon, "resourceIds");
        if (only.size() > 0 && !Store.strings(coupon, "resourceIds").contains(resourceKey)) {
            throw new ApiError(400, "该优惠券不适用于此课程");
        }
        if (price < coupon.get("threshold").getAsDouble()) {
            throw new ApiError(400, "未达到优惠券使用门槛");
        }
        double real = Store.integer(coupon, "couponType") == 0 ? price - coupon.get("amount").getAsDouble()
                : price * coupon.get("discount").getAsDouble();
        return Math.max(0, real);
    }

    private static boolean expired(JsonObject coupon) {
        String end = Store.text(coupon, "endTime");
        return end != null && end.compareTo(Store.now()) < 0;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
