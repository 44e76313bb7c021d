/*
 * Builds SetSettingRequestMessage: the builder its new-builder operation returns.
 */
package unnamed;

public final class RequestContextBuilder extends MessageBuilder {
    public RequestContextBuilder() {
        super(SetSettingRequestMessage.DEFAULT_INSTANCE);
    }
}
