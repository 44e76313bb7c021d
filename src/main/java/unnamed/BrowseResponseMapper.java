/*
 * Turns an endpoint result into a BrowseResult by wrapping its value, which must be a
 * ProtoSession, and carrying over its continuation flag.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;
import com.google.common.base.Function;

public final class BrowseResponseMapper implements Function {

  @Override
  public final Object apply(Object obj) {
    EndpointResult result = (EndpointResult) obj;
    return new BrowseResult(new BrowseResponseModel((ProtoSession) result.getValue()),
        result.isContinuation());
  }
}
