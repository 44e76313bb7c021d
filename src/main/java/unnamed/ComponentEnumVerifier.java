/*
 * Checks the enum numbers of a Component2's field d. No file names the enum's constants, so every
 * number counts as known.
 */
package unnamed;

import com.google.protobuf.Internal;

final class ComponentEnumVerifier implements Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new ComponentEnumVerifier();

    @Override
    public boolean isInRange(int number) {
        return true;
    }
}
