/*
 * Builds ScreenProto: the builder its new-builder operation returns.
 */
package unnamed;

public final class ScreenBuilder extends MessageBuilder {
    public ScreenBuilder() {
        super(ScreenProto.DEFAULT_INSTANCE);
    }
}
