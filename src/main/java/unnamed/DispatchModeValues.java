/*
 * The codec error dispatch modes an experiment number names (CodecErrorHandler). No file lists the
 * modes, so each number is its own mode; 0 is none, which the handler turns into its default.
 */
package unnamed;

public final class DispatchModeValues {
    private DispatchModeValues() {
    }

    public static int fromNumber(int number) {
        return number;
    }
}
