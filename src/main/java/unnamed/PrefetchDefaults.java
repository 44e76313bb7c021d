/*
 * Static holder for the prebuffer parameters and the two callback objects that
 * PrefetchController2.prefetchNext requires to be non-null before each prefetch. All three are
 * created once, in the class initializer. Instances have no fields, and equals, hashCode and
 * toString each throw NullPointerException, so an instance cannot be put in a hash collection or
 * printed.
 */
package unnamed;

/**
 * Default prefetch parameters and callbacks.
 */
public final class PrefetchDefaults extends AutoValueBase {
    // Default prefetch pre-buffer parameters
    public static final PlaybackStartState prefetchPrebufferParameters;

    // Default prefetch callbacks
    public static final NoDescriptorMutator prefetchCallbacks;

    // Default callback before a queued video transition
    public static final NoParametersMutator beforeQueuedVideoTransitionCallback;

    static {
        // Create default prefetch pre-buffer parameters
        PlaybackStartStateBuilder playbackStartBuilder = new PlaybackStartStateBuilder();

        // Configure the playback start state
        playbackStartBuilder.position = 0L;
        playbackStartBuilder.startMode = 1;

        // Set up the descriptor
        PlayerRequestConfigBuilder trackingDescriptorBuilder = new PlayerRequestConfigBuilder();
        trackingDescriptorBuilder.priority = 0;
        trackingDescriptorBuilder.loopMode = 1;
        // build uses the descriptor assigned last, which is the one built below.
        playbackStartBuilder.descriptor = trackingDescriptorBuilder.build();

        // prefetchNext copies position and descriptor from these parameters but sets prefetchMode
        // 2 on its own builder.
        playbackStartBuilder.prefetchMode = 1;

        trackingDescriptorBuilder = new PlayerRequestConfigBuilder();
        trackingDescriptorBuilder.priority = 0;
        trackingDescriptorBuilder.loopMode = 1;
        playbackStartBuilder.descriptor = trackingDescriptorBuilder.build();

        // Build the final playback start parameters
        prefetchPrebufferParameters = playbackStartBuilder.build();

        // Create callbacks
        prefetchCallbacks = new NoDescriptorMutator();
        beforeQueuedVideoTransitionCallback = new NoParametersMutator();
    }

    @Override
    public final boolean equals(Object obj) {
        // Always throws NullPointerException
        throw null;
    }

    @Override
    public final int hashCode() {
        // Always throws NullPointerException
        throw null;
    }

    @Override
    public final String toString() {
        // Always throws NullPointerException
        throw null;
    }
}
