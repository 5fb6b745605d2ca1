/*
 * Holds a cache size as a Function: apply casts its argument to SupportSQLiteDatabase, passes the
 * size to setMaxSqlCacheSize and returns null.
 */
package app.room.callbacks;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MaxSqlCacheSizeFunction implements Function {
    public final int cacheSize;

    public MaxSqlCacheSizeFunction(int cacheSize) {
        this.cacheSize = cacheSize;
    }

    @Override
    public final Object apply(Object db) {
        ((SupportSQLiteDatabase) db).setMaxSqlCacheSize(cacheSize);
        return null;
    }
}
