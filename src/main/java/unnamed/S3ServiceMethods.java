/*
 * The S3 speech service's method descriptors. The bidirectional S3Bidi method is built on first
 * use, under this class's lock, and kept here.
 */
package unnamed;

public final class S3ServiceMethods {
    public static volatile RpcMethodDescriptor bidiMethod;

    private S3ServiceMethods() {
    }
}
