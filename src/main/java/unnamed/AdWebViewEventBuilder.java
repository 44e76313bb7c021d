/*
 * Builds a AdWebViewEvent; it starts from the shared default instance.
 */
package unnamed;

public final class AdWebViewEventBuilder extends MessageBuilder {
    public AdWebViewEventBuilder() {
        super(AdWebViewEvent.defaultInstance);
    }
}
