package unnamed;

/**
 * Builds Toggle messages: Toggle's new-builder operation (ordinal 4) returns this class.
 */
public final class RouteBuilder extends bcqb implements bcrn {
    public RouteBuilder() {
        super(Toggle.DEFAULT_INSTANCE);
    }
}
