/*
 * The answer to a DRM provisioning or key request: the response bytes the platform MediaDrm is
 * given.
 */
package unnamed;

public final class ResponseData {
    public final byte[] value;

    public ResponseData(byte[] value) {
        this.value = value;
    }
}
