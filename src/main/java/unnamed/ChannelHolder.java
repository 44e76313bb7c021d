/*
 * Wraps a CloudChannel so that it can be handed to a ChannelBinding.
 */
package unnamed;

final class ChannelHolder {
	final CloudChannel channel;
	
	public ChannelHolder(CloudChannel cloudChannel) {
		channel = cloudChannel;
	}
}
