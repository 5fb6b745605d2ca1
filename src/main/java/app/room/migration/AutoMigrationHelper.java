/*
 * Provides a static hook taking an AutoMigrationSpec and a database; both arguments are left
 * untouched.
 */
package app.room.migration;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AutoMigrationHelper {
    // Default implementation: nothing to do.
    public static void applyAutoMigration(AutoMigrationSpec spec, SupportSQLiteDatabase db) {}
}
