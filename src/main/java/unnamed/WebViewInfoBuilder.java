/*
 * Builds WebViewInfo: the builder its new-builder operation returns.
 */
package unnamed;

public final class WebViewInfoBuilder extends MessageBuilder {
    public WebViewInfoBuilder() {
        super(WebViewInfo.DEFAULT_INSTANCE);
    }
}
