package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Part of the stand-in for the app's REST backend: combos (resourceTypeEnum 6), whose subjects
 * each hold courses sold together or one subject at a time, the third-party (Polyv) courses
 * inside them, and the Polyv account the player is set up with.
 */
final class ComboApi {
    private final Store store;

    ComboApi(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.on("organizationResource", this::combo);
        s.on("organizationResourceGroupCourseDetail", this::comboCourses);
        s.on("getThirdCourse", this::thirdCourse);
        s.on("getPolyvConfig", this::polyvConfig);
    }

    /** ComboDetailBean: the combo's record, teachers and the prices of its subjects. */
    private Object combo(Req r) {
        JsonObject c = Resources.find(store, r.need("id"));
        if (c == null || Resources.type(c) != 6) {
            throw new ApiError(404, "课程不存在");
        }
        JsonArray subjects = new JsonArray(), prices = new JsonArray();
        for (JsonElement e : Store.arr(c, "subjects")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject subject = new JsonObject();
            subject.addProperty("id", Store.text(s, "id"));
            subject.addProperty("subjectName", Store.text(s, "subjectName"));
            subjects.add(subject);
            JsonObject sku = subject.deepCopy();
            sku.addProperty("cPrice", Resources.price(s));
            prices.add(sku);
        }
        JsonObject config = new JsonObject();
        config.add("subjects", subjects);
        config.add("comboPrices", prices);
        config.add("discounts", Store.arr(c, "discounts"));
        JsonObject b = new JsonObject();
        for (String k : new String[]{"id", "adminBaseResourceId", "thirdId", "name", "coverPic", "detail", "flags", "validity"}) {
            b.addProperty(k, Store.text(c, k));
        }
        b.addProperty("cPrice", Resources.price(c));
        b.add("publicTeacherDtos", Store.arr(c, "teachers"));
        b.add("orgMultiGroupPriceConfig", config);
        return b;
    }

    /** ComboCourseBean of one subject (subId) of a combo: its courses with chapters and videos. */
    private Object comboCourses(Req r) {
        JsonObject c = Resources.need(store, r.need("id"));
        String subId = r.need("subId");
        JsonArray groups = new JsonArray();
        for (JsonElement e : Store.arr(c, "subjects")) {
            JsonObject s = e.getAsJsonObject();
            if (!subId.equalsIgnoreCase(Store.text(s, "id"))) {
                continue;
            }
            JsonArray courses = new JsonArray();
            for (JsonElement id : Store.arr(s, "courses")) {
                JsonObject course = Resources.find(store, id.getAsString());
                if (course != null) {
                    courses.add(course(course, c, r.user));
                }
            }
            JsonObject group = new JsonObject();
            group.addProperty("subGroup", Store.text(s, "subjectName"));
            group.add("courses", courses);
            groups.add(group);
        }
        JsonObject b = new JsonObject();
        b.add("groups", groups);
        return b;
    }

    /** CoursesDTO of a course (cid) inside the combo mgid. */
    private Object thirdCourse(Req r) {
        JsonObject course = Resources.need(store, r.need("cid"));
        return course(course, Resources.find(store, r.str("mgid")), r.user);
    }

    /**
     * PolyvConfig: the seed's account "userId,secretKey,readToken,writeToken", AES/CBC encrypted
     * with the seed's key and iv and Base64 encoded, as the Polyv SDK reads it.
     */
    private Object polyvConfig(Req r) {
        JsonObject p = store.db.getAsJsonObject("polyv");
        String account = Store.text(p, "userId") + "," + Store.text(p, "secretKey") + ","
                + Store.text(p, "readToken") + "," + Store.text(p, "writeToken");
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(Store.text(p, "aeskey").getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(Store.text(p, "iv").getBytes(StandardCharsets.UTF_8)));
            JsonObject b = new JsonObject();
            b.addProperty("encrypted", Base64.getEncoder().encodeToString(cipher.doFinal(account.getBytes(StandardCharsets.UTF_8))));
            b.addProperty("aeskey", Store.text(p, "aeskey"));
            b.addProperty("iv", Store.text(p, "iv"));
            return b;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * One course as the combo screens read it. A third-party course goes by its own (numeric) id,
     * any other by its resource id; it counts as bought with the course or the combo.
     */
    private static JsonObject course(JsonObject c, JsonObject combo, JsonObject user) {
        JsonObject b = new JsonObject();
        b.addProperty("id", Store.bool(c, "third") ? Store.text(c, "id") : Resources.key(c));
        b.addProperty("name", Store.text(c, "name"));
        b.addProperty("resourceTypeEnum", Resources.type(c));
        b.addProperty("buy", Resources.bought(user, c) || (combo != null && Resources.bought(user, combo)));
        // The user's place in the course: its details read the records by this resource id, and
        // the player starts at the video watched last.
        JsonObject last = null;
        for (JsonElement e : user == null ? new JsonArray() : Store.arr(user, "studyRecords")) {
            JsonObject o = e.getAsJsonObject();
            if (Resources.key(c).equals(Store.text(o, "adminBaseResourceId"))
                    && (last == null || StudyApi.time(o).compareTo(StudyApi.time(last)) >= 0)) {
                last = o;
            }
        }
        if (last != null) {
            JsonObject extra = new JsonObject();
            extra.addProperty("videoId", Store.text(last, "videoId"));
            JsonObject record = new JsonObject();
            record.addProperty("adminBaseResourceId", Resources.key(c));
            record.add("extraParams", extra);
            b.add("videoRecord", record);
        }
        JsonArray chapters = new JsonArray();
        boolean canTry = false;
        for (String[] k : new String[][]{{"chapters", "videos"}, {"liveChapters", "liveVideos"}}) {
            for (JsonElement e : Store.arr(c, k[0])) {
                JsonObject ch = e.getAsJsonObject();
                JsonArray videos = new JsonArray();
                for (JsonElement v : Store.arr(ch, k[1])) {
                    JsonObject seed = v.getAsJsonObject();
                    JsonObject video = new JsonObject();
                    video.addProperty("id", Store.text(seed, "id"));
                    video.addProperty("name", Store.text(seed, "title"));
                    video.addProperty("isFree", Store.bool(seed, "free"));
                    video.addProperty("freeTime", Store.integer(seed, "freeTime"));
                    canTry |= Store.bool(seed, "free");
                    videos.add(video);
                }
                JsonObject chapter = new JsonObject();
                chapter.addProperty("id", Store.text(ch, "id"));
                chapter.addProperty("name", Store.text(ch, "name"));
                chapter.add("videos", videos);
                chapters.add(chapter);
            }
        }
        b.addProperty("canTry", canTry);
        b.add("chapters", chapters);
        b.add("courseWareList", new JsonArray());
        return b;
    }
}
