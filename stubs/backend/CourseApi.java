package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's REST backend: a recorded course with its chapters, videos,
 * courseware and the user's progress in each video, and how to play one video (its URL and
 * where the user left off), for recorded and third-party courses alike.
 */
final class CourseApi {
    private final Store store;

    CourseApi(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.on("getCourse", this::course);
        s.on("getThirdVideoId", this::thirdVideo);
    }

    /** CourseDetailsBean of a recorded course (resourceTypeEnum 1). */
    private Object course(Req r) {
        JsonObject c = Resources.find(store, r.need("id"));
        if (c == null || Resources.type(c) != 1) {
            throw new ApiError(404, "课程不存在");
        }
        JsonArray chapters = new JsonArray();
        for (JsonElement e : Store.arr(c, "chapters")) {
            JsonObject ch = e.getAsJsonObject();
            JsonArray videos = new JsonArray();
            for (JsonElement v : Store.arr(ch, "videos")) {
                JsonObject seed = v.getAsJsonObject();
                JsonObject video = new JsonObject();
                video.addProperty("id", Store.text(seed, "id"));
                video.addProperty("title", Store.text(seed, "title"));
                video.addProperty("videoPath", Store.text(seed, "videoPath"));
                video.addProperty("free", Store.bool(seed, "free"));
                video.addProperty("freeTime", Store.integer(seed, "freeTime"));
                video.addProperty("adminCourseChapterId", Store.text(ch, "id"));
                video.add("adminCourseware", Store.arr(seed, "courseware"));
                video.add("videoRecord", record(r.user, Store.text(seed, "id")));
                videos.add(video);
            }
            JsonObject chapter = new JsonObject();
            chapter.addProperty("id", Store.text(ch, "id"));
            chapter.addProperty("name", Store.text(ch, "name"));
            chapter.add("adminCourseVideo", videos);
            chapters.add(chapter);
        }
        JsonObject details = new JsonObject();
        details.add("adminCourseChapter", chapters);
        JsonObject b = Resources.details(c, r.user);
        b.add("adminCourseDetailOutPutDto", details);
        return b;
    }

    /**
     * ThirdVideo of one video (vId) of the course cid, or of the combo rid it is sold in: a free
     * video plays for anyone, any other needs the course or the combo bought. progress is where
     * the user's study record left it, in seconds.
     */
    private Object thirdVideo(Req r) {
        String videoId = r.need("vId");
        JsonObject owner = null, video = null;
        for (JsonObject c : store.list("courses")) {
            JsonObject v = findVideo(c, videoId);
            if (v != null) {
                owner = c;
                video = v;
                break;
            }
        }
        if (video == null) {
            throw new ApiError(404, "视频不存在");
        }
        boolean free = Store.bool(video, "free") || Store.bool(video, "isFree");
        if (!free && !bought(r.user, owner) && !bought(r.user, Resources.find(store, r.str("cid")))
                && !bought(r.user, Resources.find(store, r.str("rid")))) {
            throw new ApiError(403, "请先购买课程");
        }
        String url = Store.text(video, "videoPath");
        JsonObject b = new JsonObject();
        b.addProperty("videoChannel", Store.integer(video, "videoChannel"));
        b.addProperty("url", url != null ? url : store.baseUrl + "files/" + videoId + ".mp4");
        b.add("ccVideo", video.get("ccVideo"));
        JsonObject record = record(r.user, videoId);
        b.addProperty("progress", record == null ? 0 : Store.integer(record, "progressTime"));
        return b;
    }

    private static boolean bought(JsonObject user, JsonObject res) {
        return res != null && Resources.bought(user, res);
    }

    /** The object with this id in any "videos" array under o, however deep (combos hold courses). */
    private static JsonObject findVideo(JsonObject o, String id) {
        for (String key : o.keySet()) {
            JsonElement e = o.get(key);
            if (!e.isJsonArray()) {
                continue;
            }
            for (JsonElement item : e.getAsJsonArray()) {
                if (!item.isJsonObject()) {
                    continue;
                }
                JsonObject x = item.getAsJsonObject();
                if (key.equals("videos") && id.equalsIgnoreCase(Store.text(x, "id"))) {
                    return x;
                }
                JsonObject found = findVideo(x, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The user's CommonVideoRecord of one video, or null. */
    private static JsonObject record(JsonObject user, String videoId) {
        if (user == null) {
            return null;
        }
        for (JsonElement e : Store.arr(user, "studyRecords")) {
            JsonObject o = e.getAsJsonObject();
            if (String.valueOf(videoId).equalsIgnoreCase(Store.text(o, "videoId"))) {
                JsonObject b = new JsonObject();
                b.addProperty("videoId", Store.text(o, "videoId"));
                b.addProperty("progressTime", Store.integer(o, "progressTime"));
                b.addProperty("totalTime", Store.integer(o, "totalTime"));
                b.addProperty("studyTime", Store.integer(o, "studyTime"));
                b.addProperty("isComplete", Store.bool(o, "isComplete"));
                return b;
            }
        }
        return null;
    }
}
