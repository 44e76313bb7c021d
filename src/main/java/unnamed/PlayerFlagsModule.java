package unnamed;

/**
 * A module of the component. The generated providers read {@link #marker} before they build a
 * binding of this module.
 */
public final class PlayerFlagsModule {
    public static int marker;

    private PlayerFlagsModule() {
    }
}
