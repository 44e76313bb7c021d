package unnamed;

/**
 * The extension fields of a message in the shrunk runtime (the message's field {@code p}): the
 * values sit in the sorted map {@link #b}, keyed by their field descriptors ({@link bcqf}).
 */
public final class bcpv {
    public final bcsh b = new bcsh();

    /** Whether the extension field of this descriptor has a value. */
    public final boolean m(bcqf descriptor) {
        if (!b.c && !b.e) {
            b.a();
        }
        return b.b(descriptor) >= 0;
    }
}
