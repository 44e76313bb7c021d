package unnamed;

/**
 * The flag state that samplers check before reading their sampling flags.
 */
public final class SamplerFlags {
    public static final FlagState instance = FlagState.INSTANCE;

    private SamplerFlags() {}
}
