/*
 * An immutable round-trip-time sample that holds the RTT in milliseconds, the timestamp in
 * milliseconds and the observation source. It is the concrete RttObservation that the RTT listener
 * builds and publishes. Equality compares the three values through the RttObservation getters, so
 * it can match any subclass that reports the same values.
 */
package unnamed;

final class CronetRttObservation extends RttObservation {
    private final int rttMs;
    private final long whenMs;
    private final ObservationSource source;

    public CronetRttObservation(int rtt, long when, ObservationSource source) {
        this.rttMs = rtt;
        this.whenMs = when;
        this.source = source;
    }

    @Override
    public final int getRttMs() {
        return this.rttMs;
    }

    @Override
    public final long getWhenMs() {
        return this.whenMs;
    }

    @Override
    public final ObservationSource getSource() {
        return this.source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RttObservation) {
            RttObservation other = (RttObservation) obj;
            return this.rttMs == other.getRttMs()
                    && this.whenMs == other.getWhenMs()
                    && this.source.equals(other.getSource());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with the multiplier 1000003. The long timestamp is folded into an int
        // by XOR-ing its high and low halves: whenMs = 4294967301 (2^32 + 5) gives 1 ^ 4294967301
        // = 4294967300, which casts to 4.
        int rttHash = this.rttMs ^ 1000003;
        long when = this.whenMs;
        int multiplier = 1000003;
        int whenHash = (int) ((when >>> 32) ^ when);
        return ((rttHash * multiplier) ^ whenHash) * multiplier ^ this.source.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the source's numeric field rather than its enum name.
        String sourceStr = Integer.toString(this.source.number);
        return "CronetRttObservation{rttMs=" + this.rttMs
                + ", whenMs=" + this.whenMs
                + ", source=" + sourceStr + "}";
    }
}
