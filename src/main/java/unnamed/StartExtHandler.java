/*
 * The handler of player configs that carry a start extension (PlaybackEquivalence registers it): the
 * local descriptor of such a config plays the extension's video (presence bit 1, as the start
 * request writes a video id); the start request then writes the config's own values onto it.
 */
package unnamed;

public final class StartExtHandler extends ExtensionHandlerBase {
    public StartExtHandler() {
        super(StartExtension.extension);
    }

    @Override
    public PlaybackDescriptorMessage toLocalProto(PlayerConfigMessage message) {
        StartExtension start = (StartExtension) message.getExtension(StartExtension.extension);
        PlaybackDescriptorBuilder builder = (PlaybackDescriptorBuilder) PlaybackDescriptorMessage.defaultInstance.newBuilderForType();
        builder.ensureMutable();
        PlaybackDescriptorMessage descriptor = (PlaybackDescriptorMessage) builder.instance();
        descriptor.presenceBits |= 1;
        descriptor.videoId = start.videoId;
        return (PlaybackDescriptorMessage) builder.build();
    }
}
