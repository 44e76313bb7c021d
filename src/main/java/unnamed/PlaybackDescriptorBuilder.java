package unnamed;

public final class PlaybackDescriptorBuilder extends bcqb implements bcrn {
    public PlaybackDescriptorBuilder() {
        super(PlaybackDescriptorMessage.DEFAULT_INSTANCE);
    }
}
