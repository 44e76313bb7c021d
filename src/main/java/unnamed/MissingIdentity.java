package unnamed;

/**
 * No identity is known: none has been read yet.
 */
public final class MissingIdentity implements IdentityState {
    public static final MissingIdentity INSTANCE = new MissingIdentity();

    private MissingIdentity() {
    }

    @Override
    public final String toString() {
        return "MissingIdentity";
    }
}
