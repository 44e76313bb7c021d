/*
 * The frequency cap of ad break requests: when the last break was filled (epoch milliseconds, by
 * its own clock) and for which content video id. AdBreakFulfillmentFunction drops a break of the
 * same content asked for within the cap after that time.
 */
package unnamed;

public final class FrequencyCapState {
    public final Clock clock;
    public long lastFillTime;
    public String lastContentId;

    public FrequencyCapState(Clock clock) {
        this.clock = clock;
    }
}
