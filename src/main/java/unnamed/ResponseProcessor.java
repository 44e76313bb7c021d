/*
 * Processes the responses of innertube requests; its clock times the processing and dates the
 * cache entries it writes.
 */
package unnamed;

public final class ResponseProcessor {
    public final Clock clock;

    public ResponseProcessor(Clock clock) {
        this.clock = clock;
    }
}
