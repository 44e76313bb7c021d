/*
 * The service an element's interaction handler sends its requests through (ElementPresenter gets
 * it from its RequestServiceProvider); no member is read yet.
 */
package unnamed;

public interface RequestService {
}
