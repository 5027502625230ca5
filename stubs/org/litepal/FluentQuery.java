// Stand-in for LitePal's org.litepal.FluentQuery: a where/order query run against one model's table.
package org.litepal;

import android.database.DatabaseUtils;

import org.litepal.crud.Tables;

import java.util.List;

public class FluentQuery {

    private String[] conditions;
    private String orderBy;

    /**
     * This is package-private here, while the library's FluentQuery.where is public.
     */
    FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return Tables.query(modelClass, Tables.clause(conditions), Tables.args(conditions), orderBy, null);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> rows = Tables.query(modelClass, Tables.clause(conditions), Tables.args(conditions), orderBy, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    public int count(Class<?> modelClass) {
        return (int) DatabaseUtils.queryNumEntries(Tables.db(modelClass), Tables.name(modelClass),
                Tables.clause(conditions), Tables.args(conditions));
    }
}
