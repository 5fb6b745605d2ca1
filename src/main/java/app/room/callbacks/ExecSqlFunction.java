/*
 * Wraps one SQL string as a Function: apply casts its argument to SupportSQLiteDatabase, runs
 * execSQL on it and returns null.
 */
package app.room.callbacks;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ExecSqlFunction implements Function {
    public final String sql;

    public ExecSqlFunction(String sql) {
        this.sql = sql;
    }

    @Override
    public final Object apply(Object db) {
        ((SupportSQLiteDatabase) db).execSQL(sql);
        return null;
    }
}
