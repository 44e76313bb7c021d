/*
 * The timing an ad break request carries: the clock it is timed by and the time (epoch
 * milliseconds) its handler started, which every request of that handler shares.
 */
package unnamed;

public final class RequestTiming {
    public final Clock3 clock;
    public final long startTime;

    public RequestTiming(Clock3 clock, long startTime) {
        this.clock = clock;
        this.startTime = startTime;
    }
}
