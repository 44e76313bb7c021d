/*
 * The metadata entry under which a slot request keeps the content's player response; its class is the key, the held value its value.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class PlayerResponseTrigger implements SlotMetadataEntry {
    public final PlayerResponseModel value;

    public PlayerResponseTrigger(PlayerResponseModel value) {
        this.value = value;
    }

    @Override
    public Object value() {
        return this.value;
    }
}
