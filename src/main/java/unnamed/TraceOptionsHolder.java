/*
 * Static shared factory instance that produces TraceOptions.
 */
package unnamed;

public final class TraceOptionsHolder {
    public static final TraceOptionsProvider OPTIONS = new TraceOptionsProvider();
}
