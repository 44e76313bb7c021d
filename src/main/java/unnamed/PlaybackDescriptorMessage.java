package unnamed;

public final class PlaybackDescriptorMessage extends bcqi implements bcrn {
    public static final PlaybackDescriptorMessage defaultInstance = new PlaybackDescriptorMessage();
    public static final PlaybackDescriptorMessage DEFAULT_INSTANCE = defaultInstance;
    @Override
    protected final Object dynamicMethod(final bcqh methodToInvoke, final Object obj, final Object unusedArg) { return null; }
}
