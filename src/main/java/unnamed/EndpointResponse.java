/* The raw bytes of an endpoint's response. */
package unnamed;

public class EndpointResponse {
    private final byte[] bytes;

    public EndpointResponse(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
