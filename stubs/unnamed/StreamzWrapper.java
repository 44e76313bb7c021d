/*
 * Stands for the transport's Streamz metrics wrapper (Google's internal monitoring, not served):
 * this stand-in records no metric, so a flush has nothing to send.
 */
package unnamed;

public final class StreamzWrapper {
    public static final StreamzWrapper INSTANCE = new StreamzWrapper();

    private StreamzWrapper() {
    }

    public final void flush() {
    }
}
