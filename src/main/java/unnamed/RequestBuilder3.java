/*
 * A mutable builder that copies a RequestConfig's id, key, options and payload, so an edited copy
 * can be turned back into a RequestConfig.
 */
package unnamed;

import android.net.Uri;

import java.util.UUID;

public final class RequestBuilder3 {
  public final CodecSet requestKey;
  public final FloatArrays options;
  public UUID id;
  public Uri uri;
  public byte[] payload;

  public RequestBuilder3(RequestConfig requestConfig) {
    this.id = requestConfig.id;
    // uri is always reset to null, whatever the source config held.
    this.uri = null;
    this.requestKey = requestConfig.requestKey;
    this.options = requestConfig.options;
    // The array reference is shared here, not copied; RequestConfig makes its own copy when it is
    // built.
    this.payload = requestConfig.payload;
  }

  @Deprecated
  public RequestBuilder3() {
    this.requestKey = CodecSetImpl.EMPTY;
    this.options = ArrayWrapper.EMPTY;
  }
}
