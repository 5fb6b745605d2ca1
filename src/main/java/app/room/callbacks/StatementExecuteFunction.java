/*
 * A stateless Function shared through INSTANCE: apply casts its argument to
 * SupportSQLiteStatement, runs execute on it and returns null.
 */
package app.room.callbacks;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StatementExecuteFunction implements Function {
    public static final StatementExecuteFunction INSTANCE = new StatementExecuteFunction();

    @Override
    public final Object apply(Object statement) {
        ((SupportSQLiteStatement) statement).execute();
        return null;
    }
}
