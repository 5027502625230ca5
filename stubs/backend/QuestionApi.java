package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's REST backend: the Q&A. A question keeps the asker's
 * follow-ups (questionReplays) and its likes; the answers under it and the replies under an answer
 * live in "comments", linked by parentId, as CommunityApi reads them.
 */
final class QuestionApi {
    /** Q&A times as the app splits them, date "T" time. */
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final Store store;

    QuestionApi(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.on("addQuestion", this::addQuestion);
        s.on("getQuestionDetail", this::detail);
        s.on("likeQuestion", this::like);
        s.on("addQuestionReplay", this::addFollowUp);
        s.on("getQuestionComments", this::answers);
        s.on("addQuestionComment", this::addAnswer);
        s.on("addCommentReply", this::addReply);
    }

    /** Stores a new question of a verified user; imgUrl is the uploaded images joined by ";". */
    private Object addQuestion(Req r) {
        JsonObject user = r.needUser();
        // 5001: the asker has to pass the identity check (verifyIdentity) first.
        if (!user.has("identity")) {
            throw new ApiError(5001, "请先完成实名认证");
        }
        String text = r.need("questionText");
        if (text.length() > 300) {
            throw new ApiError(400, "问题内容不能超过300字");
        }
        JsonArray images = new JsonArray();
        if (r.has("imgUrl")) {
            for (String url : r.str("imgUrl").split(";")) {
                if (!url.trim().isEmpty()) {
                    images.add(url.trim());
                }
            }
        }
        JsonElement subjects = r.params.get("subjectIds");
        JsonObject q = new JsonObject();
        q.addProperty("id", store.newId());
        q.add("subjectIds", subjects != null && subjects.isJsonArray() ? subjects : new JsonArray());
        q.addProperty("studentId", Store.text(user, "id"));
        q.addProperty("questionText", text);
        q.add("imgUrl", images);
        q.addProperty("questionAnwser", "");
        q.addProperty("anwser", false);
        q.addProperty("complete", false);
        q.addProperty("teacherName", "");
        q.addProperty("teacherImg", "");
        q.addProperty("viewCount", 0);
        q.add("likes", new JsonArray());
        q.addProperty("creationTime", now());
        q.add("questionReplays", new JsonArray());
        Store.arr(store.db, "questions").add(q);
        return Store.text(q, "id");
    }

    /** QuestionDetailsBean: counts this view, and tells whether the user likes it. */
    private Object detail(Req r) {
        JsonObject q = question(r.need("id"));
        q.addProperty("viewCount", Store.integer(q, "viewCount") + 1);
        JsonObject b = q.deepCopy();
        b.remove("likes");
        b.addProperty("likeCount", Store.arr(q, "likes").size());
        b.addProperty("isLikeCount", r.user != null && Store.strings(q, "likes").contains(Store.text(r.user, "id")));
        author(b, store.find("users", "id", Store.text(q, "studentId")));
        return b;
    }

    /** Likes the question, or takes the like back; the answer is the new like count. */
    private Object like(Req r) {
        JsonObject user = r.needUser();
        if (r.num("type", 0) != 0) {
            throw new ApiError(400, "不支持的点赞类型");
        }
        JsonObject q = question(r.need("id"));
        JsonArray likes = Store.arr(q, "likes");
        JsonElement mine = null;
        for (JsonElement e : likes) {
            if (e.getAsString().equals(Store.text(user, "id"))) {
                mine = e;
            }
        }
        if (mine != null) {
            likes.remove(mine);
        } else {
            likes.add(Store.text(user, "id"));
        }
        return likes.size();
    }

    /** Only the asker follows up, and only while the question is open. */
    private Object addFollowUp(Req r) {
        JsonObject user = r.needUser();
        JsonObject q = question(r.need("questionId"));
        String text = r.need("remark");
        if (!Store.text(user, "id").equals(Store.text(q, "studentId"))) {
            throw new ApiError(403, "只有提问人可以追问");
        }
        if (Store.bool(q, "complete")) {
            throw new ApiError(400, "问题已采纳，不能追问");
        }
        JsonObject f = new JsonObject();
        f.addProperty("replayEnum", 0);
        f.addProperty("remark", text);
        f.addProperty("creationTime", now());
        JsonElement images = r.params.get("imgUrl");
        f.add("imgUrl", images != null && images.isJsonArray() ? images : new JsonArray());
        Store.arr(q, "questionReplays").add(f);
        return "追问成功";
    }

    /** GetListBean: one page (1-based) of the answers under a question, newest first. */
    private Object answers(Req r) {
        List<JsonObject> all = children(r.need("id"));
        for (JsonObject c : all) {
            c.addProperty("commentCount", children(Store.text(c, "id")).size());
        }
        return items(all, r);
    }

    /** GetCommentBean: the new answer under the question. */
    private Object addAnswer(Req r) {
        JsonObject user = r.needUser();
        JsonObject q = question(r.need("questionId"));
        JsonObject c = comment(user, Store.text(q, "id"), r.need("commentText"), null);
        JsonObject b = c.deepCopy();
        b.addProperty("commentCount", 0);
        return b;
    }

    /**
     * A reply under an answer, to the answer itself or (toId) to one of its replies; the answer is
     * the first page of the answer's replies.
     */
    private Object addReply(Req r) {
        JsonObject user = r.needUser();
        JsonObject answer = store.find("comments", "id", r.need("commentId"));
        if (answer == null) {
            throw new ApiError(404, "评论不存在");
        }
        JsonObject to = null;
        if (r.has("toId")) {
            to = store.find("comments", "id", r.str("toId").trim());
            if (to == null || !Store.text(answer, "id").equalsIgnoreCase(Store.text(to, "parentId"))) {
                throw new ApiError(404, "回复不存在");
            }
        }
        comment(user, Store.text(answer, "id"), r.need("commentText"), to);
        Req first = new Req();
        first.put("page", "1");
        first.put("pageSize", "20");
        return items(children(Store.text(answer, "id")), first);
    }

    /** A new entry in "comments" by the user under parentId, answering to's author if given. */
    private JsonObject comment(JsonObject user, String parentId, String text, JsonObject to) {
        if (text.length() > 300) {
            throw new ApiError(400, "内容不能超过300字");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", store.newId());
        c.addProperty("parentId", parentId);
        author(c, user);
        c.addProperty("toStudentAccount", to == null ? "" : Store.text(to, "studentAccount"));
        c.addProperty("toStudentNickName", to == null ? "" : Store.text(to, "studentNickName"));
        c.addProperty("commentText", text);
        c.addProperty("creationTime", now());
        Store.arr(store.db, "comments").add(c);
        return c;
    }

    private JsonObject question(String id) {
        JsonObject q = store.find("questions", "id", id);
        if (q == null) {
            throw new ApiError(404, "问题不存在");
        }
        return q;
    }

    /** Copies of the comments under parentId. */
    private List<JsonObject> children(String parentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.list("comments")) {
            if (parentId.equalsIgnoreCase(Store.text(c, "parentId"))) {
                out.add(c.deepCopy());
            }
        }
        return out;
    }

    /** {items} of one page, newest first. */
    private static JsonObject items(List<JsonObject> all, Req r) {
        Store.sort(all, "creationTime desc");
        JsonObject b = new JsonObject();
        b.add("items", Store.page(all, r).get("items"));
        return b;
    }

    /** The author's fields; an author no longer known keeps the id and shows as anonymous. */
    private static void author(JsonObject o, JsonObject user) {
        if (user != null) {
            o.addProperty("studentId", Store.text(user, "id"));
        }
        o.addProperty("studentAccount", user == null ? "" : Store.text(user, "phone"));
        o.addProperty("studentNickName", user == null ? "" : Store.text(user, "nickName"));
        o.addProperty("studentHeadImg", user == null ? "" : Store.text(user, "headImg"));
    }

    private static String now() {
        return LocalDateTime.now().format(ISO);
    }
}
