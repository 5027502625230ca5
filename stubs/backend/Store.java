package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the stand-in for the app's REST backend: the data, loaded from seed.json and kept in
 * memory while the server runs, with the helpers every endpoint shares (lookup, subject tree,
 * sorting, paging, sessions).
 */
final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    final String baseUrl;
    final JsonObject db;
    /** token -> user id */
    final Map<String, String> tokens = new HashMap<>();
    /** one-time login tickets (UserBean.identification) -> user id */
    final Map<String, String> tickets = new HashMap<>();
    /** phone -> last SMS code sent */
    final Map<String, String> smsCodes = new HashMap<>();
    final SecureRandom random = new SecureRandom();

    /**
     * host is "127.0.0.1:port"; the seed's {base} and {host} are filled with this server, {today}
     * with the day it starts.
     */
    Store(String host) {
        this.baseUrl = "http://" + host + "/";
        try (InputStream in = Store.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("/backend/seed.json is not on the class path");
            }
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    .replace("{base}", baseUrl).replace("{host}", host)
                    .replace("{today}", LocalDateTime.now().toLocalDate().toString());
            // Times written {now-1h} or {now+2h} are placed around this server's clock, so a
            // live lesson is on whenever the app runs.
            Matcher m = Pattern.compile("\\{now([+-]\\d+)h}").matcher(text);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                m.appendReplacement(sb, LocalDateTime.now().plusHours(Integer.parseInt(m.group(1))).format(TIME));
            }
            text = m.appendTail(sb).toString();
            db = JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The live objects of one seed array; changes to them stay for the server's life. */
    List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(db, name)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    JsonObject find(String name, String key, String value) {
        for (JsonObject o : list(name)) {
            if (value != null && value.equalsIgnoreCase(text(o, key))) {
                return o;
            }
        }
        return null;
    }

    /** The array under key, created empty when missing. */
    static JsonArray arr(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) {
            o.add(key, new JsonArray());
        }
        return o.getAsJsonArray(key);
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    static int integer(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static Set<String> strings(JsonObject o, String key) {
        Set<String> out = new HashSet<>();
        for (JsonElement e : arr(o, key)) {
            out.add(e.getAsString());
        }
        return out;
    }

    String newId() {
        return UUID.randomUUID().toString();
    }

    String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    JsonObject userByToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : find("users", "id", id);
    }

    /** The subject and all below it, so a list asked for a parent also holds its children's items. */
    Set<String> subjectTree(String id) {
        Set<String> out = new HashSet<>();
        out.add(id.toLowerCase());
        boolean grew = true;
        while (grew) {
            grew = false;
            for (JsonObject s : list("subjects")) {
                String parent = text(s, "parentId");
                if (parent != null && out.contains(parent.toLowerCase()) && out.add(text(s, "id").toLowerCase())) {
                    grew = true;
                }
            }
        }
        return out;
    }

    static boolean inTree(Set<String> tree, String id) {
        return id != null && tree.contains(id.toLowerCase());
    }

    /** Sorts by the app's sorting text, e.g. "sort" or "creationTime desc"; the field name's case is ignored. */
    static void sort(List<JsonObject> list, String sorting) {
        if (sorting == null || sorting.trim().isEmpty()) {
            return;
        }
        String[] p = sorting.trim().split("\\s+");
        boolean desc = p.length > 1 && p[1].equalsIgnoreCase("desc");
        list.sort((a, b) -> {
            int c = compare(field(a, p[0]), field(b, p[0]));
            return desc ? -c : c;
        });
    }

    private static JsonElement field(JsonObject o, String name) {
        for (String k : o.keySet()) {
            if (k.equalsIgnoreCase(name)) {
                return o.get(k);
            }
        }
        return null;
    }

    private static int compare(JsonElement a, JsonElement b) {
        boolean na = a == null || !a.isJsonPrimitive(), nb = b == null || !b.isJsonPrimitive();
        if (na || nb) {
            // Items without the field go last.
            return Boolean.compare(na, nb);
        }
        JsonPrimitive x = a.getAsJsonPrimitive(), y = b.getAsJsonPrimitive();
        if (x.isNumber() && y.isNumber()) {
            return Double.compare(x.getAsDouble(), y.getAsDouble());
        }
        return x.getAsString().compareTo(y.getAsString());
    }

    /**
     * One page as PageBean {items, totalCount}. Takes skipCount/maxResultCount, or a 1-based page
     * with pageSize from callers that page by number.
     */
    static JsonObject page(List<JsonObject> all, Req r) {
        int size = Math.max(0, r.num("maxResultCount", r.num("pageSize", 10)));
        int skip = r.has("skipCount") ? r.num("skipCount", 0) : (r.num("page", 1) - 1) * size;
        skip = Math.max(0, skip);
        JsonArray items = new JsonArray();
        for (int i = skip; i < Math.min(all.size(), skip + size); i++) {
            items.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("items", items);
        page.addProperty("totalCount", all.size());
        return page;
    }
}
