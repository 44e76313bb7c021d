/*
 * The target loudness FormatNormalizer falls back to when the player config names none (q()):
 * the double experiment flag 45726785 of the context's config source when it is set and nonzero,
 * else the config's track loudness (t()), as computeGain's fallback for the same target reads it.
 * AlternateLoudnessFallback reads its own flag the same way.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import java.util.Collections;
import java.util.Optional;
import java.util.function.Supplier;

public class TargetLoudnessFallback implements Supplier<Optional<Float>> {
    private final CacheContext context;
    private final PlayerConfigModel playerConfig;
    private final long flagKey;

    public TargetLoudnessFallback(CacheContext context, PlayerConfigModel playerConfig) {
        this(context, playerConfig, 45726785L);
    }

    TargetLoudnessFallback(CacheContext context, PlayerConfigModel playerConfig, long flagKey) {
        this.context = context;
        this.playerConfig = playerConfig;
        this.flagKey = flagKey;
    }

    /** The flag's value when the context's config source holds it nonzero; otherwise t(). */
    @Override
    public Optional<Float> get() {
        ConfigSource source = context.experiments.configSource;
        if (source != null) {
            FlagMap flags = source.getConfig().experimentFlags;
            if (flags == null) {
                flags = FlagMap.DEFAULT_INSTANCE;
            }
            FlagValue flag = (FlagValue) Collections.unmodifiableMap(flags.values).get(flagKey);
            if (flag != null && flag.valueCase == 4 && (float) ((Double) flag.value).doubleValue() != 0.0F) {
                return Optional.of((float) ((Double) flag.value).doubleValue());
            }
        }
        return playerConfig.t();
    }
}
