package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Part of the stand-in for the app's REST backend: live and class details, the live calendar,
 * live subscriptions, and the user's study records (kept per user, per video) with the lists
 * built from them.
 */
final class StudyApi {
    private final Store store;

    StudyApi(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.on("getLiveDetails", this::liveDetails);
        s.on("getLiveUrl", this::liveUrl);
        s.on("checkIllegalWord", this::checkIllegalWord);
        s.on("getSystemDetails", this::systemDetails);
        s.on("getLiveCourses", this::liveCourses);
        s.on("subscribeLive", this::subscribeLive);
        s.on("addStudyRecord", this::addStudyRecord);
        // The players report study time with the same keys; it lands in the same records.
        s.on("UpdateStudyTime", this::addStudyRecord);
        s.on("getVideoRecords", this::videoRecords);
        s.on("getStudentRecords", this::studentRecords);
        s.on("getStudentResources", this::studentResources);
        s.on("getMyCategoryResource", this::categoryResources);
    }

    private JsonObject course(String id, int type) {
        JsonObject c = Resources.find(store, id);
        if (c == null || Resources.type(c) != type) {
            throw new ApiError(404, "课程不存在");
        }
        return c;
    }

    /** LiveDetailsBean: the chapters with each lesson's subscription, and the resource record. */
    private Object liveDetails(Req r) {
        JsonObject c = course(r.need("id"), 2);
        Set<String> subscribed = r.user == null ? new LinkedHashSet<>() : Store.strings(r.user, "subscribedLives");
        JsonArray chapters = new JsonArray();
        for (JsonElement e : Store.arr(c, "liveChapters")) {
            JsonObject ch = e.getAsJsonObject();
            JsonArray videos = new JsonArray();
            for (JsonElement v : Store.arr(ch, "liveVideos")) {
                JsonObject video = v.getAsJsonObject().deepCopy();
                video.addProperty("baseResourceId", Resources.key(c));
                video.addProperty("liveChapterId", Store.text(ch, "id"));
                video.addProperty("subscribe", subscribed.contains(Store.text(video, "id")));
                videos.add(video);
            }
            JsonObject chapter = new JsonObject();
            chapter.addProperty("name", Store.text(ch, "name"));
            chapter.add("liveVideos", videos);
            chapters.add(chapter);
        }
        JsonObject live = new JsonObject();
        live.addProperty("adminBaseResourceId", Resources.key(c));
        live.add("liveChapters", chapters);
        JsonObject b = Resources.details(c, r.user);
        b.add("adminLiveDetailOutPutDto", live);
        return b;
    }

    /**
     * LiveUrlBean of one lesson (channel): live while its time runs, with its chat room; before
     * that nothing to play, after it the replay. A lesson that is not free needs the course bought.
     */
    private Object liveUrl(Req r) {
        JsonObject c = course(r.need("id"), 2);
        String channel = r.need("channel");
        JsonObject video = null;
        for (JsonElement e : Store.arr(c, "liveChapters")) {
            for (JsonElement v : Store.arr(e.getAsJsonObject(), "liveVideos")) {
                if (channel.equalsIgnoreCase(Store.text(v.getAsJsonObject(), "id"))) {
                    video = v.getAsJsonObject();
                }
            }
        }
        if (video == null) {
            throw new ApiError(404, "直播不存在");
        }
        if (!Store.bool(video, "free") && !Resources.bought(r.user, c)) {
            throw new ApiError(403, "请先购买课程");
        }
        String now = Store.now();
        boolean started = now.compareTo(Store.text(video, "startTime")) >= 0;
        boolean ended = now.compareTo(Store.text(video, "endTime")) > 0;
        JsonObject b = new JsonObject();
        b.addProperty("isLive", started && !ended);
        // The stream is served as the same short clip as every video.
        b.addProperty("url", !started ? "" : ended ? Store.text(video, "replayUrl") : store.baseUrl + "files/live_" + channel + ".mp4");
        b.addProperty("chatRoomId", started && !ended ? "room_" + channel : "");
        return b;
    }

    /**
     * CheckIllegalWordBean of a chat text: the seed's banned words masked with *, and sending
     * stopped when it holds one.
     */
    private Object checkIllegalWord(Req r) {
        String text = r.need("text");
        String filtered = text;
        for (JsonElement w : Store.arr(store.db, "illegalWords")) {
            filtered = filtered.replace(w.getAsString(), "*".repeat(w.getAsString().length()));
        }
        JsonObject b = new JsonObject();
        b.addProperty("isContinue", filtered.equals(text));
        b.addProperty("filteredMsg", filtered);
        return b;
    }

    /** SystemDetailsBean: the class's record and the records of what it holds. */
    private Object systemDetails(Req r) {
        JsonObject c = course(r.need("id"), 5);
        JsonArray resources = new JsonArray();
        for (JsonElement id : Store.arr(c, "resources")) {
            JsonObject res = Resources.find(store, id.getAsString());
            if (res != null) {
                resources.add(Resources.baseResource(res, r.user));
            }
        }
        JsonObject b = Resources.details(c, r.user);
        b.add("resources", resources);
        return b;
    }

    /** LiveCourseBean list: the live courses of a subject and those below it, with their lessons. */
    private Object liveCourses(Req r) {
        Set<String> tree = r.has("categoryId") ? store.subjectTree(r.str("categoryId").trim()) : null;
        JsonArray out = new JsonArray();
        for (JsonObject c : store.list("courses")) {
            if (Resources.type(c) != 2 || (tree != null && !Store.inTree(tree, Store.text(c, "categoryId")))) {
                continue;
            }
            JsonArray chapters = new JsonArray();
            for (JsonElement e : Store.arr(c, "liveChapters")) {
                JsonArray videos = new JsonArray();
                for (JsonElement v : Store.arr(e.getAsJsonObject(), "liveVideos")) {
                    JsonObject video = new JsonObject();
                    video.addProperty("baseResourceId", Resources.key(c));
                    video.addProperty("title", Store.text(v.getAsJsonObject(), "title"));
                    video.addProperty("startTime", Store.text(v.getAsJsonObject(), "startTime"));
                    video.addProperty("endTime", Store.text(v.getAsJsonObject(), "endTime"));
                    videos.add(video);
                }
                JsonObject chapter = new JsonObject();
                chapter.add("liveVideos", videos);
                chapters.add(chapter);
            }
            JsonObject live = new JsonObject();
            live.add("liveChapters", chapters);
            JsonObject b = new JsonObject();
            b.add("live", live);
            b.add("publicTeachers", Store.arr(c, "teachers"));
            out.add(b);
        }
        return out;
    }

    /** Books a live lesson for the user; the details then show it subscribed. */
    private Object subscribeLive(Req r) {
        JsonObject user = r.needUser();
        String id = r.need("liveVideoId");
        boolean known = false;
        for (JsonObject c : store.list("courses")) {
            for (JsonElement e : Store.arr(c, "liveChapters")) {
                for (JsonElement v : Store.arr(e.getAsJsonObject(), "liveVideos")) {
                    known |= id.equalsIgnoreCase(Store.text(v.getAsJsonObject(), "id"));
                }
            }
        }
        if (!known) {
            throw new ApiError(404, "直播不存在");
        }
        if (!Store.strings(user, "subscribedLives").contains(id)) {
            Store.arr(user, "subscribedLives").add(id);
        }
        return id;
    }

    /**
     * Keeps where the user is in one video (one record per video); gives back the course's id,
     * which the app then reads the records by.
     */
    private Object addStudyRecord(Req r) {
        JsonObject user = r.needUser();
        JsonObject c = Resources.need(store, r.need("adminBaseResourceId"));
        String videoId = r.need("videoId");
        JsonObject record = null;
        for (JsonElement e : Store.arr(user, "studyRecords")) {
            JsonObject o = e.getAsJsonObject();
            if (Resources.key(c).equals(Store.text(o, "adminBaseResourceId")) && videoId.equalsIgnoreCase(Store.text(o, "videoId"))) {
                record = o;
            }
        }
        if (record == null) {
            record = new JsonObject();
            record.addProperty("adminBaseResourceId", Resources.key(c));
            record.addProperty("videoId", videoId);
            record.addProperty("studyTime", 0);
            Store.arr(user, "studyRecords").add(record);
        }
        int progress = r.num("progressTime", 0), total = r.num("totalTime", 0);
        if (r.has("chapterId")) {
            record.addProperty("chapterId", r.str("chapterId"));
        }
        record.addProperty("progressTime", progress);
        record.addProperty("totalTime", total);
        record.addProperty("studyTime", Store.integer(record, "studyTime") + Math.max(0, r.num("studyTime", 0)));
        // Watched to 90% counts as done, and stays done when the video is watched again.
        record.addProperty("isComplete", Store.bool(record, "isComplete") || (total > 0 && progress * 10L >= total * 9L));
        record.addProperty("lastModificationTime", Store.now());
        return Resources.key(c);
    }

    /** CommonVideoRecord list: the user's progress in each video of one course. */
    private Object videoRecords(Req r) {
        JsonObject user = r.needUser();
        String id = r.need("adminBaseResourceId");
        JsonObject c = Resources.find(store, id);
        String key = c == null ? id : Resources.key(c);
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.arr(user, "studyRecords")) {
            JsonObject o = e.getAsJsonObject();
            if (key.equalsIgnoreCase(Store.text(o, "adminBaseResourceId"))) {
                JsonObject b = new JsonObject();
                b.addProperty("videoId", Store.text(o, "videoId"));
                b.addProperty("progressTime", Store.integer(o, "progressTime"));
                b.addProperty("totalTime", Store.integer(o, "totalTime"));
                b.addProperty("studyTime", Store.integer(o, "studyTime"));
                b.addProperty("isComplete", Store.bool(o, "isComplete"));
                out.add(b);
            }
        }
        return out;
    }

    /**
     * PageBean of StudentRecordBean: one row per course studied, newest first, with how many of
     * its videos are done and which was watched last. keyword, as the app sends it, is the chosen
     * subject's id: it keeps the courses of that subject and those below it.
     */
    private Object studentRecords(Req r) {
        JsonObject user = r.needUser();
        String keyword = r.has("keyword") ? r.str("keyword").trim() : "";
        Set<String> subject = keyword.isEmpty() ? null : store.subjectTree(keyword);
        // course key -> its records, in the order studied
        Map<String, List<JsonObject>> byCourse = new LinkedHashMap<>();
        for (JsonElement e : Store.arr(user, "studyRecords")) {
            JsonObject o = e.getAsJsonObject();
            byCourse.computeIfAbsent(Store.text(o, "adminBaseResourceId"), k -> new ArrayList<>()).add(o);
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> entry : byCourse.entrySet()) {
            JsonObject c = Resources.find(store, entry.getKey());
            if (c == null || (subject != null && !Store.inTree(subject, Store.text(c, "categoryId")))) {
                continue;
            }
            JsonObject last = null;
            int done = 0;
            JsonArray studied = new JsonArray();
            for (JsonObject o : entry.getValue()) {
                done += Store.bool(o, "isComplete") ? 1 : 0;
                if (last == null || time(o).compareTo(time(last)) > 0) {
                    last = o;
                }
                JsonObject v = new JsonObject();
                v.addProperty("videoId", Store.text(o, "videoId"));
                v.addProperty("name", videoTitle(c, Store.text(o, "videoId")));
                studied.add(v);
            }
            JsonObject extra = new JsonObject();
            extra.addProperty("adminBaseRecourceId", Resources.key(c));
            extra.addProperty("courseId", Store.text(c, "id"));
            extra.addProperty("groupCourseId", "");
            extra.addProperty("videoId", Store.text(last, "videoId"));
            JsonObject b = new JsonObject();
            b.addProperty("adminBaseResourceId", Resources.key(c));
            b.addProperty("categoryId", Store.text(c, "categoryId"));
            b.addProperty("name", Store.text(c, "name"));
            b.addProperty("coverPic", Store.text(c, "coverPic"));
            b.addProperty("resourceRecordEnum", Resources.type(c) == 2 ? 1 : 0);
            b.addProperty("courseCount", videoCount(c));
            b.addProperty("completeCount", done);
            // The id of the video watched last: the app finds its name in videoDetailRecord.
            b.addProperty("currentVideo", Store.text(last, "videoId"));
            b.addProperty("lastModificationTime", time(last));
            b.add("extraParams", extra);
            b.add("videoDetailRecord", studied);
            out.add(b);
        }
        Store.sort(out, "lastModificationTime desc");
        return Store.page(out, r);
    }

    /**
     * PageBean of StudentResourceBean: what the user has of one type (recordId: 1 recorded, 2 live,
     * 3 papers, 5 classes), bought or studied, last studied first.
     */
    private Object studentResources(Req r) {
        JsonObject user = r.needUser();
        int type = r.num("recordId", 1);
        // resource key -> when last studied, or when bought
        Map<String, String> keys = new LinkedHashMap<>();
        for (JsonElement e : Store.arr(user, "buyedResources")) {
            keys.put(e.getAsString(), boughtAt(user, e.getAsString()));
        }
        for (JsonElement e : Store.arr(user, "studyRecords")) {
            JsonObject o = e.getAsJsonObject();
            keys.merge(Store.text(o, "adminBaseResourceId"), time(o), StudyApi::later);
        }
        for (JsonElement e : Store.arr(user, "answerLogs")) {
            JsonObject log = e.getAsJsonObject();
            String time = Store.text(log, "creationTime");
            keys.merge(String.valueOf(Store.text(log, "paperId")), time == null ? "" : time, StudyApi::later);
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, String> entry : keys.entrySet()) {
            JsonObject res = Resources.find(store, entry.getKey());
            if (res == null || Resources.type(res) != type) {
                continue;
            }
            JsonObject b = new JsonObject();
            b.addProperty("adminBaseResourceId", Resources.key(res));
            b.addProperty("name", Store.text(res, "name"));
            b.addProperty("coverPic", Store.text(res, "coverPic"));
            b.addProperty("creationTime", entry.getValue());
            b.addProperty("cPrice", Resources.price(res));
            out.add(b);
        }
        Store.sort(out, "creationTime desc");
        return Store.page(out, r);
    }

    /**
     * MyCategoryResourceBean: the courses the user has (bought, or in a bought combo) under a
     * subject (cid), one category per subject below it that holds any, each by the year the user
     * got them, newest year first.
     */
    private Object categoryResources(Req r) {
        JsonObject user = r.needUser();
        String cid = r.need("cid");
        Set<String> bought = Store.strings(user, "buyedResources");
        JsonArray categories = new JsonArray();
        for (JsonObject subject : store.list("subjects")) {
            if (!cid.equalsIgnoreCase(Store.text(subject, "parentId"))) {
                continue;
            }
            Set<String> tree = store.subjectTree(Store.text(subject, "id"));
            Map<String, JsonArray> years = new TreeMap<>(Comparator.reverseOrder());
            for (JsonObject c : store.list("courses")) {
                String key = Resources.key(c);
                if (bought.contains(key) && Store.inTree(tree, Store.text(c, "categoryId"))) {
                    String got = boughtAt(user, key);
                    years.computeIfAbsent(got.substring(0, 4), y -> new JsonArray()).add(myCourse(user, c, got));
                }
                if (bought.contains(key) && Resources.type(c) == 6) {
                    comboCourses(user, c, tree, years);
                }
            }
            if (years.isEmpty()) {
                continue;
            }
            JsonArray yearList = new JsonArray();
            for (Map.Entry<String, JsonArray> e : years.entrySet()) {
                JsonObject year = new JsonObject();
                year.addProperty("year", e.getKey());
                year.add("courses", e.getValue());
                yearList.add(year);
            }
            JsonObject category = new JsonObject();
            category.addProperty("id", Store.text(subject, "id"));
            category.addProperty("name", Store.text(subject, "name"));
            category.add("years", yearList);
            categories.add(category);
        }
        JsonObject b = new JsonObject();
        b.add("categories", categories);
        return b;
    }

    /**
     * A bought combo's courses of the subjects in tree, each with its combo and subject; a
     * third-party course goes by its thirdId and is marked with its market, as the study centre
     * opens it on the third-party details page.
     */
    private void comboCourses(JsonObject user, JsonObject combo, Set<String> tree, Map<String, JsonArray> years) {
        String got = boughtAt(user, Resources.key(combo));
        for (JsonElement e : Store.arr(combo, "subjects")) {
            JsonObject s = e.getAsJsonObject();
            if (!Store.inTree(tree, Store.text(s, "id"))) {
                continue;
            }
            for (JsonElement id : Store.arr(s, "courses")) {
                JsonObject c = Resources.need(store, id.getAsString());
                JsonObject b = myCourse(user, c, got);
                b.addProperty("belongMultiGroupCourseId", Resources.key(combo));
                b.addProperty("belongGroupCourseId", Store.text(s, "id"));
                if (Store.bool(c, "third")) {
                    b.addProperty("thirdId", Store.text(c, "id"));
                    b.addProperty("thirdMarket", "polyv");
                }
                years.computeIfAbsent(got.substring(0, 4), y -> new JsonArray()).add(b);
            }
        }
    }

    /** MyCategoryResourceBean.CourseBean: one bought course with its teachers and the user's progress. */
    private JsonObject myCourse(JsonObject user, JsonObject c, String got) {
        String key = Resources.key(c);
        JsonObject b = new JsonObject();
        b.addProperty("id", Store.text(c, "id"));
        b.addProperty("adminBaseResourceId", key);
        b.addProperty("name", Store.text(c, "name"));
        b.addProperty("coverPic", Store.text(c, "coverPic"));
        b.addProperty("resourceTypeEnum", Resources.type(c));
        b.addProperty("creationTime", got);
        b.addProperty("years", Integer.parseInt(got.substring(0, 4)));
        b.addProperty("expired", Store.text(c, "validity"));
        b.addProperty("cPrice", (int) Resources.price(c));
        b.add("publicTeacher", Resources.baseResource(c, user).get("publicTeacherDtos"));
        int done = 0;
        String last = "";
        for (JsonElement e : Store.arr(user, "studyRecords")) {
            JsonObject o = e.getAsJsonObject();
            if (key.equals(Store.text(o, "adminBaseResourceId"))) {
                done += Store.bool(o, "isComplete") ? 1 : 0;
                last = later(last, time(o));
            }
        }
        JsonObject record = new JsonObject();
        record.addProperty("adminBaseResourceId", key);
        record.addProperty("courseCount", videoCount(c));
        record.addProperty("completeCount", done);
        record.addProperty("lastModificationTime", last);
        b.add("studyRecord", record);
        return b;
    }

    /**
     * When the user got a resource: its paid order or the code that activated it; a purchase the
     * seed gives without either counts from now.
     */
    private String boughtAt(JsonObject user, String key) {
        String id = Store.text(user, "id");
        for (JsonObject o : store.list("orders")) {
            if (id.equals(Store.text(o, "userId")) && key.equalsIgnoreCase(Store.text(o, "resourceId"))
                    && Store.integer(o, "paymentStatus") == 1) {
                return Store.text(o, "creationTime");
            }
        }
        for (JsonObject c : store.list("activationCodes")) {
            if (id.equals(Store.text(c, "userId")) && key.equalsIgnoreCase(Store.text(c, "resourceId"))) {
                return Store.text(c, "activationTime");
            }
        }
        return Store.now();
    }

    /** When a record was last written; "" for one written without a time. */
    static String time(JsonObject record) {
        String t = Store.text(record, "lastModificationTime");
        return t == null ? "" : t;
    }

    private static String later(String a, String b) {
        return a.compareTo(b) >= 0 ? a : b;
    }

    private static int videoCount(JsonObject c) {
        int n = 0;
        for (JsonElement e : Store.arr(c, "chapters")) {
            n += Store.arr(e.getAsJsonObject(), "videos").size();
        }
        for (JsonElement e : Store.arr(c, "liveChapters")) {
            n += Store.arr(e.getAsJsonObject(), "liveVideos").size();
        }
        return n;
    }

    private static String videoTitle(JsonObject c, String videoId) {
        for (String[] k : new String[][]{{"chapters", "videos"}, {"liveChapters", "liveVideos"}}) {
            for (JsonElement e : Store.arr(c, k[0])) {
                for (JsonElement v : Store.arr(e.getAsJsonObject(), k[1])) {
                    if (String.valueOf(videoId).equalsIgnoreCase(Store.text(v.getAsJsonObject(), "id"))) {
                        return Store.text(v.getAsJsonObject(), "title");
                    }
                }
            }
        }
        return "";
    }
}
