/*
 * The builder of a ScreenInfo: ScreenInfo's new-builder operation returns this class.
 */
package unnamed;

public final class ScreenInfoBuilder extends MessageBuilder {
    public ScreenInfoBuilder() {
        super(ScreenInfo.DEFAULT_INSTANCE);
    }
}
