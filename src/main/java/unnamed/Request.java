package unnamed;

/**
 * A media request chain that a RequestFactory made for a request spec and a request type (the
 * media chain or request that the request factories build from their collaborators).
 */
public interface Request {
}
