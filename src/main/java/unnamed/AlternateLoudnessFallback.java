/*
 * The alternate target loudness FormatNormalizer falls back to when the player config names none
 * (m()): the double experiment flag 45726786 when set and nonzero, else the config's track
 * loudness (t()), read as TargetLoudnessFallback reads its own flag.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

public final class AlternateLoudnessFallback extends TargetLoudnessFallback {
    public AlternateLoudnessFallback(CacheContext context, PlayerConfigModel playerConfig) {
        super(context, playerConfig, 45726786L);
    }
}
