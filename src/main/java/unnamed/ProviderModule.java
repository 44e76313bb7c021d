package unnamed;

/**
 * A module of the component. The generated providers read {@link #marker} before they build a
 * binding of this module.
 */
public final class ProviderModule {
    public static int marker;

    private ProviderModule() {
    }
}
