package unnamed;

/** The CodecChoice of kind 1: no codec fits. */
public final class NoCodecChoice extends CodecChoice {
    public static final NoCodecChoice INSTANCE = new NoCodecChoice();

    private NoCodecChoice() {
    }

    @Override
    public int kind() {
        return 1;
    }
}
