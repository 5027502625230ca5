package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in for the app's REST backend: taking a paper. A paper is started as an
 * answer log kept in the user's "answerLogs" {id, paperId, kind (paper, favorite, error),
 * questionIds, creationTime, elapsedInSecond, isSubmit, answers[{questionId, userAnwser, right}]};
 * each answer is judged against the seed's refrenceAnswer and the report is scored from the log.
 * The statistics, records, last paper and wrong-question book read the same logs.
 */
final class ExamApi {
    static final String CHAPTER = "c1c75b6a-3a5b-e35b-a30b-39f814887aad";
    static final String KNOWLEDGE = "59b7bd0e-3390-4f8d-8930-070cdbb9c8b1";
    static final String DAY = "683b3f45-67e2-590f-cb76-39f81488c763";

    private final Store store;

    ExamApi(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.on("ExamInfo", this::info);
        s.on("ExamCheckIsBuyed", this::checkBought);
        s.on("ExamStartKS", r -> start(r, "paper"));
        s.on("ExamStartFavoriteExam", r -> start(r, "favorite"));
        s.on("ExamStartErrorBookExam", r -> start(r, "error"));
        s.on("ExamSubmitAnswer", this::submit);
        s.on("ExamJudgment", this::judgment);
        s.on("ExamGetSingleExamSummaryInfo", this::summary);
        s.on("ExamQueryChapter", this::chapters);
        s.on("ExamQueryChapter2", this::dayPapers);
        s.on("ExamQueryExamAnswerLog", this::records);
    }

    private JsonObject paper(String id) {
        JsonObject paper = store.find("papers", "id", id);
        if (paper == null) {
            throw new ApiError(404, "试卷不存在");
        }
        return paper;
    }

    private static String type(JsonObject paper) {
        return String.valueOf(Store.text(paper, "paperTypeId")).toLowerCase();
    }

    private static boolean mayTake(JsonObject user, JsonObject paper) {
        return Resources.price(paper) <= 0 || Resources.bought(user, paper);
    }

    /** ExamInfoBean: the paper's sections and totals, whether the user may take it and has begun it. */
    private Object info(Req r) {
        JsonObject paper = paper(r.need("ExamId"));
        String t = type(paper);
        Map<Integer, JsonObject> sections = new LinkedHashMap<>();
        int score = 0;
        for (JsonElement e : Store.arr(paper, "questions")) {
            JsonObject q = e.getAsJsonObject();
            score += Store.integer(q, "score");
            JsonObject section = sections.computeIfAbsent(Store.integer(q, "type"), k -> {
                JsonObject s = new JsonObject();
                s.addProperty("name", Store.text(q, "typeName"));
                s.addProperty("questionType", k);
                s.add("detail", new JsonArray());
                return s;
            });
            section.getAsJsonArray("detail").add(question(q));
        }
        JsonObject p = new JsonObject();
        p.addProperty("totalScore", score);
        p.addProperty("totalDuration", Store.integer(paper, "answerDuration"));
        p.addProperty("totalCountWithChild", Store.arr(paper, "questions").size());
        JsonArray list = new JsonArray();
        sections.values().forEach(list::add);
        p.add("sections", list);
        JsonObject log = r.user == null ? null : lastLog(r.user, Store.text(paper, "id"), "paper");
        JsonObject b = new JsonObject();
        b.addProperty("id", Store.text(paper, "id"));
        b.addProperty("parentId", Store.text(paper, "categoryId"));
        b.addProperty("buy", mayTake(r.user, paper));
        b.addProperty("hasUserAnswer", log != null && Store.arr(log, "answers").size() > 0);
        // Chapter, key-point and daily papers are set papers: practised, never sat as an exam.
        b.addProperty("isSetPaper", t.equals(CHAPTER) || t.equals(KNOWLEDGE) || t.equals(DAY));
        b.add("paper", p);
        return b;
    }

    private Object checkBought(Req r) {
        JsonObject b = new JsonObject();
        b.addProperty("buy", mayTake(r.needUser(), paper(r.need("examId"))));
        return b;
    }

    /**
     * ExamDetailBean: the user's last log of this kind for the paper, or a new one when restart is
     * set or there is none. Favourite and error logs hold the paper's favourite or wrong questions.
     */
    private Object start(Req r, String kind) {
        JsonObject user = r.needUser();
        JsonObject paper = paper(r.need("examId"));
        if (!mayTake(user, paper)) {
            throw new ApiError(403, "您还未购买此卷子");
        }
        String paperId = Store.text(paper, "id");
        JsonObject log = r.flag("restart") ? null : lastLog(user, paperId, kind);
        if (log == null) {
            List<String> ids = new ArrayList<>();
            if (kind.equals("favorite")) {
                ids.addAll(ExamListApi.favorites(user).getOrDefault(paperId.toLowerCase(), new ArrayList<>()));
            } else if (kind.equals("error")) {
                ids.addAll(ExamListApi.wrong(user).getOrDefault(paperId.toLowerCase(), new ArrayList<>()));
            } else {
                for (JsonElement q : Store.arr(paper, "questions")) {
                    ids.add(Store.text(q.getAsJsonObject(), "questionId"));
                }
            }
            log = new JsonObject();
            log.addProperty("id", store.newId());
            log.addProperty("paperId", paperId);
            log.addProperty("kind", kind);
            JsonArray questionIds = new JsonArray();
            ids.forEach(questionIds::add);
            log.add("questionIds", questionIds);
            log.addProperty("creationTime", Store.now());
            log.addProperty("elapsedInSecond", 0);
            log.addProperty("isSubmit", false);
            log.add("answers", new JsonArray());
            Store.arr(user, "answerLogs").add(log);
        }
        return detail(user, paper, log);
    }

    private JsonObject detail(JsonObject user, JsonObject paper, JsonObject log) {
        Set<String> ids = Store.strings(log, "questionIds");
        Set<String> favorites = new HashSet<>();
        for (JsonElement f : Store.arr(user, "favorites")) {
            favorites.add(Store.text(f.getAsJsonObject(), "questionId"));
        }
        // Questions in the paper's order, one item per question type holding them as children.
        Map<Integer, JsonObject> items = new LinkedHashMap<>();
        for (JsonElement e : Store.arr(paper, "questions")) {
            JsonObject q = e.getAsJsonObject();
            String id = Store.text(q, "questionId");
            if (!ids.contains(id)) {
                continue;
            }
            JsonObject item = items.computeIfAbsent(Store.integer(q, "type"), k -> {
                JsonObject i = new JsonObject();
                i.addProperty("typeName", Store.text(q, "typeName"));
                i.add("children", new JsonArray());
                return i;
            });
            JsonObject b = question(q);
            JsonObject answer = answer(log, id);
            b.addProperty("userAnwser", answer == null ? null : Store.text(answer, "userAnwser"));
            b.addProperty("isAnwsered", answer != null);
            b.addProperty("isWrong", answer != null && !Store.bool(answer, "right"));
            b.addProperty("isAddFavorites", favorites.contains(id));
            item.getAsJsonArray("children").add(b);
        }
        JsonObject d = new JsonObject();
        d.addProperty("anwserLogId", Store.text(log, "id"));
        d.addProperty("paperId", Store.text(paper, "id"));
        d.addProperty("examinationName", Store.text(paper, "name"));
        d.addProperty("answerDuration", Store.integer(paper, "answerDuration"));
        d.addProperty("elapsedInSecond", Store.integer(log, "elapsedInSecond"));
        d.addProperty("isSubmit", Store.bool(log, "isSubmit"));
        JsonArray list = new JsonArray();
        items.values().forEach(list::add);
        d.add("items", list);
        return d;
    }

    /** ExamBean of a seed question, with its answer and analysis. */
    private static JsonObject question(JsonObject q) {
        JsonObject b = new JsonObject();
        for (String key : new String[]{"questionId", "type", "typeName", "score", "title", "options", "refrenceAnswer", "analysis"}) {
            b.add(key, q.get(key));
        }
        return b;
    }

    /** Body {anwserLogId, questionId, userAnwser, elapsedInSecond?}: records the answer and says whether it is right. */
    private Object submit(Req r) {
        JsonObject user = r.needUser();
        JsonObject log = log(user, r.need("anwserLogId"));
        String questionId = r.need("questionId");
        if (!Store.strings(log, "questionIds").contains(questionId)) {
            throw new ApiError(404, "试题不存在");
        }
        JsonObject q = null;
        for (JsonElement e : Store.arr(paper(Store.text(log, "paperId")), "questions")) {
            if (questionId.equals(Store.text(e.getAsJsonObject(), "questionId"))) {
                q = e.getAsJsonObject();
            }
        }
        String given = r.has("userAnwser") ? r.str("userAnwser").trim() : "";
        boolean right = judge(q, given);
        JsonObject answer = answer(log, questionId);
        if (answer == null) {
            answer = new JsonObject();
            answer.addProperty("questionId", questionId);
            Store.arr(log, "answers").add(answer);
        }
        answer.addProperty("userAnwser", given);
        answer.addProperty("right", right);
        if (r.has("elapsedInSecond")) {
            log.addProperty("elapsedInSecond", r.num("elapsedInSecond", 0));
        }
        return right;
    }

    /**
     * Choices are compared as sets of letters; a true/false answer may come as its option's text
     * ("正确"). Blanks ("###" between them) are compared one by one, ignoring case and spaces.
     */
    static boolean judge(JsonObject q, String given) {
        String reference = String.valueOf(Store.text(q, "refrenceAnswer")).trim();
        int type = Store.integer(q, "type");
        if (type == 1 || type == 2 || type == 3) {
            for (JsonElement o : Store.arr(q, "options")) {
                if (given.equals(Store.text(o.getAsJsonObject(), "text"))) {
                    given = Store.text(o.getAsJsonObject(), "letter");
                }
            }
            return letters(given).equals(letters(reference));
        }
        String[] a = given.split("###", -1), b = reference.split("###", -1);
        if (a.length != b.length) {
            return false;
        }
        for (int i = 0; i < a.length; i++) {
            if (!a[i].trim().equalsIgnoreCase(b[i].trim())) {
                return false;
            }
        }
        return true;
    }

    private static String letters(String answer) {
        return answer.toUpperCase().chars().filter(Character::isLetter).sorted()
                .collect(StringBuilder::new, StringBuilder::appendCodePoint, StringBuilder::append).toString();
    }

    /** Body {anwserLogId}: hands the log in and gives its report. */
    private Object judgment(Req r) {
        JsonObject log = log(r.needUser(), r.need("anwserLogId"));
        log.addProperty("isSubmit", true);
        return result(log);
    }

    /** Body {examId}: the report of the user's last handed-in log of the paper. */
    private Object summary(Req r) {
        JsonObject user = r.needUser();
        String paperId = Store.text(paper(r.need("examId")), "id");
        JsonObject found = null;
        for (JsonElement e : Store.arr(user, "answerLogs")) {
            JsonObject log = e.getAsJsonObject();
            if (paperId.equals(Store.text(log, "paperId")) && Store.bool(log, "isSubmit")) {
                found = log;
            }
        }
        if (found == null) {
            throw new ApiError(404, "暂无交卷记录");
        }
        return result(found);
    }

    /** ExamResultBean: the score, and the place among every user's handed-in logs of the paper. */
    private JsonObject result(JsonObject log) {
        JsonObject paper = paper(Store.text(log, "paperId"));
        int score = score(paper, log), total = 0, right = 0, answered = Store.arr(log, "answers").size();
        for (JsonElement q : Store.arr(paper, "questions")) {
            total += Store.integer(q.getAsJsonObject(), "score");
        }
        for (JsonElement a : Store.arr(log, "answers")) {
            right += Store.bool(a.getAsJsonObject(), "right") ? 1 : 0;
        }
        int others = 0, below = 0, above = 0;
        for (JsonObject u : store.list("users")) {
            for (JsonElement e : Store.arr(u, "answerLogs")) {
                JsonObject other = e.getAsJsonObject();
                if (other == log || !Store.bool(other, "isSubmit") || !Store.text(paper, "id").equals(Store.text(other, "paperId"))) {
                    continue;
                }
                int s = score(paper, other);
                others++;
                below += s < score ? 1 : 0;
                above += s > score ? 1 : 0;
            }
        }
        int count = Store.arr(log, "questionIds").size();
        double rate = count == 0 ? 0 : Math.round(right * 1000.0 / count) / 10.0;
        JsonObject b = new JsonObject();
        b.addProperty("score", score);
        b.addProperty("totalScore", total);
        b.addProperty("answerDuration", Store.integer(paper, "answerDuration"));
        b.addProperty("elapsedInSecond", Store.integer(log, "elapsedInSecond"));
        b.addProperty("accuracyRate", rate);
        b.addProperty("defeatPercent", others == 0 ? 0 : Math.round(below * 1000.0 / others) / 10.0);
        b.addProperty("globalRanking", above + 1);
        b.addProperty("level", rate >= 90 ? "优秀" : rate >= 75 ? "良好" : rate >= 60 ? "及格" : "不及格");
        b.addProperty("rightPercentLevel", "答对" + right + "题，答错" + (answered - right) + "题，未答" + (count - answered) + "题");
        b.addProperty("suggest", rate >= 60 ? "基础扎实，继续保持。" : "建议先到错题本复习做错的题目。");
        return b;
    }

    private static int score(JsonObject paper, JsonObject log) {
        int score = 0;
        for (JsonElement e : Store.arr(paper, "questions")) {
            JsonObject answer = answer(log, Store.text(e.getAsJsonObject(), "questionId"));
            if (answer != null && Store.bool(answer, "right")) {
                score += Store.integer(e.getAsJsonObject(), "score");
            }
        }
        return score;
    }

    private static JsonObject answer(JsonObject log, String questionId) {
        for (JsonElement a : Store.arr(log, "answers")) {
            if (questionId.equals(Store.text(a.getAsJsonObject(), "questionId"))) {
                return a.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject log(JsonObject user, String id) {
        for (JsonElement e : Store.arr(user, "answerLogs")) {
            if (id.equalsIgnoreCase(Store.text(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(404, "答题记录不存在");
    }

    private static JsonObject lastLog(JsonObject user, String paperId, String kind) {
        JsonObject found = null;
        for (JsonElement e : Store.arr(user, "answerLogs")) {
            JsonObject log = e.getAsJsonObject();
            if (paperId.equals(Store.text(log, "paperId")) && kind.equals(Store.text(log, "kind"))) {
                found = log;
            }
        }
        return found;
    }

    /** The papers of a type (chapter practice by default) in the subject and below, by sort. */
    private List<JsonObject> papers(Req r, String defaultType) {
        Set<String> tree = store.subjectTree(r.need("CategoryId"));
        String t = r.has("paperType") ? r.str("paperType").trim().toLowerCase() : defaultType;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.list("papers")) {
            if (t.equals(type(p)) && Store.inTree(tree, Store.text(p, "categoryId"))) {
                out.add(p);
            }
        }
        Store.sort(out, "sort");
        return out;
    }

    /**
     * List of QBBean: one section per subject, its papers as chapters, each chapter with one node
     * that opens the paper (childExamId).
     */
    private Object chapters(Req r) {
        Map<String, JsonObject> sections = new LinkedHashMap<>();
        for (JsonObject p : papers(r, CHAPTER)) {
            String subjectId = Store.text(p, "categoryId");
            JsonObject section = sections.computeIfAbsent(subjectId, k -> {
                JsonObject subject = store.find("subjects", "id", k);
                JsonObject s = new JsonObject();
                s.addProperty("name", subject == null ? "" : Store.text(subject, "name"));
                s.addProperty("subjectId", k);
                s.addProperty("adminBaseResourceId", k);
                s.add("chapters", new JsonArray());
                return s;
            });
            JsonObject node = new JsonObject();
            node.addProperty("childExamId", Store.text(p, "id"));
            node.addProperty("examId", Store.text(p, "id"));
            node.addProperty("name", Store.text(p, "name") + "（共" + Store.arr(p, "questions").size() + "题）");
            JsonArray nodes = new JsonArray();
            nodes.add(node);
            JsonObject chapter = new JsonObject();
            chapter.addProperty("examId", Store.text(p, "id"));
            chapter.addProperty("name", Store.text(p, "name"));
            chapter.add("nodes", nodes);
            section.getAsJsonArray("chapters").add(chapter);
        }
        return new ArrayList<>(sections.values());
    }

    /** QBDayLxBean: the daily papers with the day each is set for. */
    private Object dayPapers(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject p : papers(r, DAY)) {
            JsonObject b = new JsonObject();
            b.addProperty("childExamId", Store.text(p, "id"));
            b.addProperty("name", Store.text(p, "name"));
            b.addProperty("enableFromDate", Store.text(p, "enableFromDate"));
            list.add(b);
        }
        JsonObject b = new JsonObject();
        b.add("examSetPaperCategoryDto", list);
        return b;
    }

    /** PageBean of QBRecordBean: the user's answer logs in the subject (of one paper type), newest first. */
    private Object records(Req r) {
        JsonObject user = r.needUser();
        Set<String> tree = store.subjectTree(r.need("categoryId"));
        String t = r.has("paperType") ? r.str("paperType").trim().toLowerCase() : null;
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Store.arr(user, "answerLogs")) {
            JsonObject log = e.getAsJsonObject();
            JsonObject p = store.find("papers", "id", Store.text(log, "paperId"));
            if (p == null || !Store.inTree(tree, Store.text(p, "categoryId")) || (t != null && !t.equals(type(p)))) {
                continue;
            }
            JsonObject b = new JsonObject();
            b.addProperty("examId", Store.text(p, "id"));
            b.addProperty("examName", Store.text(p, "name"));
            b.addProperty("subjectId", Store.text(p, "categoryId"));
            b.addProperty("paperTypeName", ExamListApi.TYPE_NAMES.get(type(p)));
            b.addProperty("startTime", Store.text(log, "creationTime"));
            b.addProperty("anwserCount", Store.arr(log, "answers").size());
            b.addProperty("totalCount", Store.arr(log, "questionIds").size());
            out.add(0, b);
        }
        return Store.page(out, r);
    }
}
