package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Part of the stand-in for the app's REST backend: the news. A category's int id is what the app
 * sends as Type; an article's categoryId is the subject it belongs to.
 */
final class NewsApi {
    private final Store store;

    NewsApi(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.on("getNews", this::categories);
        s.on("getNewsList", this::list);
        s.on("getNewsDetail", this::detail);
    }

    /** List of NewsCategory {id, name} in their sort order. */
    private Object categories(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.list("newsCategories")) {
            JsonObject b = new JsonObject();
            b.addProperty("id", Store.integer(c, "id"));
            b.addProperty("name", Store.text(c, "name"));
            b.addProperty("sort", Store.integer(c, "sort"));
            out.add(b);
        }
        Store.sort(out, "sort");
        return out;
    }

    /** PageBean of NewsBean: CategoryId takes in its child subjects; Type 0 is every category. */
    private Object list(Req r) {
        Set<String> tree = r.has("CategoryId") ? store.subjectTree(r.str("CategoryId").trim()) : null;
        int type = r.num("Type", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : store.list("news")) {
            if ((tree != null && !Store.inTree(tree, Store.text(n, "categoryId")))
                    || (type != 0 && Store.integer(n, "type") != type)) {
                continue;
            }
            JsonObject b = n.deepCopy();
            b.remove("detail");
            out.add(b);
        }
        Store.sort(out, r.has("Sorting") ? r.str("Sorting") : "creationTime desc");
        return Store.page(out, r);
    }

    /** NewsBean with its HTML; each reading counts. */
    private Object detail(Req r) {
        JsonObject n = store.find("news", "id", r.need("id"));
        if (n == null) {
            throw new ApiError(404, "资讯不存在");
        }
        n.addProperty("readCount", Store.integer(n, "readCount") + 1);
        return n.deepCopy();
    }
}
