/*
 * A stateless Function whose apply ignores its argument and returns null, shared through INSTANCE.
 */
package app.room.callbacks;

import androidx.arch.core.util.Function;

public final class PokeOpenFunction implements Function {
    public static final PokeOpenFunction INSTANCE = new PokeOpenFunction();

    @Override
    public final Object apply(Object db) {
        return null;
    }
}
