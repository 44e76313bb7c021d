/*
 * Immutable request settings built from a RequestBuilder3. Equality and hashing are based on the
 * id, key, options and payload.
 */
package unnamed;

import android.net.Uri;

import java.util.Objects;

import java.util.Arrays;
import java.util.UUID;

public final class RequestConfig {
  public final UUID id;
  public final boolean allowCache;
  public final boolean requireSecure;
  public final CodecSet requestKey;
  public final FloatArrays options;
  public final Uri uri;
  public final boolean requireAuth;
  public final byte[] payload;

  public RequestConfig(RequestBuilder3 requestBuilder) {
    UUID uuid = requestBuilder.id;
    // Calling getClass on a null id throws NullPointerException, so every config has an id. uri,
    // requireAuth and allowCache are fixed at null or false, and requireSecure is fixed at true.
    uuid.getClass();
    this.id = uuid;
    this.uri = null;
    this.requestKey = requestBuilder.requestKey;
    this.requireAuth = false;
    this.allowCache = false;
    this.requireSecure = true;
    this.options = requestBuilder.options;
    byte[] bArr = requestBuilder.payload;
    // The payload is copied, so later changes to the builder's array do not change this config; a
    // null payload stays null.
    this.payload = bArr != null ? Arrays.copyOf(bArr, bArr.length) : null;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RequestConfig)) {
      return false;
    }
    RequestConfig requestConfig = (RequestConfig) obj;
    // Only id, requestKey, options and payload are compared. The remaining fields are constants
    // set by the constructor, so they always match.
    if (this.id.equals(requestConfig.id)
        && Objects.equals(null, null)
        && Objects.equals(this.requestKey, requestConfig.requestKey)
        && Objects.equals(this.options, requestConfig.options)
        && Arrays.equals(this.payload, requestConfig.payload)) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Combines the fields with multiplier 31, where 961 is 31 squared and 29791 is 31 cubed. The
    // result is ((id*961 + keyHash)*29791 + 1)*31 + optionsHash, then multiplied by 31 and added
    // to the payload hash. Arrays.hashCode returns 0 for a null payload.
    int hash = this.id.hashCode() * 961;
    CodecSet key = this.requestKey;
    // requestKey must be a CodecSetImpl, or this cast throws ClassCastException. The entries from
    // index 0 up to size are the ones hashed.
    CodecSetImpl keyImpl = (CodecSetImpl) key;
    int size = keyImpl.size;
    Object[] entries = keyImpl.entries;
    return ((((hash + HashHelper.hash(new ArrayEntrySet(key, entries, 0, size))) * 29791 + 1)
                    * 31
                + this.options.hashCode())
            * 31)
        + Arrays.hashCode(this.payload);
  }
}
