package unnamed;

/**
 * Read by the decoder selection just before it looks at the device's 64-bit ABIs; the value
 * read is not used.
 */
public final class AbiSupport {
    public static int version;

    private AbiSupport() {
    }
}
