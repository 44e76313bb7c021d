/*
 * The modes a ModeChangeCommand asks for, by their wire values: 0 unspecified, 1 on, 2 off,
 * 3 toggle. fromWireValue gives the mode as the handler switches on it, the wire value plus one
 * (2 on, 3 off, 4 toggle, 1 unspecified), and 0 for a value no mode has; VERIFIER lets the four
 * wire values through when the command is parsed.
 */
package unnamed;

import com.google.protobuf.Internal;

public final class ModeTypes {
    public static final Internal.EnumVerifier VERIFIER = number -> fromWireValue(number) != 0;

    private ModeTypes() {
    }

    public static int fromWireValue(int value) {
        return value >= 0 && value <= 3 ? value + 1 : 0;
    }
}
