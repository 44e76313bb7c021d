/*
 * Wraps the builder of a NativeRequest while MiniAppWebBridge adds the request's value and
 * metadata.
 */
package unnamed;

public final class NativeRequestWrapper {
    public final NativeRequestBuilder builder;

    public NativeRequestWrapper(NativeRequestBuilder builder) {
        this.builder = builder;
    }
}
