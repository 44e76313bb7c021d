/*
 * The player that plays now (PlayerDependencies.activePlayer, a session holder's player): the
 * video it plays, its player config, whether it is enabled, and the decoder it prefers. An INVALID
 * preference (the initial one) leaves the choice to the player's default decoder.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import java.util.concurrent.atomic.AtomicReference;

public class ActivePlayer {
    public final PlayerConfigModel playerConfig;
    public final AtomicReference decoderPreference = new AtomicReference(DecoderImplementation.INVALID);
    private final String videoId;
    private final DecoderImplementation defaultDecoder;
    private volatile boolean enabled = true;

    public ActivePlayer(String videoId, PlayerConfigModel playerConfig, DecoderImplementation defaultDecoder) {
        this.videoId = videoId;
        this.playerConfig = playerConfig;
        this.defaultDecoder = defaultDecoder;
    }

    public String getVideoId() {
        return videoId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public DecoderImplementation defaultDecoder() {
        return defaultDecoder;
    }
}
