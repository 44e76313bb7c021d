/*
 * The handler of player configs that carry a loop extension (PlaybackEquivalence registers it): the
 * local descriptor of such a config repeats (presence bit 0x80, as the start request writes repeat).
 */
package unnamed;

public final class LoopExtHandler extends ExtensionHandlerBase {
    public LoopExtHandler() {
        super(LoopExtension.extension);
    }

    @Override
    public PlaybackDescriptorMessage toLocalProto(PlayerConfigMessage message) {
        PlaybackDescriptorBuilder builder = (PlaybackDescriptorBuilder) PlaybackDescriptorMessage.defaultInstance.newBuilderForType();
        builder.ensureMutable();
        PlaybackDescriptorMessage descriptor = (PlaybackDescriptorMessage) builder.instance();
        descriptor.presenceBits |= 128;
        descriptor.repeat = true;
        return (PlaybackDescriptorMessage) builder.build();
    }
}
