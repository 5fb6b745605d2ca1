package app.room.callbacks;

import androidx.arch.core.util.Function;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Hands the supplied database to the room database's b method; returns null.
 */
public final class RoomDatabaseCreateFunction implements Function {
    public final RoomDatabase database;

    public RoomDatabaseCreateFunction(RoomDatabase database) {
        this.database = database;
    }
    @Override
    public final Object apply(Object db) {
        database.b((SupportSQLiteDatabase) db);
        return null;
    }
}
