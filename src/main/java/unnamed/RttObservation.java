/*
 * Abstract RTT sample: round-trip time in milliseconds, timestamp in milliseconds and the source
 * that produced it.
 */
package unnamed;

public abstract class RttObservation {
    public abstract int getRttMs();
    public abstract long getWhenMs();
    public abstract ObservationSource getSource();
}
