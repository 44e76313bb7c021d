package unnamed;

/**
 * Mints proof-of-origin tokens for the legacy token manager: getToken asks for a token of the
 * given source type (its enum number, 1 to 3 as TokenFlags.sourceType maps it).
 */
public interface TokenSource {
    Object getToken(int sourceType);
}
