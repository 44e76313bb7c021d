/*
 * A bind refused with 401, with the reason the response body names (UNKNOWN when it names none).
 */
package unnamed;

public final class UnauthorizedException extends Exception {
    public final UnauthorizedReason reason;

    public UnauthorizedException(UnauthorizedReason reason) {
        super(reason.name());
        this.reason = reason;
    }

    public static UnauthorizedException create(String body) {
        UnauthorizedReason[] reasons = UnauthorizedReason.values();
        for (int i = reasons.length - 1; i > 0; i--) {
            if (body != null && body.contains(reasons[i].name())) {
                return new UnauthorizedException(reasons[i]);
            }
        }
        return new UnauthorizedException(UnauthorizedReason.UNKNOWN);
    }
}
