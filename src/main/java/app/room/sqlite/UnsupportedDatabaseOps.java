/*
 * Static database helpers: isWriteAheadLoggingEnabled reports false whatever the database's state,
 * and execSQL with bind arguments always throws UnsupportedOperationException.
 */
package app.room.sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class UnsupportedDatabaseOps {
    public static boolean isWriteAheadLoggingEnabled(SupportSQLiteDatabase db) {
        return false; // no-op
    }

    public static void execSQL(SupportSQLiteDatabase db, String sql, Object[] args) {
        throw new UnsupportedOperationException();
    }
}
