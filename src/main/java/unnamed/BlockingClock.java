/*
 * The clock an ad layout's entry block is timed by: the current time (clock.getNow(), wall time in
 * ms) and when the last block was (lastBlockedAt, in the same ms; -1 while there has been none).
 */
package unnamed;

public final class BlockingClock {
    public final Clock clock;
    public long lastBlockedAt = -1L;

    public BlockingClock(Clock clock) {
        this.clock = clock;
    }
}
