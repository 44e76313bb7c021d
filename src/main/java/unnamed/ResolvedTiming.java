/*
 * A Timing resolved by a TimingConverter: c is the time in microseconds (StateTimestampTracker
 * divides it by 1000 for milliseconds).
 */
package unnamed;

public final class ResolvedTiming {
    public final long c;

    public ResolvedTiming(long timeMicros) {
        this.c = timeMicros;
    }
}
