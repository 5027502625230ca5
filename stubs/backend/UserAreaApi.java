package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Part of the stand-in for the app's REST backend: the user's own area (password, orders,
 * collected courses, study materials), the paper behind a question-bank resource, and the
 * promoter's figures, products and application. A promoter earns the direct ratio of their level
 * on the paid orders of the users they brought in (inviterId), as CommunityApi counts the team.
 */
final class UserAreaApi {
    private final Store store;

    UserAreaApi(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.on("AccountChangePassword", this::changePassword);
        s.on("getOrderPage", this::orders);
        s.on("IsCollect", r -> Store.strings(r.needUser(), "courseCollects")
                .contains(Resources.key(Resources.need(store, r.need("AdminBaseResourceId")))));
        s.on("AddCourseCollect", this::collect);
        s.on("RemoveCourseCollect", this::uncollect);
        s.on("getCourseCollects", this::collects);
        s.on("getLearningDownloads", this::materials);
        s.on("checkDownloadPermission", this::mayDownload);
        s.on("GetExamPath", this::examPath);
        s.on("getPromoterStats", this::promoterStats);
        s.on("getPosterList", this::posters);
        s.on("applyPromoter", this::applyPromoter);
        s.on("getPromotionBanner", this::banner);
        s.on("getCategories", this::categories);
        s.on("submitPromotion", this::withdraw);
        s.on("loadPromotion", this::withdrawals);
    }

    /** Checks the old password, stores the new one and ends all of the user's sessions. */
    private Object changePassword(Req r) {
        JsonObject user = r.needUser();
        String old = r.need("oldPassword");
        String now = r.need("newPassword");
        if (!old.equals(Store.text(user, "password"))) {
            throw new ApiError(1001, "旧密码错误");
        }
        if (now.length() < 6) {
            throw new ApiError(400, "密码至少6位");
        }
        if (now.equals(old)) {
            throw new ApiError(400, "新密码不能与旧密码相同");
        }
        user.addProperty("password", now);
        store.tokens.values().removeIf(Store.text(user, "id")::equals);
        return "修改成功";
    }

    /** PageBean of OrderBean: the user's orders, newest first; status "0" unpaid, "1" paid, else all. */
    private Object orders(Req r) {
        String userId = Store.text(r.needUser(), "id");
        String status = r.has("status") ? r.str("status").trim() : "";
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject order : store.list("orders")) {
            if (!userId.equals(Store.text(order, "userId"))
                    || (!status.isEmpty() && !status.equals(String.valueOf(Store.integer(order, "paymentStatus"))))) {
                continue;
            }
            JsonObject b = order.deepCopy();
            b.addProperty("hasAgreement", Store.arr(order, "agreements").size() > 0);
            out.add(b);
        }
        Store.sort(out, "creationTime desc");
        return Store.page(out, r);
    }

    /** Adds a course (or class, paper) to the user's courseCollects, once. */
    private Object collect(Req r) {
        JsonObject user = r.needUser();
        String key = Resources.key(Resources.need(store, r.need("id")));
        if (!Store.strings(user, "courseCollects").contains(key)) {
            Store.arr(user, "courseCollects").add(key);
        }
        return key;
    }

    private Object uncollect(Req r) {
        JsonObject user = r.needUser();
        String key = Resources.key(Resources.need(store, r.need("id")));
        JsonArray ids = Store.arr(user, "courseCollects");
        for (int i = ids.size() - 1; i >= 0; i--) {
            if (key.equals(ids.get(i).getAsString())) {
                ids.remove(i);
            }
        }
        return key;
    }

    /** PageBean of MineCollectBean: the courses in the user's courseCollects, latest first. */
    private Object collects(Req r) {
        JsonArray ids = Store.arr(r.needUser(), "courseCollects");
        List<JsonObject> out = new ArrayList<>();
        for (int i = ids.size() - 1; i >= 0; i--) {
            JsonObject res = Resources.find(store, ids.get(i).getAsString());
            if (res == null) {
                continue;
            }
            JsonObject b = new JsonObject();
            b.addProperty("adminBaseResourceId", Resources.key(res));
            b.addProperty("name", Store.text(res, "name"));
            b.addProperty("coverPic", Store.text(res, "coverPic"));
            b.addProperty("cPrice", Resources.price(res));
            out.add(b);
        }
        return Store.page(out, r);
    }

    /**
     * PageBean of LearningDowndload: the materials of a subject and those below it, by title;
     * onlyBuyed keeps those of resources the user has bought.
     */
    private Object materials(Req r) {
        Set<String> tree = r.has("categoryId") ? store.subjectTree(r.str("categoryId").trim()) : null;
        String title = r.has("Title") ? r.str("Title").trim() : "";
        boolean onlyBought = r.flag("onlyBuyed");
        Set<String> bought = onlyBought ? Store.strings(r.needUser(), "buyedResources") : null;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : store.list("materials")) {
            if ((tree != null && !Store.inTree(tree, Store.text(m, "categoryId")))
                    || !String.valueOf(Store.text(m, "title")).contains(title)
                    || (onlyBought && !bought.contains(Store.text(m, "adminBaseResourceId")))) {
                continue;
            }
            JsonObject b = new JsonObject();
            b.addProperty("id", Store.text(m, "id"));
            b.addProperty("title", Store.text(m, "title"));
            b.addProperty("size", m.get("size").getAsLong());
            out.add(b);
        }
        return Store.page(out, r);
    }

    /** True when the organisation allows downloads and the material is free or bought. */
    private Object mayDownload(Req r) {
        JsonObject user = r.needUser();
        JsonObject m = store.find("materials", "id", r.need("id"));
        if (m == null) {
            throw new ApiError(404, "资料不存在");
        }
        JsonObject org = store.find("organizations", "tenantId", Store.text(user, "tenantId"));
        if (org != null && Store.bool(org, "limitDataDownload")) {
            return false;
        }
        JsonObject res = Resources.find(store, Store.text(m, "adminBaseResourceId"));
        return res == null || Resources.price(res) == 0 || Resources.bought(user, res);
    }

    /** ExamPathBean: the subject, paper type and id of the paper a question-bank resource sells. */
    private Object examPath(Req r) {
        String id = r.need("adminBaseResourceId");
        JsonObject paper = store.find("papers", "adminBaseResourceId", id);
        if (paper == null) {
            paper = store.find("papers", "id", id);
        }
        if (paper == null) {
            throw new ApiError(404, "试卷不存在");
        }
        JsonObject b = new JsonObject();
        b.addProperty("categoryId", Store.text(paper, "categoryId"));
        b.addProperty("paperTypeId", Store.text(paper, "paperTypeId"));
        b.addProperty("examId", Store.text(paper, "id"));
        return b;
    }

    /** PromoterInfoBean: level, commission earned, the team, its paying members and their paid orders. */
    private Object promoterStats(Req r) {
        JsonObject user = r.needUser();
        int team = 0, customers = 0, orders = 0;
        for (JsonObject member : team(user)) {
            team++;
            List<JsonObject> paid = paidOrders(member);
            customers += paid.isEmpty() ? 0 : 1;
            orders += paid.size();
        }
        JsonObject b = new JsonObject();
        b.addProperty("nickName", Store.text(user, "nickName"));
        b.addProperty("coverPic", Store.text(user, "headImg"));
        b.addProperty("level", Store.integer(user, "promoterLevel"));
        // What is left to withdraw: the app offers this amount on its withdrawal screen.
        b.addProperty("totalAmount", String.format("%.2f", earned(user) - withdrawn(user)));
        b.addProperty("customerCount", customers);
        b.addProperty("teamCount", team);
        b.addProperty("orderCount", orders);
        return b;
    }

    /**
     * PageBean of PosterBean: what can be promoted (priced courses, classes and papers), by
     * resource type and subject, with each level's commission.
     */
    private Object posters(Req r) {
        r.needUser();
        int type = r.num("type", 0);
        Set<String> tree = r.has("categoryId") ? store.subjectTree(r.str("categoryId").trim()) : null;
        List<JsonObject> all = new ArrayList<>(store.list("courses"));
        all.addAll(store.list("papers"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject res : all) {
            if (Resources.price(res) <= 0 || (type != 0 && Resources.type(res) != type)
                    || (tree != null && !Store.inTree(tree, Store.text(res, "categoryId")))) {
                continue;
            }
            JsonObject b = new JsonObject();
            b.addProperty("resourceId", Resources.key(res));
            b.addProperty("name", Store.text(res, "name"));
            b.addProperty("cover", Store.text(res, "coverPic"));
            b.addProperty("price", Resources.price(res));
            b.addProperty("sort", Store.integer(res, "sort"));
            JsonArray tiers = new JsonArray();
            for (JsonElement e : Store.arr(store.db, "promoterLevels")) {
                JsonObject level = e.getAsJsonObject();
                JsonObject tier = new JsonObject();
                tier.addProperty("level", Store.integer(level, "level"));
                tier.add("directRatio", level.get("directRatio"));
                tier.add("indirectRatio", level.get("indirectRatio"));
                tiers.add(tier);
            }
            b.add("commissionTiers", tiers);
            out.add(b);
        }
        Store.sort(out, "sort");
        return Store.page(out, r);
    }

    /**
     * ResourceCategoryBean list: the subjects that hold resources of a type (1 recorded, 2 live,
     * 3 papers, 5 classes), below parentId when one is given.
     */
    private Object categories(Req r) {
        int type = r.num("type", 0);
        Set<String> tree = r.has("parentId") ? store.subjectTree(r.str("parentId").trim()) : null;
        List<JsonObject> all = new ArrayList<>(store.list("courses"));
        all.addAll(store.list("papers"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject subject : store.list("subjects")) {
            String id = Store.text(subject, "id");
            if (tree != null && !Store.inTree(tree, id)) {
                continue;
            }
            for (JsonObject res : all) {
                if ((type == 0 || Resources.type(res) == type) && id.equalsIgnoreCase(Store.text(res, "categoryId"))) {
                    JsonObject b = new JsonObject();
                    b.addProperty("id", id);
                    b.addProperty("parentId", Store.text(subject, "parentId"));
                    b.addProperty("name", Store.text(subject, "name"));
                    out.add(b);
                    break;
                }
            }
        }
        return out;
    }

    /** Puts the user's application under review ("0"); "1" means approved. */
    private Object applyPromoter(Req r) {
        JsonObject user = r.needUser();
        JsonObject org = store.find("organizations", "tenantId", Store.text(user, "tenantId"));
        if (org == null || !Store.bool(org, "promoterApplyOpen")) {
            throw new ApiError(400, "此功能暂未开启");
        }
        String status = Store.text(user, "promoterStatus");
        if ("1".equals(status)) {
            throw new ApiError(400, "您已是推广员");
        }
        if ("0".equals(status)) {
            throw new ApiError(400, "申请审核中，请耐心等待");
        }
        user.addProperty("promoterStatus", "0");
        user.addProperty("promoterApplyTime", Store.now());
        return "申请已提交";
    }

    /**
     * A promoter's withdrawal of what is left of their commission, by bank card (channel 0) or
     * Alipay (1); it stays submitted (status 0) for the organisation to pay out.
     */
    private Object withdraw(Req r) {
        JsonObject user = r.needUser();
        if (!Store.bool(user, "promoter")) {
            throw new ApiError(403, "您还不是推广员");
        }
        double amount;
        try {
            amount = Double.parseDouble(r.need("amount"));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "提现金额有误");
        }
        if (amount <= 0 || amount > earned(user) - withdrawn(user) + 0.005) {
            throw new ApiError(400, "可提现金额不足");
        }
        JsonObject w = new JsonObject();
        w.addProperty("amount", amount);
        w.addProperty("withdrawType", r.num("channel", 0));
        w.addProperty("status", 0);
        w.addProperty("creationTime", Store.now());
        w.addProperty("config", r.str("config"));
        Store.arr(user, "withdrawals").add(w);
        return "已提交申请";
    }

    /** WithdrawRecordBean: the user's withdrawals, newest first; status -1 means every status. */
    private Object withdrawals(Req r) {
        JsonObject user = r.needUser();
        int status = r.num("status", -1);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Store.arr(user, "withdrawals")) {
            JsonObject w = e.getAsJsonObject();
            if (status == -1 || Store.integer(w, "status") == status) {
                JsonObject b = w.deepCopy();
                b.remove("config");
                out.add(b);
            }
        }
        Store.sort(out, "creationTime desc");
        return Store.page(out, r);
    }

    /** What the user has asked to withdraw, failed withdrawals (status 2) aside. */
    private double withdrawn(JsonObject user) {
        double sum = 0;
        for (JsonElement e : Store.arr(user, "withdrawals")) {
            JsonObject w = e.getAsJsonObject();
            sum += Store.integer(w, "status") == 2 ? 0 : w.get("amount").getAsDouble();
        }
        return sum;
    }

    /** PromotionBannerItem per promoter who has earned something, the most first. */
    private Object banner(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject user : store.list("users")) {
            double earned = earned(user);
            if (!Store.bool(user, "promoter") || earned <= 0) {
                continue;
            }
            String name = String.valueOf(Store.text(user, "nickName"));
            JsonObject b = new JsonObject();
            // Only the first character of another user's name is shown.
            b.addProperty("name", name.isEmpty() ? "匿名" : name.charAt(0) + "**");
            b.addProperty("avatar", Store.text(user, "headImg"));
            b.addProperty("prize", String.format("已赚%.2f元", earned));
            b.addProperty("earned", earned);
            out.add(b);
        }
        Store.sort(out, "earned desc");
        return out;
    }

    private List<JsonObject> team(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject member : store.list("users")) {
            if (Store.text(user, "id").equals(Store.text(member, "inviterId"))) {
                out.add(member);
            }
        }
        return out;
    }

    private List<JsonObject> paidOrders(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject order : store.list("orders")) {
            if (Store.text(user, "id").equals(Store.text(order, "userId")) && Store.integer(order, "paymentStatus") == 1) {
                out.add(order);
            }
        }
        return out;
    }

    /** The direct commission of the user's level on the team's paid orders. */
    private double earned(JsonObject user) {
        double ratio = 0;
        for (JsonElement e : Store.arr(store.db, "promoterLevels")) {
            JsonObject level = e.getAsJsonObject();
            if (Store.integer(level, "level") == Store.integer(user, "promoterLevel")) {
                // The seed writes a fraction, as the app shows it; a percent is taken too.
                double d = level.get("directRatio").getAsDouble();
                ratio = d > 1 ? d / 100 : d;
            }
        }
        double paid = 0;
        for (JsonObject member : team(user)) {
            for (JsonObject order : paidOrders(member)) {
                paid += order.get("realAmount").getAsDouble();
            }
        }
        return paid * ratio;
    }
}
