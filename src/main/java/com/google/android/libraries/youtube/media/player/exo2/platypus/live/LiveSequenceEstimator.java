/*
 * Maps a media time in microseconds to a sequence number, treating sequences firstSequence through
 * lastSequence as evenly spread over startTimeUs to endTimeUs. The bounds are fixed at
 * construction. One media time read from the player config is also fixed then, and that time is
 * always answered with -1.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.live;

import java.util.Collections;

import unnamed.ConfigSource;
import unnamed.SettingsHolder;
import unnamed.FlagRegistry;
import unnamed.TimeConverter;
import unnamed.CacheContext;
import unnamed.ExperimentConfig;
import unnamed.ConfigValue;

/** Estimates the media sequence for a given media time. */
public final class LiveSequenceEstimator implements TimeConverter {
  private final long startTimeUs;
  private final long endTimeUs;
  private final long firstSequence;
  private final long lastSequence;

  private final long ignoredPosition;

  public LiveSequenceEstimator(
      long startTimeUs,
      long endTimeUs,
      long firstSequence,
      long lastSequence,
      CacheContext playerComponent) {
    this.startTimeUs = startTimeUs;
    this.endTimeUs = endTimeUs;
    this.firstSequence = firstSequence;
    this.lastSequence = lastSequence;

    // ignoredPosition comes from config map entry 45382718 only when the config source exists and
    // that entry's valueCase is 2; in every other case it is 0.
    SettingsHolder settings = playerComponent.settings;
    if (settings.revision + 9 >= 0) {
      boolean featureEnabled = FlagRegistry.instance.enabled;
    }
    boolean featureEnabled = FlagRegistry.instance.enabled;
    ConfigSource configSource = settings.configSource;
    long position = 0;
    if (configSource != null) {
      ExperimentConfig configMap = configSource.getConfig().configMap;
      if (configMap == null) {
        configMap = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ConfigValue positionVal =
          (ConfigValue) Collections.unmodifiableMap(configMap.values).get(45382718L);
      if (positionVal != null && positionVal.valueCase == 2) {
        position = (Long) positionVal.value;
      }
    }
    ignoredPosition = position;
  }

  @Override
  public final long rescale(long mediaTimeUs) {
    if (firstSequence > lastSequence
        || startTimeUs > endTimeUs
        || firstSequence < 0
        || lastSequence < 0
        || startTimeUs < LiveTimeline.MIN_TIME_US
        || endTimeUs < LiveTimeline.MIN_TIME_US
        || mediaTimeUs == ignoredPosition
        || mediaTimeUs == -9223372036854775807L
        || mediaTimeUs > endTimeUs
        || mediaTimeUs < startTimeUs) {
      return -1;
    }

    // The first quotient holds microseconds per sequence. The second counts sequences from
    // mediaTimeUs to the end. Example: times 1,000,000 to 11,000,000 with sequences 100 to 109
    // give 1,000,000 us each. Media time 5,500,000 gives 5.5, rounded up to 6, so 110 - 6 = 104;
    // the end time gives 110, clamped to 109. When start equals end, 0 / 0.0 is NaN, which casts
    // to 0 and clamps to lastSequence.
    double sequencePerUs = (double) (endTimeUs - startTimeUs) / (lastSequence + 1 - firstSequence);
    double duration = (endTimeUs - mediaTimeUs) / sequencePerUs;
    return Math.min(lastSequence, Math.max(firstSequence, lastSequence + 1 - (long) Math.ceil(duration)));
  }
}
