package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in for the app's REST backend: the question bank's lists. The papers of one
 * type in a subject, the user's favourite questions (kept as "favorites" {examId, questionId}) and
 * wrong questions (the last answer per question in "answerLogs" {paperId, answers[{questionId,
 * right}]}, as MainApi reads them), and the paper the user answered last.
 */
final class ExamListApi {
    static final Map<String, String> TYPE_NAMES = new HashMap<>();

    static {
        TYPE_NAMES.put("c1c75b6a-3a5b-e35b-a30b-39f814887aad", "章节练习");
        TYPE_NAMES.put("a6ef0133-8a1d-8dec-7370-39f81488172d", "模拟试题");
        TYPE_NAMES.put("a096efa1-3043-b86b-9419-39f81488542d", "历年真题");
        TYPE_NAMES.put("50c403dd-6d0e-472a-b1c3-be8f20caa437", "密押试题");
        TYPE_NAMES.put("683b3f45-67e2-590f-cb76-39f81488c763", "每日一练");
        TYPE_NAMES.put("59b7bd0e-3390-4f8d-8930-070cdbb9c8b1", "考点练习");
    }

    private final Store store;

    ExamListApi(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.on("ExamList", this::papers);
        s.on("ExamFavorites", r -> grouped(r, favorites(r.needUser())));
        s.on("ExamError", r -> grouped(r, wrong(r.needUser())));
        s.on("ExamAddFavorites", r -> favorite(r, true));
        s.on("ExamDeleteFavorites", r -> favorite(r, false));
        s.on("getLastExamLogInfo", this::lastLog);
    }

    /** PageBean of QBBean: the papers of PaperTypeId in the subject and below. */
    private Object papers(Req r) {
        Set<String> tree = store.subjectTree(r.need("CategoryId"));
        String type = r.need("PaperTypeId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.list("papers")) {
            if (type.equalsIgnoreCase(Store.text(p, "paperTypeId")) && Store.inTree(tree, Store.text(p, "categoryId"))) {
                out.add(paperNode(p));
            }
        }
        Store.sort(out, r.has("Sorting") ? r.str("Sorting") : "sort");
        return Store.page(out, r);
    }

    /** paperId -> the questions kept for it. */
    static Map<String, List<String>> favorites(JsonObject user) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        for (JsonElement e : Store.arr(user, "favorites")) {
            JsonObject f = e.getAsJsonObject();
            out.computeIfAbsent(Store.text(f, "examId").toLowerCase(), k -> new ArrayList<>()).add(Store.text(f, "questionId"));
        }
        return out;
    }

    /** paperId -> the questions whose last answer was wrong. */
    static Map<String, List<String>> wrong(JsonObject user) {
        Map<String, Map<String, Boolean>> last = new LinkedHashMap<>();
        for (JsonElement e : Store.arr(user, "answerLogs")) {
            JsonObject log = e.getAsJsonObject();
            Map<String, Boolean> answers = last.computeIfAbsent(Store.text(log, "paperId").toLowerCase(), k -> new LinkedHashMap<>());
            for (JsonElement a : Store.arr(log, "answers")) {
                answers.put(Store.text(a.getAsJsonObject(), "questionId"), Store.bool(a.getAsJsonObject(), "right"));
            }
        }
        Map<String, List<String>> out = new LinkedHashMap<>();
        last.forEach((paper, answers) -> answers.forEach((q, right) -> {
            if (!right) {
                out.computeIfAbsent(paper, k -> new ArrayList<>()).add(q);
            }
        }));
        return out;
    }

    /**
     * List of QBCollectBean, one per paper type that has questions (PaperType keeps one): its id
     * is the type's id in lower case; exams lists the papers, setPaperCategoryNodes the same papers
     * under their subject.
     */
    private Object grouped(Req r, Map<String, List<String>> kept) {
        Set<String> tree = store.subjectTree(r.need("CategoryId"));
        String only = r.has("PaperType") ? r.str("PaperType").trim().toLowerCase() : null;
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject p : store.list("papers")) {
            String type = String.valueOf(Store.text(p, "paperTypeId")).toLowerCase();
            List<String> questions = kept.get(Store.text(p, "id").toLowerCase());
            if (questions == null || questions.isEmpty() || (only != null && !only.equals(type))
                    || !Store.inTree(tree, Store.text(p, "categoryId"))) {
                continue;
            }
            JsonObject group = groups.computeIfAbsent(type, k -> {
                JsonObject g = new JsonObject();
                g.addProperty("id", k);
                g.add("exams", new JsonArray());
                g.add("setPaperCategoryNodes", new JsonArray());
                return g;
            });
            JsonObject paper = paperNode(p);
            group.getAsJsonArray("exams").add(paper);
            // Daily papers are listed as they are, the others under their subject.
            JsonArray nodes = group.getAsJsonArray("setPaperCategoryNodes");
            (type.equals(ExamApi.DAY) ? nodes : subjectNode(nodes, Store.text(p, "categoryId")).getAsJsonArray("children")).add(paper);
        }
        return new ArrayList<>(groups.values());
    }

    /** The node of a subject in the list, added when missing. */
    private JsonObject subjectNode(JsonArray nodes, String subjectId) {
        for (JsonElement e : nodes) {
            if (subjectId.equals(Store.text(e.getAsJsonObject(), "subjectId"))) {
                return e.getAsJsonObject();
            }
        }
        JsonObject subject = store.find("subjects", "id", subjectId);
        JsonObject node = new JsonObject();
        node.addProperty("subjectId", subjectId);
        node.addProperty("name", subject == null ? "" : Store.text(subject, "name"));
        node.add("children", new JsonArray());
        nodes.add(node);
        return node;
    }

    /** Body {examId, questionId}; a question is kept once. */
    private Object favorite(Req r, boolean add) {
        JsonObject user = r.needUser();
        JsonObject paper = store.find("papers", "id", r.need("examId"));
        String questionId = r.need("questionId");
        boolean inPaper = false;
        for (JsonElement q : Store.arr(paper == null ? new JsonObject() : paper, "questions")) {
            inPaper |= questionId.equalsIgnoreCase(Store.text(q.getAsJsonObject(), "questionId"));
        }
        if (!inPaper) {
            throw new ApiError(404, "试题不存在");
        }
        JsonArray favorites = Store.arr(user, "favorites");
        JsonElement found = null;
        for (JsonElement e : favorites) {
            if (questionId.equalsIgnoreCase(Store.text(e.getAsJsonObject(), "questionId"))) {
                found = e;
            }
        }
        if (add && found == null) {
            JsonObject f = new JsonObject();
            f.addProperty("examId", Store.text(paper, "id"));
            f.addProperty("questionId", questionId);
            favorites.add(f);
        } else if (!add && found != null) {
            favorites.remove(found);
        }
        return null;
    }

    /** LastExamLogInfo of the latest answer log in the subject; null when there is none. */
    private Object lastLog(Req r) {
        JsonObject user = r.needUser();
        Set<String> tree = store.subjectTree(r.need("categoryId"));
        JsonArray logs = Store.arr(user, "answerLogs");
        for (int i = logs.size() - 1; i >= 0; i--) {
            JsonObject log = logs.get(i).getAsJsonObject();
            JsonObject paper = store.find("papers", "id", Store.text(log, "paperId"));
            if (paper == null || !Store.inTree(tree, Store.text(paper, "categoryId"))) {
                continue;
            }
            int right = 0;
            JsonArray answers = Store.arr(log, "answers");
            for (JsonElement a : answers) {
                right += Store.bool(a.getAsJsonObject(), "right") ? 1 : 0;
            }
            JsonObject b = new JsonObject();
            b.addProperty("examId", Store.text(paper, "id"));
            b.addProperty("examName", Store.text(paper, "name"));
            b.addProperty("subjectId", Store.text(paper, "categoryId"));
            b.addProperty("paperTypeName", TYPE_NAMES.get(String.valueOf(Store.text(paper, "paperTypeId")).toLowerCase()));
            b.addProperty("anwserCount", answers.size());
            b.addProperty("rightCount", right);
            b.addProperty("totalCount", Store.arr(paper, "questions").size());
            return b;
        }
        return null;
    }

    /** QBBean of a paper. */
    private JsonObject paperNode(JsonObject p) {
        JsonObject subject = store.find("subjects", "id", Store.text(p, "categoryId"));
        JsonObject b = new JsonObject();
        b.addProperty("examId", Store.text(p, "id"));
        // The favourite and wrong-question rows open the paper by childExamId.
        b.addProperty("childExamId", Store.text(p, "id"));
        b.addProperty("adminBaseResourceId", Store.text(p, "id"));
        b.addProperty("subjectId", Store.text(p, "categoryId"));
        b.addProperty("name", Store.text(p, "name"));
        b.addProperty("categoryName", subject == null ? "" : Store.text(subject, "name"));
        b.addProperty("answerDuration", Store.integer(p, "answerDuration"));
        b.addProperty("sort", Store.integer(p, "sort"));
        return b;
    }
}
