/*
 * Shared root span; it starts clockless, and the TraceState constructor may replace it with its
 * own root.
 */
package unnamed;

public final class RootSpanHolder {
    public static volatile TraceSpan rootSpan = new TraceSpan((Clock3) null);
}
