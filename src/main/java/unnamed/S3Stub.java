/*
 * The stub of the S3 speech service (speech.s3.S3StubbyClientConnectorService).
 */
package unnamed;

public final class S3Stub extends ServiceFactory {
    public S3Stub(RpcChannel channel, CallSettings callOptions) {
        super(channel, callOptions);
    }
}
