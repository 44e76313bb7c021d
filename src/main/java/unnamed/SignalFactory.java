package unnamed;

/**
 * Makes the signal its builder describes.
 */
public final class SignalFactory {
    public final SignalBuilder builder;

    public SignalFactory(SignalBuilder builder) {
        this.builder = builder;
    }
}
