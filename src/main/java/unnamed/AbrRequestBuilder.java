/*
 * Builder for AbrRequest that starts from its shared default instance.
 */
package unnamed;

public final class AbrRequestBuilder extends MessageBuilder {
    public AbrRequestBuilder() {
        super(AbrRequest.DEFAULT_INSTANCE);
    }
}
