/*
 * The timing settings of a Onesie fetch: the media context they are read from.
 */
package unnamed;

public final class TimingInfo {
    public CacheContext config;

    public TimingInfo(CacheContext config) {
        this.config = config;
    }
}
