package unnamed;

/**
 * The failure of a service request, handed to a listener's onErrorResponse.
 */
public class ServiceError extends Exception {
}
