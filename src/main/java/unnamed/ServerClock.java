/*
 * The clock of the server's time that the media request factories are built with
 * (InnertubeMediaRequestFactory, RequestFactoryFactory). They only hand it on; no file calls a
 * member of it.
 */
package unnamed;

public interface ServerClock {
}
