package app.room.callbacks;

import androidx.arch.core.util.Function;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Hands the supplied database to the room database's a method; returns null.
 */
public final class RoomDatabaseOpenFunction implements Function {
    public final RoomDatabase database;

    public RoomDatabaseOpenFunction(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public final Object apply(Object db) {
        database.a((SupportSQLiteDatabase) db);
        return null;
    }
}
