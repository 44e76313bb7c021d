/*
 * Wraps each PanelResponseMessage from fetchChunk's task in a new PanelResponse.
 */
package unnamed;

public final class ChunkResponseWrapper implements azkx {
    @Override
    public final Object apply(Object obj) {
        return new PanelResponse((PanelResponseMessage) obj);
    }
}
