// Stand-in for LitePal's table management: one SQLite table per model class, built from its fields.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** Shared by LitePal, FluentQuery and LitePalSupport; not part of the callers' API. */
public final class Tables {

    /**
     * The name is fixed here. The library takes it from litepal.xml.
     */
    private static final String DB_NAME = "litepal.db";
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> ready = new HashSet<>();
    private static final Map<Class<?>, Map<String, Field>> columnCache = new HashMap<>();

    private Tables() {
    }

    public static synchronized void init(Context context) {
        if (helper != null) {
            return;
        }
        // Tables are created per model on first use, so the schema itself needs no versions.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** The database with the model's table in place, its columns matching the model's fields. */
    public static synchronized SQLiteDatabase db(Class<?> model) {
        if (helper == null) {
            throw new IllegalStateException("LitePal.initialize(Context) has not been called");
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        // Each model's table, and any columns for fields added since, are made on first use, and
        // removed fields keep their columns. The library changes the schema only when the version
        // in litepal.xml rises, and then it also drops columns and tables that are no longer
        // mapped.
        if (!ready.contains(model)) {
            String table = name(model);
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(table)
                    .append("\" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : columns(model).values()) {
                sql.append(", \"").append(f.getName()).append("\" ").append(sqlType(f.getType()));
            }
            db.execSQL(sql.append(')').toString());
            // A table from an older model lacks the fields added since: add them as columns.
            Set<String> existing = new HashSet<>();
            try (Cursor c = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
                while (c.moveToNext()) {
                    existing.add(c.getString(1).toLowerCase(Locale.ROOT));
                }
            }
            for (Map.Entry<String, Field> e : columns(model).entrySet()) {
                if (!existing.contains(e.getKey())) {
                    db.execSQL("ALTER TABLE \"" + table + "\" ADD COLUMN \"" + e.getValue().getName() + "\" "
                            + sqlType(e.getValue().getType()));
                }
            }
            ready.add(model);
        }
        return db;
    }

    public static String name(Class<?> model) {
        return model.getSimpleName();
    }

    public static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    public static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    public static <T> List<T> query(Class<T> model, String where, String[] args, String orderBy, String limit) {
        List<T> rows = new ArrayList<>();
        try (Cursor c = db(model).query(name(model), null, where, args, null, null, orderBy, limit)) {
            Map<String, Field> columns = columns(model);
            Field idField = idField(model);
            while (c.moveToNext()) {
                T row = newInstance(model);
                for (int i = 0; i < c.getColumnCount(); i++) {
                    String column = c.getColumnName(i);
                    if ("id".equalsIgnoreCase(column)) {
                        long id = c.getLong(i);
                        if (row instanceof LitePalSupport) {
                            ((LitePalSupport) row).baseObjId = id;
                        }
                        if (idField != null) {
                            setNumber(row, idField, id);
                        }
                    } else {
                        Field f = columns.get(column.toLowerCase(Locale.ROOT));
                        if (f != null && !c.isNull(i)) {
                            read(row, f, c, i);
                        }
                    }
                }
                rows.add(row);
            }
        }
        return rows;
    }

    /** The model's persisted fields keyed by lower-cased name; the id is the table's key, not a column. */
    static synchronized Map<String, Field> columns(Class<?> model) {
        Map<String, Field> map = columnCache.get(model);
        if (map != null) {
            return map;
        }
        map = new LinkedHashMap<>();
        for (Class<?> c = model; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                // @Column annotations are not read here, so a field marked ignore = true is still
                // stored, and the unique, nullable and default settings have no effect.
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                        || "id".equalsIgnoreCase(f.getName()) || sqlType(f.getType()) == null) {
                    continue;
                }
                f.setAccessible(true);
                // SQLite names are case-insensitive, so a subclass field hides a same-named one above.
                map.putIfAbsent(f.getName().toLowerCase(Locale.ROOT), f);
            }
        }
        columnCache.put(model, map);
        return map;
    }

    static Field idField(Class<?> model) {
        for (Class<?> c = model; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if ("id".equalsIgnoreCase(f.getName()) && !Modifier.isStatic(f.getModifiers())
                        && (f.getType() == long.class || f.getType() == int.class
                        || f.getType() == Long.class || f.getType() == Integer.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    static ContentValues values(Object row) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(row.getClass()).values()) {
                Object v = f.get(row);
                String key = f.getName();
                if (v == null) {
                    values.putNull(key);
                } else if (v instanceof Boolean) {
                    values.put(key, (Boolean) v);
                } else if (v instanceof Integer || v instanceof Short || v instanceof Byte) {
                    values.put(key, ((Number) v).intValue());
                } else if (v instanceof Long) {
                    values.put(key, (Long) v);
                } else if (v instanceof Float) {
                    values.put(key, (Float) v);
                } else if (v instanceof Double) {
                    values.put(key, (Double) v);
                } else {
                    values.put(key, String.valueOf(v));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    static void setNumber(Object row, Field f, long value) {
        try {
            if (f.getType() == int.class || f.getType() == Integer.class) {
                f.set(row, (int) value);
            } else {
                f.set(row, value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Long readId(Object row, Field f) {
        try {
            Object v = f.get(row);
            return v == null ? null : ((Number) v).longValue();
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Date and byte[] fields get no type here, so columns skips them and they are not stored. The
     * library keeps a Date as a long and a byte[] as a BLOB.
     */
    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class
                || t == boolean.class || t == Boolean.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        if (t == String.class || t == char.class || t == Character.class) {
            return "TEXT";
        }
        return null;
    }

    private static void read(Object row, Field f, Cursor c, int i) {
        Class<?> t = f.getType();
        try {
            if (t == int.class || t == Integer.class) {
                f.set(row, c.getInt(i));
            } else if (t == long.class || t == Long.class) {
                f.set(row, c.getLong(i));
            } else if (t == short.class || t == Short.class) {
                f.set(row, c.getShort(i));
            } else if (t == byte.class || t == Byte.class) {
                f.set(row, (byte) c.getInt(i));
            } else if (t == boolean.class || t == Boolean.class) {
                f.set(row, c.getInt(i) != 0);
            } else if (t == float.class || t == Float.class) {
                f.set(row, c.getFloat(i));
            } else if (t == double.class || t == Double.class) {
                f.set(row, c.getDouble(i));
            } else if (t == char.class || t == Character.class) {
                String s = c.getString(i);
                if (!s.isEmpty()) {
                    f.set(row, s.charAt(0));
                }
            } else {
                f.set(row, c.getString(i));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> T newInstance(Class<T> model) {
        try {
            java.lang.reflect.Constructor<T> ctor = model.getDeclaredConstructor();
            ctor.setAccessible(true);
            return ctor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(model.getName() + " needs a no-argument constructor", e);
        }
    }
}
