/*
 * What the stream requester is given for the onesie route (null when the route is off); the
 * requester uses it as its OnesieRequester.
 */
package unnamed;

public interface OnesieProvider {
}
