/*
 * Checks the enum numbers of a ProtoPlayerRequest's field q. No file names the enum's constants, so
 * every number counts as known.
 */
package unnamed;

import com.google.protobuf.Internal;

final class ProtoNode99 implements Internal.EnumVerifier {
    static final Internal.EnumVerifier DEFAULT_INSTANCE = new ProtoNode99();

    @Override
    public boolean isInRange(int number) {
        return true;
    }
}
