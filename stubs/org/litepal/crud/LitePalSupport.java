// Stand-in for LitePal's org.litepal.crud.LitePalSupport: the base of models kept in their own table.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;

/**
 * A model extends this class and may declare its own {@code private long id} with a getter: the
 * row id is written into that field on save and on load.
 */
public class LitePalSupport {

    /** The row id, also kept here so that models without an id field still update their row. */
    long baseObjId;

    /** Inserts the model, or updates its row when it was saved or loaded before. */
    public boolean save() {
        SQLiteDatabase db = Tables.db(getClass());
        String table = Tables.name(getClass());
        ContentValues values = Tables.values(this);
        long id = currentId();
        if (id > 0 && db.update(table, values, "id = ?", new String[]{String.valueOf(id)}) > 0) {
            return true;
        }
        // "id" as the null-column hack lets a model without other columns insert a row too.
        long newId = db.insert(table, "id", values);
        if (newId == -1) {
            return false;
        }
        assignId(newId);
        return true;
    }

    /** Updates every row that matches the conditions, or inserts the model when none does. */
    public boolean saveOrUpdate(String... conditions) {
        if (conditions == null || conditions.length == 0) {
            return save();
        }
        SQLiteDatabase db = Tables.db(getClass());
        String table = Tables.name(getClass());
        String where = Tables.clause(conditions);
        String[] args = Tables.args(conditions);
        long firstId = -1;
        try (Cursor c = db.query(table, new String[]{"id"}, where, args, null, null, "id", "1")) {
            if (c.moveToFirst()) {
                firstId = c.getLong(0);
            }
        }
        if (firstId == -1) {
            return save();
        }
        db.update(table, Tables.values(this), where, args);
        assignId(firstId);
        return true;
    }

    private long currentId() {
        Field f = Tables.idField(getClass());
        Long id = f == null ? null : Tables.readId(this, f);
        return id != null && id > 0 ? id : baseObjId;
    }

    private void assignId(long id) {
        baseObjId = id;
        Field f = Tables.idField(getClass());
        if (f != null) {
            Tables.setNumber(this, f, id);
        }
    }
}
