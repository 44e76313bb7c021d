/*
 * Builds GetSettingRequestMessage: the builder its new-builder operation returns.
 */
package unnamed;

public final class AltRequestContextBuilder extends MessageBuilder {
    public AltRequestContextBuilder() {
        super(GetSettingRequestMessage.DEFAULT_INSTANCE);
    }
}
