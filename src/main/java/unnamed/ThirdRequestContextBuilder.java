/*
 * Builds ThirdRequestMessage: the builder its new-builder operation returns.
 */
package unnamed;

public final class ThirdRequestContextBuilder extends MessageBuilder {
    public ThirdRequestContextBuilder() {
        super(ThirdRequestMessage.DEFAULT_INSTANCE);
    }
}
