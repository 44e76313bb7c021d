/*
 * An observer of the playbacks whose media requests a request factory makes
 * (InnertubeMediaRequestFactory takes two, RequestFactoryFactory one): a media3 transfer listener
 * of those requests, as RequestFactory2 and RequestFactory3 put the ones in the same places among
 * a chain's listeners. The factories only hand it on; no file calls a member of it.
 */
package unnamed;

import androidx.media3.datasource.TransferListener;

public interface PlaybackObserver extends TransferListener {
}
