/*
 * A source of media fetch requests, as the medialib module's request source factories
 * (RequestSourceFactory, AlternateRequestSourceFactory) hand it out; MediaFetchRequest is the one
 * the tree builds.
 */
package unnamed;

public interface MediaRequestSource {
}
