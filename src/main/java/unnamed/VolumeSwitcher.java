/*
 * Switches the player's volume around voice search. volumeSource tells the player's volume in
 * percent, or -1 when it is not known; fallbackSource is the level the player plays at, which
 * setVolume changes (0 mutes, 1 is full volume). config is the client config that the voice search
 * requests read their experiment group from.
 */
package unnamed;

public final class VolumeSwitcher {
    /** Tells a volume in percent, -1 when it is not known. */
    public interface PercentSource {
        int getPercent();
    }

    /** A volume level from 0 to 1 that can be read and set. */
    public interface LevelSource {
        float getLevel();

        void setLevel(float level);
    }

    public final PercentSource volumeSource;
    public final LevelSource fallbackSource;
    public final ClientConfig config;

    public VolumeSwitcher(PercentSource volumeSource, LevelSource fallbackSource, ClientConfig config) {
        this.volumeSource = volumeSource;
        this.fallbackSource = fallbackSource;
        this.config = config;
    }

    public final void setVolume(float level) {
        this.fallbackSource.setLevel(level);
    }
}
