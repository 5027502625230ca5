package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Part of the stand-in for the app's REST backend: what the detail and order screens ask about a
 * resource (its activity coupons, the user's coupons for it), course activation by code, file
 * uploads, signing an order's agreement, the Q&A question lists and the old home's live tabs.
 */
final class ScreenApi {
    private static final String ROOT = "00000000-0000-0000-0000-000000000000";
    /** Larger uploads are refused, as a phone photo scaled by the app stays well below. */
    private static final int MAX_UPLOAD = 5 * 1024 * 1024;

    private final Store store;

    ScreenApi(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.on("getActivityInfo", this::activity);
        s.on("getResourceCoupons", this::resourceCoupons);
        s.on("activateCode", this::activate);
        s.on("uploadFile", this::upload);
        s.on("signAgreement", this::signAgreement);
        s.on("getQuestionList", this::questions);
        s.on("getLiveNear", this::liveNear);
        s.on("getReplayFilters", this::replayFilters);
        s.on("getReplayList", this::replays);
    }

    /** AcitivtyBean: the coupons and group purchase on offer for the resource; null when none. */
    private Object activity(Req r) {
        JsonObject res = Resources.need(store, r.need("resourceId"));
        JsonArray coupons = new JsonArray();
        for (JsonObject c : store.list("coupons")) {
            if (fits(c, res) && !expired(c)) {
                JsonObject detail = new JsonObject();
                detail.addProperty("detail", Store.text(c, "detail"));
                detail.addProperty("couponTime", 0);
                detail.addProperty("beginTime", iso(Store.text(c, "beginTime")));
                detail.addProperty("endTime", iso(Store.text(c, "endTime")));
                detail.addProperty("couponType", Store.integer(c, "couponType"));
                detail.addProperty("amount", num(c, "amount"));
                detail.addProperty("discount", num(c, "discount"));
                detail.addProperty("threshold", num(c, "threshold"));
                JsonObject coupon = new JsonObject();
                // The app claims a coupon by this id (OrderApi's "claim").
                coupon.addProperty("activityDetailId", Store.text(c, "id"));
                coupon.addProperty("marketingTypeEnum", 1);
                coupon.add("activityDetial", detail);
                coupons.add(coupon);
            }
        }
        JsonObject group = groupBuy(res);
        if (coupons.size() == 0 && group == null) {
            return null;
        }
        JsonObject b = new JsonObject();
        b.add("coupons", coupons);
        b.add("groups", group);
        return b;
    }

    /** AcitivtyBean.Group: the resource's group purchase and its groups still open; null if none. */
    private static JsonObject groupBuy(JsonObject res) {
        JsonObject g = res.getAsJsonObject("groupBuy");
        if (g == null || Store.now().compareTo(Store.text(g, "endTime")) > 0) {
            return null;
        }
        JsonArray open = new JsonArray();
        for (JsonElement e : Store.arr(g, "groups")) {
            JsonObject group = e.getAsJsonObject();
            if (Store.integer(group, "studentNumber") < Store.integer(g, "groupNum")
                    && Store.now().compareTo(Store.text(group, "endTime")) <= 0) {
                JsonObject o = group.deepCopy();
                o.addProperty("groupNum", Store.integer(g, "groupNum"));
                open.add(o);
            }
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("headsPrice", Store.integer(g, "headsPrice"));
        detail.addProperty("groupNum", Store.integer(g, "groupNum"));
        detail.addProperty("endTime", Store.text(g, "endTime"));
        detail.add("activityItemGroupPurchaseDetail", open);
        JsonObject b = new JsonObject();
        b.addProperty("activityId", Store.text(g, "activityId"));
        // 0: group purchase, which the catalogues' buy button pays for as such
        b.addProperty("marketingTypeEnum", 0);
        b.add("activityDetial", detail);
        return b;
    }

    /**
     * CouponsBean: the resource at its price (through the activity asked about) and the user's
     * claimed, unused coupons that fit it.
     */
    private Object resourceCoupons(Req r) {
        JsonObject user = r.needUser();
        JsonObject res = Resources.need(store, r.need("resourceId"));
        double price = Resources.price(res, r.str("activityId"));
        JsonObject base = new JsonObject();
        base.addProperty("name", Store.text(res, "name"));
        base.addProperty("coverPic", Store.text(res, "coverPic"));
        base.addProperty("activityPrice", price);
        JsonArray coupons = new JsonArray();
        for (JsonElement e : Store.arr(user, "coupons")) {
            JsonObject held = e.getAsJsonObject();
            JsonObject c = store.find("coupons", "id", Store.text(held, "couponId"));
            if (c == null || held.has("orderId") || expired(c) || !fits(c, res)) {
                continue;
            }
            boolean reached = price >= num(c, "threshold");
            JsonObject b = new JsonObject();
            b.addProperty("id", Store.text(c, "id"));
            b.addProperty("name", Store.text(c, "name"));
            b.addProperty("detail", Store.text(c, "detail"));
            b.addProperty("couponType", Store.integer(c, "couponType"));
            b.addProperty("amount", num(c, "amount"));
            b.addProperty("discount", num(c, "discount"));
            b.addProperty("threshold", num(c, "threshold"));
            b.addProperty("beginTime", iso(Store.text(c, "beginTime")));
            b.addProperty("endTime", iso(Store.text(c, "endTime")));
            b.addProperty("canUse", reached);
            // 3: the order's amount is under the threshold.
            b.addProperty("couponCanotUseCode", reached ? 0 : 3);
            coupons.add(b);
        }
        JsonObject b = new JsonObject();
        b.add("baseResource", base);
        b.add("coupons", coupons);
        return b;
    }

    /** A code gives its resource to the first user who brings it. */
    private Object activate(Req r) {
        JsonObject user = r.needUser();
        JsonObject code = store.find("activationCodes", "code", r.need("code"));
        if (code == null) {
            throw new ApiError(404, "激活码无效");
        }
        if (code.has("userId")) {
            throw new ApiError(400, "激活码已被使用");
        }
        JsonObject res = Resources.need(store, Store.text(code, "resourceId"));
        if (Resources.bought(user, res)) {
            throw new ApiError(400, "您已拥有该课程");
        }
        Store.arr(user, "buyedResources").add(Resources.key(res));
        String subject = topSubject(Store.text(res, "categoryId"));
        if (subject != null && !Store.strings(user, "buyedSubjects").contains(subject)) {
            Store.arr(user, "buyedSubjects").add(subject);
        }
        code.addProperty("userId", Store.text(user, "id"));
        code.addProperty("activationTime", Store.now());
        return Store.text(res, "name");
    }

    /**
     * UploadFileBean. The file (base64 "content") is kept with the user and served at its URL,
     * which carries the file's extension.
     */
    private Object upload(Req r) {
        JsonObject user = r.needUser();
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(r.need("content"));
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, "文件内容有误");
        }
        if (bytes.length == 0 || bytes.length > MAX_UPLOAD) {
            throw new ApiError(400, "文件大小需在5MB以内");
        }
        String name = r.has("fileName") ? r.str("fileName").trim() : "file";
        int dot = name.lastIndexOf('.');
        String id = store.newId();
        String url = store.baseUrl + "files/upload_" + id + (dot >= 0 ? name.substring(dot).toLowerCase() : "");
        JsonObject file = new JsonObject();
        file.addProperty("id", id);
        file.addProperty("type", r.num("type", 0));
        file.addProperty("fileName", name);
        file.addProperty("size", bytes.length);
        file.addProperty("content", r.str("content"));
        file.addProperty("url", url);
        file.addProperty("creationTime", Store.now());
        Store.arr(user, "uploads").add(file);
        JsonObject b = new JsonObject();
        b.addProperty("url", url);
        return b;
    }

    /**
     * ContractBean: the user's agreement on the order, signed with the details sent and the
     * uploaded signature. The signed copy is a page the server then serves.
     */
    private Object signAgreement(Req r) {
        JsonObject user = r.needUser();
        JsonObject order = store.find("orders", "id", r.need("orderId"));
        if (order == null || !Store.text(user, "id").equals(Store.text(order, "userId"))) {
            throw new ApiError(404, "订单不存在");
        }
        JsonObject agreement = null;
        for (JsonElement e : Store.arr(order, "agreements")) {
            JsonObject a = e.getAsJsonObject();
            String id = Store.text(a, "agreementSignRecordId");
            if (r.has("agreementSignRecordId") ? r.str("agreementSignRecordId").equalsIgnoreCase(id)
                    : !Store.bool(a, "signed")) {
                agreement = a;
                break;
            }
        }
        if (agreement == null) {
            throw new ApiError(404, "协议不存在");
        }
        if (Store.bool(agreement, "signed")) {
            throw new ApiError(400, "协议已签署");
        }
        if (!r.has("ziUrl")) {
            throw new ApiError(400, "请先签名");
        }
        // formItems names the fields as the app's form does; each maps to the bean's field.
        String[][] fields = {{"Name", "realName"}, {"IDCard", "idCard"}, {"Phone", "phone"}, {"Address", "address"},
                {"ECName", "urgent"}, {"ECPhone", "urgentPhone"}};
        for (String[] field : fields) {
            if (!Store.strings(agreement, "formItems").contains(field[0])) {
                continue;
            }
            // Every field the agreement asks for has to be filled.
            agreement.addProperty(field[1], r.need(field[1]));
        }
        agreement.addProperty("ziUrl", r.str("ziUrl"));
        String id = Store.text(agreement, "agreementSignRecordId");
        String page = "agreement_" + (id == null ? store.newId() : id) + ".html";
        store.db.getAsJsonObject("files").addProperty(page, "<html><body><h3>" + Store.text(agreement, "agreementName")
                + "</h3><p>订单号：" + Store.text(order, "referenceNo") + "</p><p>签署人："
                + (agreement.has("realName") ? Store.text(agreement, "realName") : Store.text(user, "nickName"))
                + "</p><p>签署时间：" + Store.now() + "</p><img src=\"" + r.str("ziUrl") + "\"/></body></html>");
        agreement.addProperty("signedAgreementUrl", store.baseUrl + "files/" + page);
        agreement.addProperty("signed", true);
        agreement.addProperty("orderId", Store.text(order, "id"));
        return agreement;
    }

    /**
     * A page of Q&A questions, newest first: subjectId keeps those asked under that subject; type 1
     * answered, 2 not yet, else all; mine keeps the user's own; keyword searches the text.
     */
    private Object questions(Req r) {
        String subject = r.has("subjectId") ? r.str("subjectId").trim().toLowerCase() : null;
        String mine = r.flag("mine") ? Store.text(r.needUser(), "id") : null;
        int type = r.num("type", 0);
        String keyword = r.has("keyword") ? r.str("keyword").trim() : null;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : store.list("questions")) {
            boolean answered = Store.bool(q, "anwser");
            if ((subject != null && !String.join(",", Store.strings(q, "subjectIds")).toLowerCase().contains(subject))
                    || (mine != null && !mine.equals(Store.text(q, "studentId")))
                    || (type == 1 && !answered) || (type == 2 && answered)
                    || (keyword != null && !String.valueOf(Store.text(q, "questionText")).contains(keyword))) {
                continue;
            }
            JsonObject b = new JsonObject();
            for (String key : new String[]{"id", "questionText", "questionAnwser", "teacherName", "teacherImg", "creationTime"}) {
                b.addProperty(key, Store.text(q, key));
            }
            b.addProperty("anwser", answered);
            b.addProperty("viewCount", Store.integer(q, "viewCount"));
            out.add(b);
        }
        Store.sort(out, "creationTime desc");
        return Store.page(out, r);
    }

    /** LiveNearBean: the teachers and start times of the live lessons still to come. */
    private Object liveNear(Req r) {
        // "99" (or nothing) is every live course; another value is a subject.
        Set<String> tree = !r.has("type") || "99".equals(r.str("type").trim()) ? null : store.subjectTree(r.str("type").trim());
        String now = Store.now();
        Set<String> names = new LinkedHashSet<>();
        JsonArray teachers = new JsonArray();
        Set<String> starts = new TreeSet<>();
        for (JsonObject c : liveCourses(tree)) {
            boolean coming = false;
            for (JsonObject v : lessons(c)) {
                String start = Store.text(v, "startTime");
                if (start != null && start.compareTo(now) > 0) {
                    starts.add(start.replace(' ', 'T'));
                    coming = true;
                }
            }
            if (!coming) {
                continue;
            }
            for (JsonElement t : Store.arr(c, "teachers")) {
                String name = Store.text(t.getAsJsonObject(), "name");
                if (names.add(name)) {
                    JsonObject teacher = new JsonObject();
                    // Seed teachers have no id of their own; the name identifies them.
                    teacher.addProperty("id", name);
                    teacher.addProperty("name", name);
                    teacher.addProperty("headPic", Store.text(t.getAsJsonObject(), "headPic"));
                    teachers.add(teacher);
                }
            }
        }
        JsonObject b = new JsonObject();
        b.add("teachers", teachers);
        JsonArray dates = new JsonArray();
        starts.forEach(dates::add);
        b.add("liveDate", dates);
        return b;
    }

    /** TeachersAndDataBean: who gave the replays, and the months that have some ("start-end" days). */
    private Object replayFilters(Req r) {
        Set<String> teachers = new TreeSet<>();
        Set<String> months = new TreeSet<>();
        for (JsonObject c : liveCourses(null)) {
            for (JsonObject v : lessons(c)) {
                if (replay(v)) {
                    for (JsonElement t : Store.arr(c, "teachers")) {
                        teachers.add(Store.text(t.getAsJsonObject(), "name"));
                    }
                    String month = Store.text(v, "startTime").substring(0, 7).replace('-', '.');
                    int last = YearMonth.parse(month.replace('.', '-')).lengthOfMonth();
                    // Days joined by "-", so their own parts use dots.
                    months.add(month + ".01-" + month + "." + last);
                }
            }
        }
        JsonObject b = new JsonObject();
        JsonArray t = new JsonArray();
        teachers.forEach(t::add);
        JsonArray d = new JsonArray();
        months.forEach(d::add);
        b.add("teachers", t);
        b.add("dateTimes", d);
        return b;
    }

    /** A page of ReplayBean, latest first; empty filters match everything. */
    private Object replays(Req r) {
        String from = r.has("startTime") ? day(r.str("startTime")) : null;
        String to = r.has("endTime") ? day(r.str("endTime")) : null;
        String teacher = r.has("teacherName") ? r.str("teacherName").trim() : null;
        Set<String> tree = r.has("categoryId") ? store.subjectTree(r.str("categoryId").trim()) : null;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : liveCourses(tree)) {
            List<String> names = new ArrayList<>();
            for (JsonElement t : Store.arr(c, "teachers")) {
                names.add(Store.text(t.getAsJsonObject(), "name"));
            }
            if (teacher != null && !names.contains(teacher)) {
                continue;
            }
            for (JsonObject v : lessons(c)) {
                String start = Store.text(v, "startTime");
                if (!replay(v) || (from != null && start.substring(0, 10).compareTo(from) < 0)
                        || (to != null && start.substring(0, 10).compareTo(to) > 0)) {
                    continue;
                }
                JsonObject b = new JsonObject();
                b.addProperty("id", Store.text(v, "id"));
                b.addProperty("adminBaseResourceId", Store.text(c, "adminBaseResourceId"));
                b.addProperty("name", Store.text(v, "title"));
                b.addProperty("coverPic", Store.text(c, "coverPic"));
                b.addProperty("teachers", String.join(",", names));
                b.addProperty("startTime", start.replace(' ', 'T'));
                b.addProperty("endTime", String.valueOf(Store.text(v, "endTime")).replace(' ', 'T'));
                out.add(b);
            }
        }
        Store.sort(out, "startTime desc");
        return Store.page(out, r);
    }

    private List<JsonObject> liveCourses(Set<String> tree) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.list("courses")) {
            if (Store.integer(c, "resourceTypeEnum") == 2 && (tree == null || Store.inTree(tree, Store.text(c, "categoryId")))) {
                out.add(c);
            }
        }
        return out;
    }

    private static List<JsonObject> lessons(JsonObject course) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement ch : Store.arr(course, "liveChapters")) {
            for (JsonElement v : Store.arr(ch.getAsJsonObject(), "liveVideos")) {
                out.add(v.getAsJsonObject());
            }
        }
        return out;
    }

    /** Over, and recorded. */
    private static boolean replay(JsonObject lesson) {
        String end = Store.text(lesson, "endTime");
        String url = Store.text(lesson, "replayUrl");
        return end != null && end.compareTo(Store.now()) < 0 && url != null && !url.isEmpty();
    }

    /** The subject below a root that holds this category, as buyedSubjects keeps them. */
    private String topSubject(String categoryId) {
        String id = categoryId;
        while (id != null) {
            JsonObject s = store.find("subjects", "id", id);
            if (s == null) {
                return null;
            }
            JsonObject parent = store.find("subjects", "id", Store.text(s, "parentId"));
            if (parent == null || ROOT.equals(Store.text(parent, "parentId"))) {
                return parent == null ? id : Store.text(s, "id");
            }
            id = Store.text(parent, "id");
        }
        return null;
    }

    /** No resource list means the coupon fits every resource. */
    private static boolean fits(JsonObject coupon, JsonObject res) {
        return Store.arr(coupon, "resourceIds").size() == 0 || Store.strings(coupon, "resourceIds").contains(Resources.key(res));
    }

    private static boolean expired(JsonObject coupon) {
        String end = Store.text(coupon, "endTime");
        return end != null && end.compareTo(Store.now()) < 0;
    }

    private static double num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    /** Times as the app splits them, date "T" time. */
    private static String iso(String time) {
        return time == null ? null : time.replace(' ', 'T');
    }

    /** "2026.12.01" or "2026/12/01" as "2026-12-01". */
    private static String day(String text) {
        return text.trim().replace('.', '-').replace('/', '-');
    }
}
