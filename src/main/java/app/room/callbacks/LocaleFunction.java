/*
 * Holds a Locale as a Function: apply casts its argument to SupportSQLiteDatabase, sets that
 * locale on the database and returns null.
 */
package app.room.callbacks;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Locale;

public final class LocaleFunction implements Function {
    public final Locale locale;

    public LocaleFunction(Locale locale) {
        this.locale = locale;
    }

    @Override
    public final Object apply(Object db) {
        ((SupportSQLiteDatabase) db).setLocale(locale);
        return null;
    }
}
