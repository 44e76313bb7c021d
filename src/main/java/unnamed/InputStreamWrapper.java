/*
 * Wraps an opened InputStream in a LazyHolder; null input throws NullPointerException from
 * requireNonNull instead.
 */
package unnamed;

import java.io.InputStream;
import java.util.Objects;

public final class InputStreamWrapper implements Function2 {
    @Override
    public final Object apply(Object input) {
        return new LazyHolder(Objects.requireNonNull((InputStream) input));
    }
}
