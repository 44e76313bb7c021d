package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.common.base.Supplier;

/** Supplies the player config a playback was started with. */
public final class ConfigSupplier implements Supplier {
    private final PlayerConfigModel config;

    public ConfigSupplier(PlayerConfigModel config) {
        this.config = config;
    }

    @Override
    public Object get() {
        return config;
    }
}
