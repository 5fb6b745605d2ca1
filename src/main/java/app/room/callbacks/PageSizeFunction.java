/*
 * Holds a page size as a Function: apply casts its argument to SupportSQLiteDatabase, passes the
 * long to setPageSize and returns null.
 */
package app.room.callbacks;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class PageSizeFunction implements Function {
    public final long pageSize;

    public PageSizeFunction(long pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public final Object apply(Object db) {
        ((SupportSQLiteDatabase) db).setPageSize(pageSize);
        return null;
    }
}
