/*
 * The error categories under the name OnesieRequestManager gives them: ONESIE is ErrorCategory's.
 */
package unnamed;

public final class ErrorDomain {
    public static final ErrorCategory ONESIE = ErrorCategory.ONESIE;

    private ErrorDomain() {
    }
}
