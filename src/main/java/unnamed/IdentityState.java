package unnamed;

/**
 * Which identity the Elements serving context belongs to: a known account (KnownIdentity), none
 * signed in (AnonymousIdentity), or not known yet (MissingIdentity, PendingIdentity).
 */
public interface IdentityState {
}
