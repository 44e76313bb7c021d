/*
 * The render counters picked when experiment 45631854 is on and 45631292 is not: they keep
 * nothing (RecorderFactory.createRecorder).
 */
package unnamed;

public final class RenderCountersNoop implements RenderCounters {
}
