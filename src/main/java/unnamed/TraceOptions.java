/*
 * Options object with no state; the int constructor ignores its argument.
 */
package unnamed;

public final class TraceOptions {
    public TraceOptions() {
    }

    public TraceOptions(int ignored) {
        this();
    }
}
