/*
 * Holds one flag as a Function: apply casts its argument to SupportSQLiteDatabase, turns foreign
 * key constraints on or off to match, and returns null.
 */
package app.room.callbacks;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ForeignKeyFunction implements Function {
    public final boolean enabled;

    public ForeignKeyFunction(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object apply(Object db) {
        ((SupportSQLiteDatabase) db).setForeignKeyConstraintsEnabled(enabled);
        return null;
    }
}
