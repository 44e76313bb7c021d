/*
 * The metadata entry under which an immersive companion slot keeps the watch-next response's
 * renderers when the response has no extension data (WatchNextAdsSupplier); its class is the key,
 * the list its value.
 */
package unnamed;

import java.util.List;

public final class RendererListMetadata implements SlotMetadataEntry {
    public final List renderers;

    public RendererListMetadata(List renderers) {
        this.renderers = renderers;
    }

    @Override
    public Object value() {
        return this.renderers;
    }
}
