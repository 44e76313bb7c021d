/*
 * The player flags that the media request factories read (InnertubeMediaRequestFactory,
 * RequestFactoryFactory, through ClockHolder.flagsProvider): listenerEnabled tells whether requests
 * report to the bound bandwidth listener (else BandwidthListener.NO_OP).
 */
package unnamed;

public final class PlayerFlags2 {
    public final boolean listenerEnabled;

    public PlayerFlags2(boolean listenerEnabled) {
        this.listenerEnabled = listenerEnabled;
    }
}
