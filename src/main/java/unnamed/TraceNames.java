/*
 * Builds a trace name string from a context's name and an optional suffix.
 */
package unnamed;

import java.util.Objects;

public final class TraceNames {
    public static final String appendName(NamedTraceContext context, String suffix) {
        String str;
        // An empty suffix returns the name's value and throws NullPointerException if that value
        // is null; otherwise the suffix follows String.valueOf of the TraceName object itself, not
        // its value.
        if (suffix.length() == 0) {
            str = context.name.value;
            str.getClass();
        } else {
            TraceName name = context.name;
            Objects.toString(name);
            str = String.valueOf(name).concat(suffix);
        }
        return str;
    }
}
