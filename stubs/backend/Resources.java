package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's REST backend: finds what the app sells (a course, live
 * course or class in "courses", or a paper) by the id it sends, and writes the organisation's
 * resource record (LiveDetailsBean.BaseResource) the detail screens read.
 */
final class Resources {
    private Resources() {
    }

    /** A course by its adminBaseResourceId or id, else a paper by id; null if neither. */
    static JsonObject find(Store store, String id) {
        if (id == null || id.trim().isEmpty()) {
            return null;
        }
        JsonObject course = store.find("courses", "adminBaseResourceId", id.trim());
        if (course == null) {
            course = store.find("courses", "id", id.trim());
        }
        return course != null ? course : store.find("papers", "id", id.trim());
    }

    static JsonObject need(Store store, String id) {
        JsonObject res = find(store, id);
        if (res == null) {
            throw new ApiError(404, "资源不存在");
        }
        return res;
    }

    /** The id orders and purchases use: a course's adminBaseResourceId, a paper's id. */
    static String key(JsonObject res) {
        String id = Store.text(res, "adminBaseResourceId");
        return id != null ? id : Store.text(res, "id");
    }

    /** 1 recorded, 2 live, 5 class; a paper counts as 3 (question bank). */
    static int type(JsonObject res) {
        return res.has("resourceTypeEnum") ? Store.integer(res, "resourceTypeEnum") : 3;
    }

    static double price(JsonObject res) {
        JsonElement p = res.get("cPrice");
        return p == null || p.isJsonNull() ? 0 : p.getAsDouble();
    }

    /** The price bought through the activity: a group purchase (joined or 开团) at its group price. */
    static double price(JsonObject res, String activityId) {
        JsonObject g = res.getAsJsonObject("groupBuy");
        return g != null && Store.text(g, "activityId").equalsIgnoreCase(activityId)
                ? Store.integer(g, "headsPrice") : price(res);
    }

    static boolean bought(JsonObject user, JsonObject res) {
        return user != null && Store.strings(user, "buyedResources").contains(key(res));
    }

    /**
     * The common part of a details answer: the resource's record as the user sees it, and whether
     * they bought it.
     */
    static JsonObject details(JsonObject res, JsonObject user) {
        JsonObject b = new JsonObject();
        b.add("organizationBaseResourceOutPutDto", baseResource(res, user));
        b.addProperty("buy", bought(user, res));
        return b;
    }

    /** LiveDetailsBean.BaseResource of a course, class or paper, as seen by the user (may be null). */
    static JsonObject baseResource(JsonObject res, JsonObject user) {
        JsonObject b = new JsonObject();
        b.addProperty("id", Store.text(res, "id"));
        b.addProperty("adminBaseResourceId", key(res));
        b.addProperty("name", Store.text(res, "name"));
        b.addProperty("coverPic", Store.text(res, "coverPic"));
        b.addProperty("detail", Store.text(res, "detail"));
        b.addProperty("cPrice", price(res));
        b.addProperty("resourceTypeEnum", String.valueOf(type(res)));
        b.addProperty("sale", true);
        b.addProperty("canBuy", !bought(user, res) && price(res) > 0);
        JsonArray teachers = new JsonArray();
        for (JsonElement t : Store.arr(res, "teachers")) {
            JsonObject teacher = new JsonObject();
            teacher.addProperty("name", Store.text(t.getAsJsonObject(), "name"));
            teacher.addProperty("headPic", Store.text(t.getAsJsonObject(), "headPic"));
            teachers.add(teacher);
        }
        b.add("publicTeacherDtos", teachers);
        JsonObject category = new JsonObject();
        category.addProperty("id", Store.text(res, "categoryId"));
        JsonObject contact = new JsonObject();
        contact.addProperty("realNote", false);
        contact.add("organizationResourceCategory", category);
        JsonArray contacts = new JsonArray();
        contacts.add(contact);
        b.add("organizationResourceCategoryContact", contacts);
        return b;
    }
}
