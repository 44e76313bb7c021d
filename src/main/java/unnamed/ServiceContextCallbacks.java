/*
 * Carries the PanelServiceContext into the ChunkFetcher that fetchChunk builds; it declares no
 * behaviour itself.
 */
package unnamed;

public final class ServiceContextCallbacks implements ChunkFetchCallbacks {
    public final PanelServiceContext serviceContext;

    public ServiceContextCallbacks(PanelServiceContext serviceContext) {
        this.serviceContext = serviceContext;
    }
}
