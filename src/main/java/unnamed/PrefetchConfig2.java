/*
 * The client config of the watch-next race (ClientConfig.prefetchConfig): whether a watch-next
 * request is raced against the remote request at all, and the race's delay (delayMs, when
 * presence bit 0x2000000 is set).
 */
package unnamed;

public class PrefetchConfig2 {
    public static final PrefetchConfig2 DEFAULT = new PrefetchConfig2();
    public boolean enabled;
    public int presenceBits;
    public long delayMs;
}
