package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.DataSpec;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Collections;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Wraps another data source to cache successful redirects.
 */
public final class RedirectCachingDataSource extends ForwardingDataSource {

  private final CacheContext playbackConfig;

  /**
   * cachedUri, cachedRedirectUri and cacheTimeMillis are always set and cleared together.
   */
  private Uri cachedUri;

  private Uri cachedRedirectUri;

  private long cacheTimeMillis;

  private final Set preservedParams;

  private final EventLogger eventLogger;

  public RedirectCachingDataSource(
      DataSource upstream,
      Set<String> preservedParams,
      EventLogger eventLogger,
      CacheContext playbackConfig) {
    super(upstream);
    this.preservedParams = preservedParams;
    this.eventLogger = eventLogger;
    this.playbackConfig = playbackConfig;
  }

  /**
   * Always uses the upstream implementation.
   *
   *<p>If the upstream read throws a {@link DataSourceException}, clears the cached redirect.
   */
  @Override
  public int read(byte[] buffer, int offset, int len)
      throws IOException {
    // Any read failure drops the cached redirect, so the next open goes to the original URI.
    try {
      return upstream.read(buffer, offset, len);
    } catch (DataSourceException e) {
      // Clear the redirect cache.
      cachedUri = null;
      cachedRedirectUri = null;
      cacheTimeMillis = 0;
      throw e;
    }
  }

  /**
   * Caches the redirect url if the url changes during the upstream open. If the original
   * url matches a cached redirect (and the redirect cache is still fresh), the cached redirect url
   * will be used in place of the original url.
   *
   *<p>If the upstream open throws a {@link DataSourceException}, clears the cached redirect.
   */
  @Override
  public long open(DataSpec dataSpec) throws IOException {
    long currentTimeMillis = SystemClock.elapsedRealtime();

    // A cached redirect expires after ten minutes.
    if (cachedRedirectUri != null
        && currentTimeMillis - cacheTimeMillis > 600000L) {
      cachedUri = null;
      cachedRedirectUri = null;
      cacheTimeMillis = 0;
    }

    // if the new dataSpec doesn't match the previous request, reset the cached redirect.
    Uri originalUri = dataSpec.uri;
    if (!UriUtil.sameUri(originalUri, cachedUri)) {
      cachedUri = null;
      cachedRedirectUri = null;
      cacheTimeMillis = 0;
    }

    if (cachedRedirectUri != null) {
      if (DebugChecks.enabled) {
        Objects.requireNonNull(cachedUri);
      }
      // Merge the remaining query params from the original url back into the redirect url.
      Set<String> combinedParams = new LinkedHashSet<>();
      combinedParams.addAll(originalUri.getQueryParameterNames());
      combinedParams.addAll(cachedUri.getQueryParameterNames());
      combinedParams.addAll(preservedParams);
      QueryEditor editedRedirectUri = new QueryEditor(cachedRedirectUri);
      for (String param : combinedParams) {
        String originalValue = originalUri.getQueryParameter(param);
        String cachedValue = cachedUri.getQueryParameter(param);
        // A param is rewritten when its value differs between the new and the cached original URI,
        // or when it is preserved. For example, a cached x=1 and a new x=2 put x=2 into the
        // redirect. Params with matching values keep the redirect's value.
        if (!TextUtils.equals(originalValue, cachedValue) || preservedParams.contains(param)) {
          String value = originalUri.getQueryParameter(param);
          if (value == null) {
            // The original url lacks the param, so drop it from the redirect url.
            QueryParam removed = (QueryParam) editedRedirectUri.params.remove(param);
            if (removed != null) {
              // The entry is set to null rather than removed, so the positions held by the other
              // params stay unchanged.
              editedRedirectUri.entries.set(removed.position, null);
            }
          } else {
            QueryParam replaced = editedRedirectUri.put(param, value, null, false, true);
            if (replaced != null) {
              editedRedirectUri.entries.set(replaced.position, null);
            }
          }
        }
      }
      dataSpec = dataSpec.withUri(editedRedirectUri.build());
    }
    try {
      long length = upstream.open(dataSpec);

      // cache the request & redirect url if there was a redirect
      Uri redirectUri = upstream.getUri();
      // The comparison is against the URI actually sent, which may already be the cached redirect.
      // The cache is refreshed only when upstream ends on a different URI. The key stays the
      // unrewritten original.
      if (!UriUtil.sameUri(dataSpec.uri, redirectUri)) {
        cachedUri = originalUri;
        cachedRedirectUri = redirectUri;
        cacheTimeMillis = SystemClock.elapsedRealtime();

        ClientConfig snapshot = playbackConfig.config;
        if (snapshot != null) {
          FlagMap flagMap = snapshot.current().flags;
          if (flagMap == null) {
            flagMap = FlagMap.defaultInstance;
          }
          FlagValue logRedirect =
              (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45372904L);
          if (logRedirect != null && logRedirect.valueCase == 1 && (Boolean) logRedirect.value) {
            // The text "null" stands in for a missing host in the logged payload.
            String originHost = (cachedUri != null) ? cachedUri.getHost() : "null";
            String redirectHost = (cachedRedirectUri != null) ? cachedRedirectUri.getHost() : "null";
            String payload = StringConcat.concat(redirectHost, originHost, "o.", ";r.");
            eventLogger.log("sr", payload);
          }
        }
      }

      return length;
    } catch (DataSourceException e) {
      // Clear the redirect cache.
      cachedUri = null;
      cachedRedirectUri = null;
      cacheTimeMillis = 0;
      throw e;
    }
  }

  @Override
  public void close() throws IOException {
    try {
      upstream.close();
    } catch (DataSourceException e) {
      // Clear the redirect cache.
      cachedUri = null;
      cachedRedirectUri = null;
      cacheTimeMillis = 0;
      throw e;
    }
  }
}
