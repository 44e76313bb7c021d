/*
 * Builds a HttpResponseInfo; it starts from the shared default instance.
 */
package unnamed;

public final class HttpResponseInfoBuilder extends MessageBuilder {
    public HttpResponseInfoBuilder() {
        super(HttpResponseInfo.defaultInstance);
    }
}
