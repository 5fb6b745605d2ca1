/*
 * Wraps an SQL string and its bind arguments as a Function: apply casts its argument to
 * SupportSQLiteDatabase, runs execSQL with both and returns null.
 */
package app.room.callbacks;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ExecSqlWithArgsFunction implements Function {
    public final String sql;
    public final Object[] args;

    public ExecSqlWithArgsFunction(String sql, Object[] args) {
        this.sql = sql;
        this.args = args;
    }

    @Override
    public final Object apply(Object db) {
        ((SupportSQLiteDatabase) db).execSQL(sql, args);
        return null;
    }
}
