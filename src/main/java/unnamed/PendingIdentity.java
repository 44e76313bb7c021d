package unnamed;

/**
 * The identity is being read and is not known yet.
 */
public final class PendingIdentity implements IdentityState {
    public static final PendingIdentity INSTANCE = new PendingIdentity();

    private PendingIdentity() {
    }

    @Override
    public final String toString() {
        return "PendingIdentity";
    }
}
