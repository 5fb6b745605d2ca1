package app.room.callbacks;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Defers setting the database version to the stored value until a database is supplied; returns
 * null.
 */
public final class VersionFunction implements Function {
    public final int version;

    public VersionFunction(int version) {
        this.version = version;
    }

    @Override
    public final Object apply(Object $db) {
        AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase._lambda$setVersion$1(version,
                (SupportSQLiteDatabase) $db);
        return null;
    }
}
