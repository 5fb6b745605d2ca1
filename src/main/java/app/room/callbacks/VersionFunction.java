/*
 * Holds a version number as a Function: apply casts its argument to SupportSQLiteDatabase, calls
 * setVersion with it and returns null.
 */
package app.room.callbacks;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class VersionFunction implements Function {
    public final int version;

    public VersionFunction(int version) {
        this.version = version;
    }

    @Override
    public final Object apply(Object db) {
        ((SupportSQLiteDatabase) db).setVersion(version);
        return null;
    }
}
