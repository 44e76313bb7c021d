/*
 * One streaming panel fetch (PanelServiceContext.fetchChunk): the request, the fetcher that sends
 * it, and whether it was rendered already (a ChunkRequest is rendered once).
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ChunkRequest {
    public final PanelRequest request;
    public final ChunkFetcher fetcher;
    public final AtomicBoolean rendered = new AtomicBoolean();

    public ChunkRequest(PanelRequest request, ChunkFetcher fetcher) {
        this.request = request;
        this.fetcher = fetcher;
    }
}
