package unnamed;

/**
 * The details of one DRM key request; a fresh one is built for each request.
 */
public final class RequestDetails {
}
