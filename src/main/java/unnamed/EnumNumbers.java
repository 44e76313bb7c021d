/*
 * The number of an enum value read from the wire that the enum does not know (its UNRECOGNIZED
 * value): there is none, so asking for it fails, as protobuf's getNumber() does.
 */
package unnamed;

public final class EnumNumbers {
    private EnumNumbers() {
    }

    public static int unrecognizedNumber() {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
