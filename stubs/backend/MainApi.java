package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in for the app's REST backend: what start-up and the main screen's four tabs
 * ask for (organisation, version, IM token, agreements, subjects, course lists, banners,
 * question-bank statistics, the user's own page).
 */
final class MainApi {
    /** Paper type id -> the QbPageBean fields counting its papers and the user's answered ones. */
    private static final Map<String, String[]> PAPER_STATS = new LinkedHashMap<>();

    static {
        PAPER_STATS.put("c1c75b6a-3a5b-e35b-a30b-39f814887aad", new String[]{"chapterSectionCount", "chapterAnswered"});
        PAPER_STATS.put("a6ef0133-8a1d-8dec-7370-39f81488172d", new String[]{"simulationCount", "simulationAnswered"});
        PAPER_STATS.put("a096efa1-3043-b86b-9419-39f81488542d", new String[]{"realExamCount", "realExamAnswered"});
        PAPER_STATS.put("50c403dd-6d0e-472a-b1c3-be8f20caa437", new String[]{"secretExamCount", "secretExamAnswerd"});
        PAPER_STATS.put("683b3f45-67e2-590f-cb76-39f81488c763", new String[]{"dayExamCount", "dayAnswered"});
        PAPER_STATS.put("59b7bd0e-3390-4f8d-8930-070cdbb9c8b1", new String[]{"knowledgePointCount", "knowledgePointAnswerd"});
    }

    private final Store store;

    MainApi(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.on("GetOrgResPic", this::organization);
        s.on("checkVersion", this::checkVersion);
        s.on("getImToken", this::imToken);
        s.on("getSignAgreement", this::signAgreement);
        s.on("getSubjects", this::subjects);
        s.on("getUnifyCourseList", this::courses);
        s.on("getAdList", this::ads);
        s.on("getTotalStatistics", this::statistics);
        s.on("getPersonalInfo", this::personalInfo);
        s.on("getPromoterInfo", this::promoterInfo);
        s.on("getUserBySubject", this::userSubject);
        s.on("getBuyedSubjects", r -> Store.arr(r.needUser(), "buyedSubjects"));
    }

    /** ThirdOrganization; no tenant id (not logged in yet) means the first organisation. */
    private Object organization(Req r) {
        JsonObject org = r.has("tenantId") ? store.find("organizations", "tenantId", r.str("tenantId").trim())
                : store.list("organizations").get(0);
        if (org == null) {
            throw new ApiError(404, "机构不存在");
        }
        return org;
    }

    /** VersionInfoBean: whether the seed's version is newer than the app's. */
    private Object checkVersion(Req r) {
        int appCode = r.num("versionCode", 0);
        JsonObject v = store.db.getAsJsonObject("version");
        boolean newer = Store.integer(v, "versionCode") > appCode;
        JsonObject b = new JsonObject();
        b.addProperty("hasNewVersion", newer);
        b.addProperty("force", newer && appCode < Store.integer(v, "minVersionCode"));
        b.addProperty("versionCode", Store.integer(v, "versionCode"));
        b.addProperty("versionName", Store.text(v, "versionName"));
        b.addProperty("notes", Store.text(v, "notes"));
        b.addProperty("downloadUrl", store.baseUrl + "files/" + Store.text(v, "file"));
        return b;
    }

    /** ImTokenBean; each call issues a fresh chat token for the user. */
    private Object imToken(Req r) {
        JsonObject user = r.needUser();
        String token = store.newToken();
        user.addProperty("imToken", token);
        JsonObject b = new JsonObject();
        b.addProperty("userName", "im_" + Store.text(user, "id"));
        b.addProperty("token", token);
        return b;
    }

    /** SignAgreement: the user's orders that still have an unsigned agreement. */
    private Object signAgreement(Req r) {
        String userId = Store.text(r.needUser(), "id");
        JsonArray ids = new JsonArray();
        boolean force = false;
        for (JsonObject order : store.list("orders")) {
            if (!userId.equals(Store.text(order, "userId"))) {
                continue;
            }
            for (JsonElement a : Store.arr(order, "agreements")) {
                if (!Store.bool(a.getAsJsonObject(), "signed")) {
                    ids.add(Store.text(order, "id"));
                    force |= Store.bool(a.getAsJsonObject(), "force");
                    break;
                }
            }
        }
        JsonObject b = new JsonObject();
        b.addProperty("hasAgreement", ids.size() > 0);
        b.addProperty("force", force);
        b.add("orderIds", ids);
        return b;
    }

    /**
     * Subjects as a flat list: the children of ParentId, or without it the whole tree (the app
     * groups it by parentId itself). OnlyBuyed keeps the user's bought ones. IncludeSubject, always
     * true in the app, changes nothing.
     */
    private Object subjects(Req r) {
        boolean onlyBought = r.flag("OnlyBuyed");
        Set<String> bought = onlyBought ? Store.strings(r.needUser(), "buyedSubjects")
                : r.user == null ? new HashSet<>() : Store.strings(r.user, "buyedSubjects");
        String parent = r.has("ParentId") ? r.str("ParentId").trim() : null;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : store.list("subjects")) {
            String parentId = Store.text(s, "parentId");
            if (parent != null && !parent.equalsIgnoreCase(parentId)) {
                continue;
            }
            boolean buy = bought.contains(Store.text(s, "id"));
            if (onlyBought && !buy) {
                continue;
            }
            JsonObject copy = s.deepCopy();
            copy.addProperty("buy", buy);
            out.add(copy);
        }
        Store.sort(out, "sort");
        return out;
    }

    /**
     * PageBean of UnifyCourse. categoryId takes in its child subjects; type 0 means any resource
     * type; isHot and isAudition filter only when true.
     */
    private Object courses(Req r) {
        Set<String> tree = r.has("categoryId") ? store.subjectTree(r.str("categoryId").trim()) : null;
        int type = r.num("type", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.list("courses")) {
            if ((tree != null && !Store.inTree(tree, Store.text(c, "categoryId")))
                    || (r.flag("isHot") && !Store.bool(c, "hot"))
                    || (r.flag("isAudition") && !Store.bool(c, "audition"))
                    || (type != 0 && Store.integer(c, "resourceTypeEnum") != type)) {
                continue;
            }
            out.add(courseSummary(c));
        }
        Store.sort(out, r.has("sorting") ? r.str("sorting") : "sort");
        return Store.page(out, r);
    }

    /** A list row: the course without its catalogue, with its lesson count and next live time. */
    private static JsonObject courseSummary(JsonObject c) {
        JsonObject row = c.deepCopy();
        row.remove("chapters");
        row.remove("liveChapters");
        row.remove("detail");
        int count = 0;
        String next = null, now = Store.now();
        for (JsonElement ch : Store.arr(c, "chapters")) {
            count += Store.arr(ch.getAsJsonObject(), "videos").size();
        }
        for (JsonElement ch : Store.arr(c, "liveChapters")) {
            for (JsonElement v : Store.arr(ch.getAsJsonObject(), "liveVideos")) {
                count++;
                String start = Store.text(v.getAsJsonObject(), "startTime");
                if (start != null && start.compareTo(now) > 0 && (next == null || start.compareTo(next) < 0)) {
                    next = start;
                }
            }
        }
        row.addProperty("count", count);
        row.addProperty("nearTime", next == null ? "" : next);
        return row;
    }

    /** ADGetListBean: the banners of one position (type). */
    private Object ads(Req r) {
        int position = r.num("type", 0);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject ad : store.list("ads")) {
            if (Store.integer(ad, "position") == position) {
                items.add(ad);
            }
        }
        Store.sort(items, "sort");
        JsonArray arr = new JsonArray();
        items.forEach(arr::add);
        JsonObject b = new JsonObject();
        b.add("items", arr);
        return b;
    }

    /**
     * QbPageBean for a subject and the subjects below it: papers per type, how many the user has
     * answered in, questions answered and the rate right (0 when logged out).
     */
    private Object statistics(Req r) {
        Set<String> tree = store.subjectTree(r.need("subjectId"));
        // Last answer per question, from the user's answer logs.
        Map<String, Boolean> answers = new HashMap<>();
        Set<String> papersAnswered = new HashSet<>();
        if (r.user != null) {
            for (JsonElement e : Store.arr(r.user, "answerLogs")) {
                JsonObject log = e.getAsJsonObject();
                for (JsonElement a : Store.arr(log, "answers")) {
                    answers.put(Store.text(a.getAsJsonObject(), "questionId"), Store.bool(a.getAsJsonObject(), "right"));
                    papersAnswered.add(Store.text(log, "paperId"));
                }
            }
        }
        JsonObject b = new JsonObject();
        for (String[] f : PAPER_STATS.values()) {
            b.addProperty(f[0], 0);
            b.addProperty(f[1], 0);
        }
        int total = 0, answered = 0, right = 0;
        for (JsonObject p : store.list("papers")) {
            if (!Store.inTree(tree, Store.text(p, "categoryId"))) {
                continue;
            }
            for (JsonElement q : Store.arr(p, "questions")) {
                Boolean ok = answers.get(Store.text(q.getAsJsonObject(), "questionId"));
                total++;
                answered += ok == null ? 0 : 1;
                right += Boolean.TRUE.equals(ok) ? 1 : 0;
            }
            String[] f = PAPER_STATS.get(String.valueOf(Store.text(p, "paperTypeId")).toLowerCase());
            if (f != null) {
                b.addProperty(f[0], b.get(f[0]).getAsInt() + 1);
                if (papersAnswered.contains(Store.text(p, "id"))) {
                    b.addProperty(f[1], b.get(f[1]).getAsInt() + 1);
                }
            }
        }
        b.addProperty("totalCount", total);
        b.addProperty("answeredCount", answered);
        b.addProperty("aorrectRate", answered == 0 ? 0 : Math.round(right * 10000.0 / answered) / 10000.0);
        return b;
    }

    /** PersonalBean: profile plus bought courses, study records and today's minutes. */
    private Object personalInfo(Req r) {
        JsonObject user = r.needUser();
        String today = LocalDate.now().toString();
        int seconds = 0;
        JsonArray records = Store.arr(user, "studyRecords");
        for (JsonElement e : records) {
            String time = Store.text(e.getAsJsonObject(), "lastModificationTime");
            if (time != null && time.startsWith(today)) {
                seconds += Store.integer(e.getAsJsonObject(), "studyTime");
            }
        }
        JsonObject b = new JsonObject();
        b.addProperty("nickName", Store.text(user, "nickName"));
        b.addProperty("headImg", Store.text(user, "headImg"));
        b.addProperty("courseCount", Store.arr(user, "buyedResources").size());
        b.addProperty("studyCount", records.size());
        b.addProperty("studyToday", seconds / 60);
        return b;
    }

    /**
     * PromoterBean: whether the 推广 entry is open to the user (a promoter, or applying is open in
     * their organisation), their application ("1" approved, "0" under review, "2" none), whether
     * applying is open, and the levels.
     */
    private Object promoterInfo(Req r) {
        JsonObject user = r.needUser();
        JsonObject org = store.find("organizations", "tenantId", Store.text(user, "tenantId"));
        boolean promoter = Store.bool(user, "promoter"), applyOpen = org != null && Store.bool(org, "promoterApplyOpen");
        JsonObject b = new JsonObject();
        b.addProperty("promoter", promoter || applyOpen);
        b.addProperty("applyStatus", promoter ? "1" : "0".equals(Store.text(user, "promoterStatus")) ? "0" : "2");
        b.addProperty("applyOpen", applyOpen);
        b.add("levelList", Store.arr(store.db, "promoterLevels"));
        return b;
    }

    /** UserSubject: the subject last bought, else the one chosen at registration; null if neither. */
    private Object userSubject(Req r) {
        JsonObject user = r.needUser();
        JsonArray bought = Store.arr(user, "buyedSubjects");
        String id = bought.size() > 0 ? bought.get(bought.size() - 1).getAsString() : Store.text(user, "intention");
        if (id == null || id.isEmpty()) {
            return null;
        }
        JsonObject b = new JsonObject();
        b.addProperty("subCategory", id);
        return b;
    }
}
