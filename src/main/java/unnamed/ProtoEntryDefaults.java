/*
 * Checks the enum numbers of a ProtoListRequest's field d. No file names the enum's constants, so
 * every number counts as known.
 */
package unnamed;

import com.google.protobuf.Internal;

final class ProtoEntryDefaults implements Internal.EnumVerifier {
    static final Internal.EnumVerifier DEFAULT_INSTANCE = new ProtoEntryDefaults();

    @Override
    public boolean isInRange(int number) {
        return true;
    }
}
