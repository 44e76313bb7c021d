package unnamed;

/**
 * The error of a failed request as a network annotation records it: the server's error code and the
 * type URLs of the details it sent.
 */
public final class ErrorDetails {
    public final int code;
    public final ReadOnlyList typeUrls;

    public ErrorDetails(int code, ReadOnlyList typeUrls) {
        this.code = code;
        this.typeUrls = typeUrls;
    }
}
