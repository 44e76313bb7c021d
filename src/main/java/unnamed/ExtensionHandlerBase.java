/*
 * What PlaybackEquivalence's four handlers share: each handles the player configs that carry its
 * one extension. A config is normalized to that extension alone (the part of it that names the
 * playback), and two configs are equivalent when their extensions are equal. The local descriptor
 * is the empty one unless the extension holds something a descriptor has (the handler says so).
 */
package unnamed;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ExtensionHandlerBase implements ExtensionHandler {
    private final GeneratedMessageLite.GeneratedExtension extension;

    protected ExtensionHandlerBase(GeneratedMessageLite.GeneratedExtension extension) {
        this.extension = extension;
    }

    @Override
    public final GeneratedMessageLite.GeneratedExtension getExtensionDescriptor() {
        return extension;
    }

    @Override
    public PlaybackDescriptorMessage toLocalProto(PlayerConfigMessage message) {
        return PlaybackDescriptorMessage.defaultInstance;
    }

    @Override
    public final PlayerConfigMessage normalize(PlayerConfigMessage message) {
        PlayerConfigBuilder builder = (PlayerConfigBuilder) PlayerConfigMessage.DEFAULT_INSTANCE.newBuilderForType();
        builder.setExtension(extension, message.getExtension(extension));
        return (PlayerConfigMessage) builder.build();
    }

    @Override
    public final boolean isEquivalent(PlayerConfigMessage first, PlayerConfigMessage second) {
        return first.getExtension(extension).equals(second.getExtension(extension));
    }
}
