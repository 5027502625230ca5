// Stand-in for LitePal's org.litepal.LitePal: the static entry point, over Android's SQLite.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;

import org.litepal.crud.Tables;

import java.util.List;

public final class LitePal {

    private LitePal() {
    }

    /**
     * Nothing is read from litepal.xml here. The library takes the database name, version and
     * mapped models from that file.
     */
    public static void initialize(Context context) {
        Tables.init(context);
    }

    /** conditions[0] is the where clause with ? marks, the rest are its arguments. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static <T> T find(Class<T> modelClass, long id) {
        List<T> rows = Tables.query(modelClass, "id = ?", new String[]{String.valueOf(id)}, null, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static int delete(Class<?> modelClass, long id) {
        return Tables.db(modelClass).delete(Tables.name(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }

    public static int update(Class<?> modelClass, ContentValues values, long id) {
        return Tables.db(modelClass).update(Tables.name(modelClass), values, "id = ?", new String[]{String.valueOf(id)});
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return Tables.db(modelClass).update(Tables.name(modelClass), values, Tables.clause(conditions), Tables.args(conditions));
    }
}
