/*
 * An observer of the playbacks whose media requests a request factory makes
 * (InnertubeMediaRequestFactory takes two, RequestFactoryFactory one). The factories only hand it
 * on; no file calls a member of it.
 */
package unnamed;

public interface PlaybackObserver {
}
