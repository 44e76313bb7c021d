/*
 * Counts the requests of one media request factory: each factory gets a new one
 * (InnertubeMediaRequestFactory, RequestFactoryFactory), so factories never share counts. No file
 * reads the count yet.
 */
package unnamed;

public final class RequestCounter {
}
