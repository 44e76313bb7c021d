package unnamed;

/**
 * No account is signed in.
 */
public final class AnonymousIdentity implements IdentityState {
    public static final AnonymousIdentity INSTANCE = new AnonymousIdentity();

    private AnonymousIdentity() {
    }

    @Override
    public final String toString() {
        return "AnonymousIdentity";
    }
}
