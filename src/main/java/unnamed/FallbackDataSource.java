/*
 * The data source used when no Cronet engine is at hand: media3's HttpURLConnection-based
 * DefaultHttpDataSource, built with the given options.
 */
package unnamed;

import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.HttpDataSource.RequestProperties;

public final class FallbackDataSource extends ForwardingDataSource {
    public FallbackDataSource(String userAgent, int connectTimeoutMs, int readTimeoutMs, boolean allowRedirects, RequestProperties requestProperties, RequestPredicate predicate, boolean keepPostRedirects) {
        super(new DefaultHttpDataSource.Factory()
                .setUserAgent(userAgent)
                .setConnectTimeoutMs(connectTimeoutMs)
                .setReadTimeoutMs(readTimeoutMs)
                .setAllowCrossProtocolRedirects(allowRedirects)
                .setDefaultRequestProperties(requestProperties == null ? java.util.Collections.emptyMap() : requestProperties.getSnapshot())
                .setContentTypePredicate(predicate)
                .setKeepPostFor302Redirects(keepPostRedirects)
                .createDataSource());
    }
}
