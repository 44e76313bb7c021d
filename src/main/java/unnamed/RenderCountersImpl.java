/*
 * The render counters picked when experiment 45631854 and 45631292 are both on: they keep the
 * clock they are built with (RecorderFactory.createRecorder).
 */
package unnamed;

public final class RenderCountersImpl implements RenderCounters {
    public final Clock3 clock;

    public RenderCountersImpl(Clock3 clock) {
        this.clock = clock;
    }
}
