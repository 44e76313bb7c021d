/*
 * Single-method listener that receives a RequestBuilder; EMPTY is a shared zero-length array.
 */
package unnamed;

public interface RequestBuilderListener {
    public static final RequestBuilderListener[] EMPTY = new RequestBuilderListener[0];

    void onRequestBuilt(RequestBuilder builder);
}
