package unnamed;

/**
 * Builds the network request for a request spec and a request type.
 */
public interface RequestFactory {
    Request create(RequestSpec spec, int type);
}
