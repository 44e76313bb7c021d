/*
 * A native request as an entity of the mini app's entity channel: it is stored under the
 * request's key.
 */
package unnamed;

public final class ProtoBox {
    public final NativeRequest request;

    public ProtoBox(NativeRequest request) {
        this.request = request;
    }
}
