/*
 * The stream request config of the online requester: xplatFlags reads the experiment that picks
 * the stream request mode.
 */
package unnamed;

public class StreamConfig {
    public final FlagReader xplatFlags;

    public StreamConfig(FlagReader xplatFlags) {
        this.xplatFlags = xplatFlags;
    }
}
