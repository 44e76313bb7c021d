package unnamed;

public final class LatencyEstimate {
    private static final double ALPHA = 0.7d;
    /**
     * Starts at 1000 s, so the first estimated rate is about 0.001 per second, well under any
     * limit.
     */
    public double estimatedInterarrival = 1000.0d;
    public Long lastEventTime = null;

    // Exponentially smoothed interarrival time in seconds, as if an event happened at the given time.
    public final double estimateDelay(long j) {
        Number number = this.lastEventTime;
        if (number == null) {
            throw new IllegalArgumentException("lastEventTime is null");
        }
        // The gap is clamped to 0.5 ms, so a clock going backwards never gives a zero or negative
        // gap. Example: estimate 1000, gap 2 s gives 0.3*2 + 0.7*1000 = 700.6.
        double max = Math.max((j - number.longValue()) / 1000.0d, 0.0005d);
        double d = this.estimatedInterarrival;
        return ((1.0d - ALPHA) * max) + (d * ALPHA);
    }
}
