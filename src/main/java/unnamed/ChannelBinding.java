/*
 * Ties a browser channel client's char sink to the channel it serves: the client whose bind and
 * hanging-get bodies the sink takes, and the holder of the CloudChannel they are for.
 */
package unnamed;

public final class ChannelBinding {
    public final BrowserChannelClient client;
    public final ChannelHolder channelHolder;

    public ChannelBinding(BrowserChannelClient client, ChannelHolder channelHolder) {
        this.client = client;
        this.channelHolder = channelHolder;
    }
}
