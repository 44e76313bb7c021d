/*
 * Decodes tracing settings from two packed 64-bit words read from the backend, and encodes config
 * messages into such words. The constructor reads the primary and secondary words and falls back
 * to built-in defaults when either is zero. It then draws one random long whose bit fields, at the
 * same positions as the sampling fields, decide whether the level, the sublevel and verbose output
 * apply for this instance. encodeConfig and encodeExtraConfig clamp each message field into its
 * range, scale millisecond fields into small step counts and place them at fixed bit positions,
 * some of which the constructor reads back.
 */
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

public final class TraceConfig {
    /**
     * Bits 0–2 of the primary word, replaced by 7 when sampling rejects them.
     */
    public final int level;
    /**
     * Bits 33–35 of the primary word, sampled the same way but with a two-bit sampling field.
     */
    public final int sublevel;
    /**
     * Bit 38 of the primary word.
     */
    public final boolean tracingEnabled;
    /**
     * True when the random draw passes the seven-bit verbose sampling field of the secondary word.
     */
    public final boolean verboseEnabled;
    /**
     * The primary and secondary words as actually used, after any defaults.
     */
    public final long primaryBits;
    public final long secondaryBits;

    public TraceConfig(Backend backend) {
        int i = Features.loaded;
        long primary = backend.getLong(1077936256);
        long secondary = backend.getLong(1077936768);
        // One random long per instance; the level, sublevel and verbose checks read different bit
        // ranges of it, so their draws do not overlap.
        long nextLong = ThreadLocalRandom.current().nextLong();
        // A zero word counts as unset and is replaced by a default assembled with the same field
        // masks and shifts that encodeExtraConfig and encodeConfig use.
        if (secondary == 0) {
            secondary = 0x8000L | (0x13L & 0x1fL | (7L & 0x1fL) << 5) & ~0x7fc00L;
        }
        if (primary == 0) {
            primary = ((0x1000001dc0L | (0x13L & 0x1fL) << 14) & ~0x3f80000L | (9L & 0x7fL) << 19) & ~0x1fc000000L
                    | (0x13L & 0x7fL) << 26;
        }
        this.primaryBits = primary;
        this.secondaryBits = secondary;
        long upperBits = primary >> 33;
        // A level only applies when the random sample falls within its sampling range; otherwise it is 7.
        int levelBits = (int) (primary & 7);
        // Level 0 skips sampling and stays 0. Otherwise the 4-bit field at bits 6–9 is compared
        // with the same bits of the random long: with sampling 8, a draw of 12 exceeds it and sets
        // level 7, while a draw of 5 keeps the level; sampling 15 always keeps it and sampling 0
        // never does.
        if (levelBits != 0) {
            int levelSampling = (int) ((primary >> 6) & 15);
            if (levelSampling <= 0 || ((nextLong >> 6) & 15) > levelSampling) {
                levelBits = 7;
            }
        }
        int sublevelBits = (int) (upperBits & 7);
        this.level = levelBits;
        if (sublevelBits != 0) {
            // Bits 36–37 hold the sublevel sampling, 0–3; a zero field, or a draw at the same
            // random bits above it, turns a nonzero sublevel into 7.
            int sublevelSampling = (int) ((primary >> 36) & 3);
            if (sublevelSampling <= 0 || ((nextLong >> 36) & 3) > sublevelSampling) {
                sublevelBits = 7;
            }
        }
        this.sublevel = sublevelBits;
        this.tracingEnabled = ((primary >> 38) & 1) == 1;
        // Bits 21–27 of the secondary word; zero disables verbose output, and 127 enables it on
        // every draw, since the drawn value is at most 127. For example, 63 passes draws 0–63,
        // half of them.
        int verboseSampling = (int) ((secondary >> 21) & 127);
        this.verboseEnabled = verboseSampling > 0 && ((nextLong >> 21) & 127) <= verboseSampling;
    }

    // Packs the config message into the primary bit field read by the constructor.
    public static long encodeConfig(TraceConfigMessage traceConfig) {
        // Missing sub-messages fall back to their DEFAULT_INSTANCE, so a message with none of them
        // set encodes those defaults.
        TraceTimingConfig timing = traceConfig.timing;
        if (timing == null) {
            timing = TraceTimingConfig.DEFAULT_INSTANCE;
        }
        FlagConfig flags = traceConfig.flags;
        if (flags == null) {
            flags = FlagConfig.DEFAULT_INSTANCE;
        }
        TraceSamplingConfig sampling = traceConfig.sampling;
        if (sampling == null) {
            sampling = TraceSamplingConfig.DEFAULT_INSTANCE;
        }
        // Every field is clamped to what its bits can hold before shifting, so out-of-range values
        // saturate instead of spilling into neighbouring fields; for example, a level of 12 is
        // stored as 7 and -3 as 0.
        long level = Math.max(0L, Math.min(timing.level, 7L));
        long flagLevel = Math.max(0L, Math.min(flags.level, 7L)) & 7L;
        long sublevel = Math.max(0L, Math.min(sampling.sublevel, 7L)) & 7L;
        long levelSampling = Math.max(0L, Math.min(timing.levelSampling, 15L)) & 0xfL;
        long flagSampling = Math.max(0L, Math.min(flags.sampling, 15L)) & 0xfL;
        long sublevelSampling = Math.max(0L, Math.min(sampling.sublevelSampling, 3L)) & 3L;
        long depth = Math.max(0L, Math.min(timing.depthLimit, 7L)) & 7L;
        long spanLimit = Math.max(0L, Math.min(timing.spanLimit, 31L)) & 0x1fL;
        long tracing = Math.max(0L, Math.min(true == sampling.tracingEnabled ? 1L : 0L, 1L)) & 1L;
        long detailed = Math.max(0L, Math.min(true != sampling.detailed ? 0L : 1L, 1L)) & 1L;
        long mode = Math.max(0L, Math.min(timing.mode, 7L)) & 7L;
        // Millisecond fields become step counts. The period is clamped to 250–8000 and stored as
        // (ms − 250) / 250, so 1000 ms gives 3. Durations use 50 ms steps from 50, so 300 ms gives
        // 5. Delay uses 200 ms steps from 0, so 700 ms gives 3.
        long period = Math.max(0L, Math.min((Math.max(250L, Math.min(timing.periodMs, 8000L)) - 250L) / 250L, 31L)) & 0x1fL;
        long minDuration = Math.max(0L, Math.min((Math.max(50L, Math.min(timing.minDurationMs, 6400L)) - 50L) / 50L, 127L)) & 0x7fL;
        long maxDuration = Math.max(0L, Math.min((Math.max(50L, Math.min(timing.maxDurationMs, 6400L)) - 50L) / 50L, 127L)) & 0x7fL;
        long delay = Math.max(0L, Math.min(Math.max(0L, Math.min(timing.delayMs, 3000L)) / 200L, 15L)) & 0xfL;
        // Layout: level 0–2, flag level 3–5, level sampling 6–9, flag sampling 10–13, period
        // 14–18, min duration 19–25, max duration 26–32, sublevel 33–35, sublevel sampling 36–37,
        // tracing 38, detailed 39, depth 40–42, span limit 43–47, delay 57–60, mode 61–63. Each
        // step clears its field before OR-ing the value in.
        long config = (level & 7L) | flagLevel << 3;
        config = (config & ~0xe00000000L) | sublevel << 33;
        config = (config & ~0x3c0L) | levelSampling << 6;
        config = (config & ~0x3c00L) | flagSampling << 10;
        config = (config & ~0x3000000000L) | sublevelSampling << 36;
        config = (config & ~0x70000000000L) | depth << 40;
        config = (config & ~0xf80000000000L) | spanLimit << 43;
        config = (config & ~0x4000000000L) | tracing << 38;
        config = (config & ~0x8000000000L) | detailed << 39 | mode << 61;
        config = (config & ~0x7c000L) | period << 14;
        config = (config & ~0x3f80000L) | minDuration << 19;
        config = (config & ~0x1fc000000L) | maxDuration << 26;
        // The final mask clears only bits 57–60, keeping mode in bits 61–63, before the delay is
        // placed there.
        return (config & 0xe1ffffffffffffffL) | delay << 57;
    }

    // Packs the remaining config fields into the secondary bit field.
    public static long encodeExtraConfig(TraceConfigMessage traceConfig) {
        TraceTimingConfig timing = traceConfig.timing;
        if (timing == null) {
            timing = TraceTimingConfig.DEFAULT_INSTANCE;
        }
        TraceSamplingConfig sampling = traceConfig.sampling;
        if (sampling == null) {
            sampling = TraceSamplingConfig.DEFAULT_INSTANCE;
        }
        FlagConfig flags = traceConfig.flags;
        if (flags == null) {
            flags = FlagConfig.DEFAULT_INSTANCE;
        }
        // Flush and report periods use the same 250 ms steps as the primary period. Min span and
        // min trace durations use 10 ms steps up to 310, so 45 ms gives 4. The frame threshold
        // uses 5 ms steps up to 155, so 17 ms gives 3.
        long flushPeriod = Math.max(0L, Math.min((Math.max(250L, Math.min(timing.flushPeriodMs, 8000L)) - 250L) / 250L, 31L)) & 0x1fL;
        long reportPeriod = Math.max(0L, Math.min((Math.max(250L, Math.min(timing.reportPeriodMs, 8000L)) - 250L) / 250L, 31L)) & 0x1fL;
        long minSpan = Math.max(0L, Math.min(Math.max(0L, Math.min(timing.minSpanDurationMs, 310L)) / 10L, 31L)) & 0x1fL;
        long minTrace = Math.max(0L, Math.min(Math.max(0L, Math.min(timing.minTraceDurationMs, 310L)) / 10L, 31L)) & 0x1fL;
        long frameThreshold = Math.max(0L, Math.min(Math.max(0L, Math.min(timing.frameThresholdMs, 155L)) / 5L, 31L)) & 0x1fL;
        long retries = Math.max(0L, Math.min(timing.retryLimit, 15L)) & 0xfL;
        long threadInfo = Math.max(0L, Math.min(true != sampling.threadInfoEnabled ? 0L : 1L, 1L)) & 1L;
        long flagsEnabled = Math.max(0L, Math.min(true != flags.enabled ? 0L : 1L, 1L)) & 1L;
        long verbose = Math.max(0L, Math.min(timing.verboseSampling, 127L)) & 0x7fL;
        // Layout: flush period 0–4, report period 5–9, frame threshold 10–14, retries 15–18,
        // thread info 19, flags enabled 20, verbose sampling 21–27, min span 29–33, min trace
        // 34–38.
        long config = flushPeriod | reportPeriod << 5;
        config = (config & ~0x3e0000000L) | minSpan << 29;
        config = (config & ~0x7c00000000L) | minTrace << 34;
        config = (config & ~0x7c00L) | frameThreshold << 10;
        config = (config & ~0x78000L) | retries << 15;
        config = (config & ~0x80000L) | threadInfo << 19;
        config = (config & ~0x100000L) | flagsEnabled << 20;
        return (config & ~0xfe00000L) | verbose << 21;
    }
}
