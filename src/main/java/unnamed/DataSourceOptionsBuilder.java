/*
 * The options of a plain HTTP data source: user agent, timeouts, whether redirects may change the
 * protocol, the default request properties, the content type predicate (null accepts every type)
 * and whether a 302 redirect keeps a POST. Defaults: no cross-protocol redirects, no properties.
 */
package unnamed;

import androidx.media3.datasource.HttpDataSource.RequestProperties;

public final class DataSourceOptionsBuilder {
    public String userAgent;
    public int connectTimeoutMs;
    public int readTimeoutMs;
    public boolean allowRedirects;
    public RequestProperties requestProperties = new RequestProperties();
    public RequestPredicate predicate;
    public boolean keepPostRedirects;
}
