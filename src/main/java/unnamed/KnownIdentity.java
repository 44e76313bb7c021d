package unnamed;

/**
 * A known identity, by its id.
 */
public final class KnownIdentity implements IdentityState {
    public final long id;

    public KnownIdentity(long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof KnownIdentity && ((KnownIdentity) other).id == id);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public final String toString() {
        return "KnownIdentity(id=" + id + ")";
    }
}
