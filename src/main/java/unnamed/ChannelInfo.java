/*
 * The release channel this build of the app belongs to.
 */
package unnamed;

public final class ChannelInfo {
    public final ChannelType channel;

    public ChannelInfo(ChannelType channel) {
        this.channel = channel;
    }
}
