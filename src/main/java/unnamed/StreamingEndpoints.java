/*
 * The streaming endpoints a client config lists (ClientConfig.streamingEndpoints): the entries a
 * SegmentFetcher is built with, in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StreamingEndpoints {
    public List entries = new ArrayList();
}
