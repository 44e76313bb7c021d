/*
 * Builds RequestFlags messages: RequestFlags' new-builder operation returns this class.
 */
package unnamed;

public final class RequestFlagsBuilder extends MessageBuilder {
    public RequestFlagsBuilder() {
        super(RequestFlags.DEFAULT_INSTANCE);
    }
}
