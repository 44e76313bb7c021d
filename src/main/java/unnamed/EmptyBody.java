/*
 * The body of a request that sends none: no content type, no bytes.
 */
package unnamed;

public final class EmptyBody implements NetRequestBody {
    public static final EmptyBody INSTANCE = new EmptyBody();

    private EmptyBody() {
    }

    @Override
    public String getContentType() {
        return null;
    }

    @Override
    public byte[] getBytes() {
        return new byte[0];
    }
}
