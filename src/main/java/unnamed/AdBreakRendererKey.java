/*
 * The metadata entry under which a player-bytes layout keeps the renderer model of its ad break
 * response; its class is the key, the model its value.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.ads.AdBreakRendererModel;

public final class AdBreakRendererKey implements SlotMetadataEntry {
    public final AdBreakRendererModel rendererModel;

    public AdBreakRendererKey(AdBreakRendererModel rendererModel) {
        this.rendererModel = rendererModel;
    }

    @Override
    public Object value() {
        return this.rendererModel;
    }
}
