package unnamed;

/**
 * Builds Header messages: Header's new-builder operation (ordinal 4) returns this class.
 */
public final class ConfigMessageBuilder2 extends bcqb implements bcrn {
    public ConfigMessageBuilder2() {
        super(Header.DEFAULT_INSTANCE);
    }
}
