package unnamed;

/**
 * Holds no fields or methods beyond the public no-argument constructor.
 */
final class FlagsHolder {
    public FlagsHolder() {
    }
}
