package unnamed;

// Converts and compares player configs that carry a particular extension
public interface ExtensionHandler {

    // Extension that identifies the configs handled here
    GeneratedMessageLite.GeneratedExtension getExtensionDescriptor();

    // Maps the config to a local descriptor proto
    PlaybackDescriptorMessage toLocalProto(PlayerConfigMessage message);

    // Normalizes the config before it is compared
    PlayerConfigMessage normalize(PlayerConfigMessage message);

    // Extension dependent equivalence
    boolean isEquivalent(PlayerConfigMessage first, PlayerConfigMessage second);
}
