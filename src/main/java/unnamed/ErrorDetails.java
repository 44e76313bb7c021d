package unnamed;

/**
 * The error of a failed request as a network annotation records it: the server's error code and the
 * type URLs of the details it sent.
 */
public final class ErrorDetails {
    /** No details: code 0 and no type URLs (what an error command without details reports). */
    public static final ErrorDetails a = new ErrorDetails(0, ReadOnlyList.copyOf(java.util.Collections.emptyList()));

    public final int code;
    public final ReadOnlyList typeUrls;

    public ErrorDetails(int code, ReadOnlyList typeUrls) {
        this.code = code;
        this.typeUrls = typeUrls;
    }
}
