package unnamed;

/**
 * A kind of token that an identity may or may not support; IdentityChecker tells whether an
 * identity matches one.
 */
public interface SupportedToken {
}
