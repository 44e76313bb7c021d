/*
 * Builds TwoFactorLocationMessage: the builder its new-builder operation returns.
 */
package unnamed;

public final class TwoFactorLocationMessageBuilder extends MessageBuilder {
    public TwoFactorLocationMessageBuilder() {
        super(TwoFactorLocationMessage.DEFAULT_INSTANCE);
    }
}
