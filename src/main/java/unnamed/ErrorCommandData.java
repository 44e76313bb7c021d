/*
 * The data of an ErrorCommand: the error's details d, present when bit 2 of b is set (the notifier
 * drops a command without them). a is the empty data (no bit set, no details).
 */
package unnamed;

public final class ErrorCommandData {
    public static final ErrorCommandData a = new ErrorCommandData(0, null);

    public final int b;
    public final ErrorDetails d;

    public ErrorCommandData(int b, ErrorDetails d) {
        this.b = b;
        this.d = d;
    }
}
