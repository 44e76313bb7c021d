/*
 * Wraps each PanelResponseMessage from fetchChunk's task in a new PanelResponse.
 */
package unnamed;

import com.google.common.base.Function;

public final class ChunkResponseWrapper implements Function {
    @Override
    public final Object apply(Object obj) {
        return new PanelResponse((PanelResponseMessage) obj);
    }
}
