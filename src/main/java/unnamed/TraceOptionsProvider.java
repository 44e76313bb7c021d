/*
 * Factory that returns a new TraceOptions on each get call.
 */
package unnamed;

public final class TraceOptionsProvider implements Factory {
    @Override
    public final Object get() {
        return new TraceOptions(0);
    }
}
