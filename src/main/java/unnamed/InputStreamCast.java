/*
 * Returns its input cast to InputStream; any other type throws ClassCastException.
 */
package unnamed;

import java.io.InputStream;

public final class InputStreamCast implements Function2 {
    @Override
    public final Object apply(Object input) {
        return (InputStream) input;
    }
}
