package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's REST backend: the user's profile and identity check, the
 * comment threads under the answers to questions, and the promoter's team.
 */
final class CommunityApi {
    /** Weights of the first 17 digits of a mainland ID card number, and the check characters. */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECKS = "10X98765432";

    private final Store store;

    CommunityApi(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.on("updatePersonalInfo", this::updatePersonalInfo);
        s.on("verifyIdentity", this::verifyIdentity);
        s.on("getComments", this::comment);
        s.on("getDetailList", this::replies);
        s.on("getPromotionRecords", this::team);
    }

    /** An empty value leaves that field as it was. */
    private Object updatePersonalInfo(Req r) {
        JsonObject user = r.needUser();
        if (r.has("nickName")) {
            String name = r.str("nickName").trim();
            if (name.length() > 20) {
                throw new ApiError(400, "昵称不能超过20个字");
            }
            user.addProperty("nickName", name);
        }
        if (r.has("headImg")) {
            user.addProperty("headImg", r.str("headImg").trim());
        }
        return null;
    }

    /** Checks the name, the ID number's check digit and the phone, and keeps the identity on the user. */
    private Object verifyIdentity(Req r) {
        JsonObject user = r.needUser();
        String name = r.need("name");
        String idCard = r.need("idCard").toUpperCase();
        String phone = r.need("phone");
        if (!name.matches("[\\u4e00-\\u9fa5·]{2,20}")) {
            throw new ApiError(400, "请填写真实姓名");
        }
        if (!validIdCard(idCard)) {
            throw new ApiError(400, "身份证号码不正确");
        }
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError(400, "手机号格式不正确");
        }
        JsonObject identity = new JsonObject();
        identity.addProperty("name", name);
        identity.addProperty("idCard", idCard);
        identity.addProperty("phone", phone);
        identity.addProperty("verifyTime", Store.now());
        user.add("identity", identity);
        return null;
    }

    static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECKS.charAt(sum % 11) == id.charAt(17);
    }

    /** GetCommentBean: one answer, with how many replies it has. */
    private Object comment(Req r) {
        JsonObject c = store.find("comments", "id", r.need("id"));
        if (c == null) {
            throw new ApiError(404, "评论不存在");
        }
        JsonObject b = c.deepCopy();
        b.addProperty("commentCount", repliesTo(Store.text(c, "id")).size());
        return b;
    }

    /** GetDetailListBean: one page (1-based) of the replies to a comment, newest first. */
    private Object replies(Req r) {
        List<JsonObject> all = repliesTo(r.need("voiceId"));
        Store.sort(all, "creationTime desc");
        JsonObject page = Store.page(all, r);
        JsonObject b = new JsonObject();
        b.add("items", page.get("items"));
        return b;
    }

    private List<JsonObject> repliesTo(String id) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.list("comments")) {
            if (id.equalsIgnoreCase(Store.text(c, "parentId"))) {
                JsonObject b = c.deepCopy();
                b.addProperty("commentCount", 0);
                for (JsonObject d : store.list("comments")) {
                    if (Store.text(c, "id").equalsIgnoreCase(Store.text(d, "parentId"))) {
                        b.addProperty("commentCount", Store.integer(b, "commentCount") + 1);
                    }
                }
                out.add(b);
            }
        }
        return out;
    }

    /**
     * PageBean of TeamMember: the users the promoter brought in (inviterId), by name; prize is the
     * promoter's direct commission on their paid orders.
     */
    private Object team(Req r) {
        JsonObject user = r.needUser();
        String name = r.has("name") ? r.str("name").trim() : "";
        double ratio = directRatio(Store.integer(user, "promoterLevel"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject member : store.list("users")) {
            String nick = String.valueOf(Store.text(member, "nickName"));
            if (!Store.text(user, "id").equals(Store.text(member, "inviterId")) || !nick.contains(name)) {
                continue;
            }
            double paid = 0;
            for (JsonObject order : store.list("orders")) {
                if (Store.text(member, "id").equals(Store.text(order, "userId")) && Store.integer(order, "paymentStatus") == 1) {
                    paid += order.get("realAmount").getAsDouble();
                }
            }
            JsonObject b = new JsonObject();
            b.addProperty("name", nick);
            b.addProperty("avatar", Store.text(member, "headImg"));
            b.addProperty("level", !Store.bool(member, "promoter") ? "学员"
                    : new String[]{"普通推广员", "高级推广员", "超级推广员"}[Math.min(2, Math.max(0, Store.integer(member, "promoterLevel")))]);
            b.addProperty("prize", String.format("%.2f", paid * ratio));
            out.add(b);
        }
        return Store.page(out, r);
    }

    /** The seed's direct ratio of a level, as a fraction (a percent is taken too). */
    private double directRatio(int level) {
        for (JsonElement e : Store.arr(store.db, "promoterLevels")) {
            JsonObject l = e.getAsJsonObject();
            if (Store.integer(l, "level") == level) {
                double ratio = l.get("directRatio").getAsDouble();
                return ratio > 1 ? ratio / 100 : ratio;
            }
        }
        return 0;
    }
}
