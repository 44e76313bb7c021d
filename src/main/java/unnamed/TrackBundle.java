/*
 * Its static initializer forces CipherConstants to initialize before this class can be used.
 */
package unnamed;

public final class TrackBundle {

    static {
        // Makes sure CipherConstants is initialized first.
        int unused = CipherConstants.value;
    }

    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

}
