/*
 * The handler of player configs that carry a player extension (PlaybackEquivalence registers it):
 * the local descriptor of such a config is live when its extension says so (presence bit 2 of
 * presenceBits2, as the start request writes it); the extension holds nothing else a descriptor has.
 */
package unnamed;

public final class PlayerExtHandler extends ExtensionHandlerBase {
    public PlayerExtHandler() {
        super(PlayerExtension.extension);
    }

    @Override
    public PlaybackDescriptorMessage toLocalProto(PlayerConfigMessage message) {
        PlayerExtensionConfig config = (PlayerExtensionConfig) message.getExtension(PlayerExtension.extension);
        PlaybackDescriptorBuilder builder = (PlaybackDescriptorBuilder) PlaybackDescriptorMessage.defaultInstance.newBuilderForType();
        builder.ensureMutable();
        PlaybackDescriptorMessage descriptor = (PlaybackDescriptorMessage) builder.instance();
        descriptor.presenceBits2 |= 2;
        descriptor.live = config.live;
        return (PlaybackDescriptorMessage) builder.build();
    }
}
