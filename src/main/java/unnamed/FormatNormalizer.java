/*
 * Works out audio loudness normalization for a playback session. resolveNormalization picks the
 * audio format and reads loudness values from the player config and the format. It turns them into
 * a FormatOptions with a mode, an adjustment gain, a linear volume multiplier, an output volume
 * and an optional boost. Most branches are gated by experiment flags from context.experiments,
 * each read the same way from a cached ClientConfig or the config stream and looked up by numeric
 * key. In stateful mode it asks the session's LicenseManager for the previous video's loudness,
 * recomputes it with computeGain over a sorted copy of that video's formats, and stores the new
 * loudness back. Every new result is built by buildNormalization and logged by logNormalization,
 * and a stored result can be reused when nothing checked has changed.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Collections;
import java.util.Objects;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The only state beyond the two collaborators is formatComparator, which resolveNormalization
 * reconfigures before each sort. computeGain, canBoost, buildNormalization and logNormalization
 * are static and work only on their arguments, the context's flags and, for logging, the session.
 */
final class FormatNormalizer {
   /**
    * Used only in the stateful path. When it is non-null, available and enabled, the comparator is
    * told to prefer spatial audio, and a null value counts as spatial audio off.
    */
   private final SpatializerHelper featureFlags;
   /**
    * A single shared instance. Its preferredTrack, spatialAudio, trackSettingsEnabled and
    * preferHighQuality fields are overwritten just before every sort, so all four must be set
    * before Collections.sort uses it.
    */
   private final FormatStreamComparator formatComparator = new FormatStreamComparator();
   /**
    * Supplies the preferred track name and the enabled switch that are copied onto the comparator
    * before the previous video's formats are sorted. A null track name is treated as empty.
    */
   private final TrackSettings trackSettings;

   /**
    * Both collaborators are stored as given. featureFlags may be null, which the stateful path
    * treats as spatial audio off.
    */
   public FormatNormalizer(TrackSettings trackSettings, SpatializerHelper featureFlags) {
      this.trackSettings = trackSettings;
      this.featureFlags = featureFlags;
   }

   // Loudness of the given format after applying the configured target and any allowed boost.
   public static float computeGain(FormatStreamModel format, PlayerConfigModel playerConfig, CacheContext context) {
      // Stays 0 unless the positive-gain branch allows a boost. A positive gain is replaced by
      // this value, so a blocked boost means no gain at all.
      float boost = 0.0F;
      // Boxed zero, used as the fallback for every missing Optional loudness in this method.
      Float zero = 0.0F;
      // Uses format.f() when the format is non-null and has a value, then playerConfig.t(), then
      // 0. A null format is therefore accepted here.
      Float trackLoudness = (Float) (format != null && format.f().isPresent() ? format.f().get() : playerConfig.t().orElse(zero));
      // Unboxed copy kept as the base that the final gain is added to.
      float trackValue = trackLoudness;
      float target;
      // The context flag picks which configured target and which fallback flag are used. The two
      // branches differ only in m() versus q(), the offset added to altIndex and the flag key.
      if (context.useAlternateTarget) {
         Optional<Float> configuredTarget = playerConfig.m();
         // Runs only when m() is empty. A nonzero double flag value becomes the target. A zero or
         // missing flag falls back to t() or 0, so a flag set to exactly 0 can never serve as a
         // target.
         target = configuredTarget.orElseGet(() -> {
            ExperimentFlags experiments = context.experiments;
            int index = experiments.altIndex + 4;
            if (index >= 0) {
               boolean preloaded = FlagRegistry.state.loaded;
            }
            FlagState state = FlagRegistry.state;
            boolean loaded = state.loaded;
            ConfigSource source = experiments.configSource;
            double flagTarget;
            // With no flag source every flag value here reads as 0, which leads to the t()
            // fallback.
            if (source == null) {
               flagTarget = 0.0;
            } else {
               ClientConfig config;
               // Uses the cached config when one exists. Otherwise it reads one from configStream
               // through a RxBlockingFirstObserver subscriber and uses ClientConfig.DEFAULT_INSTANCE when that yields
               // null.
               if (source.cachedConfig == null) {
                  RxObservable stream = source.configStream;
                  Object fallback = ClientConfig.DEFAULT_INSTANCE;
                  RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                  stream.i(subscriber);
                  Object received = subscriber.e();
                  config = (ClientConfig) (received != null ? received : fallback);
               } else {
                  config = source.cachedConfig;
               }
               FlagMap flags = config.experimentFlags;
               // A config without experimentFlags is treated as the default map, so the lookup
               // below returns null instead of failing.
               if (flags == null) {
                  flags = FlagMap.DEFAULT_INSTANCE;
               }
               FlagValue flag = (FlagValue) Collections.unmodifiableMap(flags.values).get(45726786L);
               // Only a flag with valueCase 4 is read as a Double. Any other case, or a missing
               // key, gives 0.
               flagTarget = flag != null && flag.valueCase == 4 ? ((Double) flag.value).doubleValue() : 0.0;
            }
            float result;
            // The flag is read a second time below, and that second reading is the value returned.
            if ((float) flagTarget != 0.0F) {
               if (index >= 0) {
                  boolean reloaded = state.loaded;
               }
               boolean reloaded = state.loaded;
               double value;
               if (source != null) {
                  ClientConfig config;
                  if (source.cachedConfig == null) {
                     RxObservable stream = source.configStream;
                     Object fallback = ClientConfig.DEFAULT_INSTANCE;
                     RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                     stream.i(subscriber);
                     Object received = subscriber.e();
                     config = (ClientConfig) (received != null ? received : fallback);
                  } else {
                     config = source.cachedConfig;
                  }
                  FlagMap flags = config.experimentFlags;
                  if (flags == null) {
                     flags = FlagMap.DEFAULT_INSTANCE;
                  }
                  FlagValue flag = (FlagValue) Collections.unmodifiableMap(flags.values).get(45726786L);
                  if (flag != null && flag.valueCase == 4) {
                     value = (Double) flag.value;
                  } else {
                     value = 0.0;
                  }
               } else {
                  value = 0.0;
               }
               result = (float) value;
            } else {
               // Zero or missing flag: the target becomes t(), or 0 when that is empty too.
               result = playerConfig.t().orElse(zero);
            }
            return result;
         });
      } else {
         Optional<Float> configuredTarget = playerConfig.q();
         // Same logic as the alternate branch, but keyed on q(), altIndex + 3 and a different flag
         // key.
         target = configuredTarget.orElseGet(() -> {
            ExperimentFlags experiments = context.experiments;
            int index = experiments.altIndex + 3;
            if (index >= 0) {
               boolean preloaded = FlagRegistry.state.loaded;
            }
            FlagState state = FlagRegistry.state;
            boolean loaded = state.loaded;
            ConfigSource source = experiments.configSource;
            double flagTarget;
            if (source == null) {
               flagTarget = 0.0;
            } else {
               ClientConfig config;
               if (source.cachedConfig == null) {
                  RxObservable stream = source.configStream;
                  Object fallback = ClientConfig.DEFAULT_INSTANCE;
                  RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                  stream.i(subscriber);
                  Object received = subscriber.e();
                  config = (ClientConfig) (received != null ? received : fallback);
               } else {
                  config = source.cachedConfig;
               }
               FlagMap flags = config.experimentFlags;
               if (flags == null) {
                  flags = FlagMap.DEFAULT_INSTANCE;
               }
               FlagValue flag = (FlagValue) Collections.unmodifiableMap(flags.values).get(45726785L);
               flagTarget = flag != null && flag.valueCase == 4 ? ((Double) flag.value).doubleValue() : 0.0;
            }
            float result;
            if ((float) flagTarget != 0.0F) {
               if (index >= 0) {
                  boolean reloaded = state.loaded;
               }
               boolean reloaded = state.loaded;
               double value;
               if (source != null) {
                  ClientConfig config;
                  if (source.cachedConfig == null) {
                     RxObservable stream = source.configStream;
                     Object fallback = ClientConfig.DEFAULT_INSTANCE;
                     RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                     stream.i(subscriber);
                     Object received = subscriber.e();
                     config = (ClientConfig) (received != null ? received : fallback);
                  } else {
                     config = source.cachedConfig;
                  }
                  FlagMap flags = config.experimentFlags;
                  if (flags == null) {
                     flags = FlagMap.DEFAULT_INSTANCE;
                  }
                  FlagValue flag = (FlagValue) Collections.unmodifiableMap(flags.values).get(45726785L);
                  if (flag != null && flag.valueCase == 4) {
                     value = (Double) flag.value;
                  } else {
                     value = 0.0;
                  }
               } else {
                  value = 0.0;
               }
               result = (float) value;
            } else {
               result = playerConfig.t().orElse(zero);
            }
            return result;
         });
      }
      // Gain is the target minus playerConfig.l() when present, else minus the track loudness. For
      // example, target -14 and track -10 with l() empty give -4.
      float gain = target - playerConfig.l().orElse(trackLoudness);
      // When n() is present, its difference from the track loudness is added on top. For example,
      // n() -8 with track -10 adds 2.
      if (playerConfig.n().isPresent()) {
         gain += (Float) playerConfig.n().get() - trackValue;
      }
      // A zero or negative gain is applied unchanged. A positive gain is replaced by the boost,
      // which is 0 unless canBoost allows it and is capped by the limit flag. Gain 6 with limit 3
      // gives 3; gain 6 with canBoost false gives 0.
      if (gain > 0.0F) {
         if (canBoost(format, context)) {
            ExperimentFlags experiments = context.experiments;
            if (experiments.altIndex + 6 >= 0) {
               boolean preloaded = FlagRegistry.state.loaded;
            }
            boolean loaded = FlagRegistry.state.loaded;
            ConfigSource source = experiments.configSource;
            double limit;
            // With no flag source, or a flag whose valueCase is not 4, the limit is 0, so the
            // clamp below yields no boost.
            if (source != null) {
               ClientConfig config;
               if (source.cachedConfig == null) {
                  RxObservable stream = source.configStream;
                  Object fallback = ClientConfig.DEFAULT_INSTANCE;
                  RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                  // A NullPointerException from stream.e propagates unchanged. Any other Throwable
                  // goes to RxFatalErrors.a and RxStreamHooks.a and is rethrown as the cause of a new
                  // NullPointerException, so this step only ever throws NullPointerException. The
                  // same wrapping recurs at every stream.e call in this class.
                  try {
                     RxBiFunction hook = RxStreamHooks.t;
                     stream.e(subscriber);
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     RxFatalErrors.a(e);
                     RxStreamHooks.a(e);
                     NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                     npe.initCause(e);
                     throw npe;
                  }
                  Object received = subscriber.e();
                  config = (ClientConfig) (received != null ? received : fallback);
               } else {
                  config = source.cachedConfig;
               }
               FlagMap flags = config.experimentFlags;
               if (flags == null) {
                  flags = FlagMap.DEFAULT_INSTANCE;
               }
               FlagValue flag = (FlagValue) Collections.unmodifiableMap(flags.values).get(45861030L);
               if (flag != null && flag.valueCase == 4) {
                  limit = (Double) flag.value;
               } else {
                  limit = 0.0;
               }
            } else {
               limit = 0.0;
            }
            // Clamps the gain into [0, limit]. Because max with 0 is applied last, a negative
            // limit also yields 0.
            boost = Math.max(0.0F, Math.min(gain, (float) limit));
         }
         gain = boost;
      }
      // Returns the loudness after gain. Track -10 plus gain -4 gives -14, matching the target in
      // that example, while a blocked positive gain returns the track loudness unchanged.
      return trackValue + gain;
   }

   /**
    * Builds one ';'-separated line from the prefix and the option values and adds it to the
    * session's stats logger under the key vnorm.
    */
   private static void logNormalization(PlaybackSession session, FormatOptions options, String prefix) {
      int mode = options.mode;
      // Maps mode 1 to UNKNOWN, 2 to TRACK and 3 to STATEFUL. Anything else, including 4, maps to
      // ALBUM.
      String modeName = mode != 1 ? mode != 2 ? mode != 3 ? "ALBUM" : "STATEFUL" : "TRACK" : "UNKNOWN";
      Float target = options.targetLoudness;
      // Missing loudness values are logged as 0.0, so a logged zero cannot be told apart from an
      // absent value.
      float targetValue = target != null ? target.floatValue() : 0.0F;
      Float reference = options.referenceLoudness;
      float referenceValue = reference != null ? reference.floatValue() : 0.0F;
      Float adjustment = options.adjustmentGain;
      String entry = prefix + ";mode." + modeName + ";tar." + targetValue + ";pre." + referenceValue + ";ang." + (adjustment != null ? adjustment.floatValue() : 0.0F)
            + ";inpvol." + options.inputVolume + ";mult." + options.multiplier + ";outvol." + options.outputVolume;
      float boost = options.boost;
      // The boost segment is appended only for a positive boost.
      String value = boost > 0.0F ? entry + ";boost." + boost : entry;
      session.eventLogger.log("vnorm", value);
      LogCategory category = LogCategory.ABR;
   }

   /**
    * True only when all of these hold: the boolean flag under its key is present and true, the
    * context is not restricted, the format is non-null, and format.formatStream.L holds. A null config
    * provider, or any other case, returns false.
    */
   private static boolean canBoost(FormatStreamModel format, CacheContext context) {
      ExperimentFlags experiments = context.experiments;
      if (experiments.baseIndex + 531 >= 0) {
         boolean preloaded = FlagRegistry.state.loaded;
      }
      boolean loaded = FlagRegistry.state.loaded;
      // Unlike the other lookups in this class, this one reads flags from
      // configProvider.getConfig() and not from the flag source, with no stream fallback.
      ConfigProvider provider = experiments.configProvider;
      if (provider != null) {
         FlagMap flags = provider.getConfig().flags;
         if (flags == null) {
            flags = FlagMap.DEFAULT_INSTANCE;
         }
         FlagValue flag = (FlagValue) Collections.unmodifiableMap(flags.values).get(45861028L);
         if (flag != null) {
            int valueCase = flag.valueCase;
            // A flag whose valueCase is not 1 is skipped instead of cast, so a value of another
            // type cannot throw here. The && chain also checks format for null before reading
            // format.formatStream.
            if (valueCase == 1 && (Boolean) flag.value && !context.isRestricted() && format != null && format.formatStream.L) {
               return true;
            }
         }
      }
      return false;
   }

   // Mode: 1 unknown, 2 track, 3 stateful, 4 album.
   private static final FormatOptions buildNormalization(float multiplier, float inputVolume, int mode, Optional<Float> target, Optional<Float> track,
         Optional<Float> reference, Optional<Float> range, Optional<Float> adjustment, boolean hasPreviousResponse, Optional<String> previousVideoId,
         Optional<Float> previousLoudness, float boost) {
      // Output volume is the input volume times the multiplier, clamped into [0, 1], and a NaN or
      // non-positive product becomes 0. For example, 0.8 × 0.5 gives 0.4 and 0.9 × 1.5 gives 1.0.
      float scaled = inputVolume * multiplier;
      float outputVolume = !Float.isNaN(scaled) && !(scaled <= 0.0F) ? Math.min(scaled, 1.0F) : 0.0F;
      FormatOptionsBuilder builder = new FormatOptionsBuilder();
      short setFields = builder.setFields;
      builder.mode = mode;
      builder.multiplier = multiplier;
      builder.outputVolume = outputVolume;
      builder.inputVolume = inputVolume;
      builder.hasPreviousResponse = hasPreviousResponse;
      builder.boost = boost;
      // ORs in fixed bits together with the always-assigned fields. Each present Optional below
      // then adds its own bit, so an absent value leaves both its bit and its field unset.
      builder.setFields = (short) (setFields | 0x13c1);
      previousVideoId.ifPresent(value -> {
         builder.previousVideoId = value;
         builder.setFields |= 0x400;
      });
      previousLoudness.ifPresent(value -> {
         builder.previousLoudness = value;
         builder.setFields |= 0x800;
      });
      target.ifPresent(value -> {
         builder.targetLoudness = value;
         builder.setFields |= 2;
      });
      track.ifPresent(value -> {
         builder.trackLoudness = value;
         builder.setFields |= 4;
      });
      reference.ifPresent(value -> {
         builder.referenceLoudness = value;
         builder.setFields |= 8;
      });
      range.ifPresent(value -> {
         builder.rangeGain = value;
         builder.setFields |= 0x10;
      });
      adjustment.ifPresent(value -> {
         builder.adjustmentGain = value;
         builder.setFields |= 0x20;
      });
      return builder.build();
   }

   /**
    * Returns the normalization for the session at the given volume. forceUpdate skips every reuse
    * check and always recomputes. Otherwise the stored result may be returned as is, or with only
    * its volume fields refreshed.
    */
   public final FormatOptions resolveNormalization(PlaybackSession session, CacheContext context, float volume, boolean forceUpdate) {
      // With no session it returns mode 1 and multiplier 1, passing the volume straight through as
      // both input and output. This skips the [0, 1] clamp that buildNormalization applies.
      if (session == null) {
         FormatOptionsBuilder builder = new FormatOptionsBuilder();
         builder.mode = 1;
         short setFields = builder.setFields;
         builder.multiplier = 1.0F;
         builder.outputVolume = volume;
         builder.inputVolume = volume;
         builder.setFields = (short) (setFields | 0x1c1);
         return builder.build();
      }
      FormatOptions current = session.formatSelectionOptions;
      // Counts as the same volume when the stored input volume is within about 1e-5 of the new
      // one. It is false when there is no stored result.
      boolean sameVolume = current != null && MathUtil.approximatelyEqual(current.inputVolume, volume, 9.999999747378752E-6);
      // Reuses the current normalization when nothing relevant has changed.
      reuseCheck: {
         if (!forceUpdate) {
            ExperimentFlags experiments = context.experiments;
            int baseIndex = experiments.baseIndex;
            int statefulIndex = baseIndex + 398;
            if (statefulIndex >= 0) {
               boolean preloaded = FlagRegistry.state.loaded;
            }
            FlagState state = FlagRegistry.state;
            boolean loaded = state.loaded;
            ConfigSource source = experiments.configSource;
            statefulMatch: {
               if (source != null) {
                  ClientConfig config;
                  if (source.cachedConfig == null) {
                     RxObservable stream = source.configStream;
                     Object fallback = ClientConfig.DEFAULT_INSTANCE;
                     RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                     try {
                        RxBiFunction hook = RxStreamHooks.t;
                        stream.e(subscriber);
                     } catch (NullPointerException e) {
                        throw e;
                     } catch (Throwable e) {
                        RxFatalErrors.a(e);
                        RxStreamHooks.a(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                     }
                     Object received = subscriber.e();
                     config = (ClientConfig) (received != null ? received : fallback);
                  } else {
                     config = source.cachedConfig;
                  }
                  FlagMap flags = config.experimentFlags;
                  if (flags == null) {
                     flags = FlagMap.DEFAULT_INSTANCE;
                  }
                  FlagValue flag = (FlagValue) Collections.unmodifiableMap(flags.values).get(45784793L);
                  // This reuse path needs the flag, which is read again below, to be true and a
                  // stored result to exist.
                  if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && session.formatSelectionOptions != null) {
                     FormatOptions previous = session.formatSelectionOptions;
                     LicenseManager manager = session.licenseManager;
                     // With a license manager, the stored result is reused only if three things
                     // still match what it recorded: the manager's loudness for this config, its
                     // video id, and whether it has a player response. Any mismatch leaves
                     // statefulMatch. Without a manager these checks are skipped.
                     if (manager != null) {
                        if (!Objects.equals(manager.loudnessFor(session.playerConfig).orElse(null), previous.previousLoudness)) {
                           break statefulMatch;
                        }
                        LicenseState licenseState = manager.getState();
                        boolean hasResponse = licenseState.playerResponse != null;
                        if (!Objects.equals(licenseState.videoId, previous.previousVideoId) || hasResponse != previous.hasPreviousResponse) {
                           break statefulMatch;
                        }
                     }
                     // A changed volume rebuilds the result with every field copied and only the
                     // input and output volumes recomputed from the stored multiplier. For
                     // example, multiplier 0.5 and volume 0.6 give output 0.3.
                     if (!sameVolume) {
                        float multiplier = current.multiplier;
                        float scaled = volume * multiplier;
                        float outputVolume = !Float.isNaN(scaled) && !(scaled <= 0.0F) ? Math.min(scaled, 1.0F) : 0.0F;
                        int mode = current.mode;
                        Float targetLoudness = current.targetLoudness;
                        Float trackLoudness = current.trackLoudness;
                        Float referenceLoudness = current.referenceLoudness;
                        Float rangeGain = current.rangeGain;
                        Float adjustmentGain = current.adjustmentGain;
                        boolean hasPreviousResponse = current.hasPreviousResponse;
                        String previousVideoId = current.previousVideoId;
                        Float previousLoudness = current.previousLoudness;
                        float boost = current.boost;
                        return new FormatOptions(mode, targetLoudness, trackLoudness, referenceLoudness, rangeGain, adjustmentGain, multiplier,
                              outputVolume, volume, hasPreviousResponse, previousVideoId, previousLoudness, boost);
                     }
                     // Same volume and matching state: the stored object is returned unchanged.
                     return current;
                  }
               }
            }
            // Reached when the stateful match fails or does not apply. If the same flag is on,
            // break reuseCheck forces a full recompute, so the volume-only shortcut below never
            // runs while that flag is on.
            if (statefulIndex >= 0) {
               boolean reloaded = state.loaded;
            }
            boolean reloaded = state.loaded;
            if (source != null) {
               ClientConfig config;
               if (source.cachedConfig == null) {
                  RxObservable stream = source.configStream;
                  Object fallback = ClientConfig.DEFAULT_INSTANCE;
                  RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                  try {
                     RxBiFunction hook = RxStreamHooks.t;
                     stream.e(subscriber);
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     RxFatalErrors.a(e);
                     RxStreamHooks.a(e);
                     NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                     npe.initCause(e);
                     throw npe;
                  }
                  Object received = subscriber.e();
                  config = (ClientConfig) (received != null ? received : fallback);
               } else {
                  config = source.cachedConfig;
               }
               FlagMap flags = config.experimentFlags;
               if (flags == null) {
                  flags = FlagMap.DEFAULT_INSTANCE;
               }
               FlagValue flag = (FlagValue) Collections.unmodifiableMap(flags.values).get(45784793L);
               if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                  break reuseCheck;
               }
            }
            // With that flag off, a second flag allows returning the stored result when the volume
            // is unchanged, without comparing any other state.
            baseIndex += 383;
            if (baseIndex >= 0) {
               boolean rechecked = state.loaded;
            }
            boolean rechecked = state.loaded;
            if (source != null) {
               ClientConfig config;
               if (source.cachedConfig == null) {
                  RxObservable stream = source.configStream;
                  Object fallback = ClientConfig.DEFAULT_INSTANCE;
                  RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                  try {
                     RxBiFunction hook = RxStreamHooks.t;
                     stream.e(subscriber);
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     RxFatalErrors.a(e);
                     RxStreamHooks.a(e);
                     NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                     npe.initCause(e);
                     throw npe;
                  }
                  Object received = subscriber.e();
                  config = (ClientConfig) (received != null ? received : fallback);
               } else {
                  config = source.cachedConfig;
               }
               FlagMap flags = config.experimentFlags;
               if (flags == null) {
                  flags = FlagMap.DEFAULT_INSTANCE;
               }
               FlagValue flag = (FlagValue) Collections.unmodifiableMap(flags.values).get(45779747L);
               // sameVolume implies a stored result exists, so the value returned here is never
               // null.
               if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && sameVolume) {
                  return current;
               }
            }
         }
      }
      // The full computation starts here. It is reached on forceUpdate, after a forced recompute,
      // or when no reuse applied.
      PlayerConfigModel playerConfig = session.playerConfig;
      FormatStreamModel format = session.currentAudioFormat;
      // Without a session audio format, a client-side selection supplies its first audio format. A
      // server-side selection or an empty list leaves format null, which the steps below accept.
      if (format == null && session.playbackModeSource.getKind() == SourceKind.CLIENT) {
         FormatStreamModel[] formats = ((FormatSourceHolder) session.playbackModeSource.getSourceHolder()).data.primaryFormats;
         if (formats.length > 0) {
            format = formats[0];
         }
      }
      String codecTag;
      // Picks a codec tag that bypasses loudness normalization. The first flag with format.w()
      // gives xheaac, otherwise the second flag with format.m() gives dolby, otherwise null. When
      // both would match, xheaac wins because it is checked first.
      codecCheck: {
         if (format != null) {
            ExperimentFlags experiments = context.experiments;
            int baseIndex = experiments.baseIndex;
            if (baseIndex + 112 >= 0) {
               boolean preloaded = FlagRegistry.state.loaded;
            }
            FlagState state = FlagRegistry.state;
            boolean loaded = state.loaded;
            ConfigSource source = experiments.configSource;
            if (source != null) {
               ClientConfig config;
               if (source.cachedConfig == null) {
                  RxObservable stream = source.configStream;
                  Object fallback = ClientConfig.DEFAULT_INSTANCE;
                  RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                  try {
                     RxBiFunction hook = RxStreamHooks.t;
                     stream.e(subscriber);
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     RxFatalErrors.a(e);
                     RxStreamHooks.a(e);
                     NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                     npe.initCause(e);
                     throw npe;
                  }
                  Object received = subscriber.e();
                  config = (ClientConfig) (received != null ? received : fallback);
               } else {
                  config = source.cachedConfig;
               }
               FlagMap flags = config.experimentFlags;
               if (flags == null) {
                  flags = FlagMap.DEFAULT_INSTANCE;
               }
               FlagValue flag = (FlagValue) Collections.unmodifiableMap(flags.values).get(45628168L);
               if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && format.w()) {
                  codecTag = "xheaac";
                  break codecCheck;
               }
            }
            baseIndex += 399;
            if (baseIndex >= 0) {
               boolean reloaded = state.loaded;
            }
            boolean reloaded = state.loaded;
            // No flag source means no codec tag, so normal loudness handling follows.
            if (source == null) {
               codecTag = null;
            } else {
               ClientConfig config;
               if (source.cachedConfig == null) {
                  RxObservable stream = source.configStream;
                  Object fallback = ClientConfig.DEFAULT_INSTANCE;
                  RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                  try {
                     RxBiFunction hook = RxStreamHooks.t;
                     stream.e(subscriber);
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     RxFatalErrors.a(e);
                     RxStreamHooks.a(e);
                     NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                     npe.initCause(e);
                     throw npe;
                  }
                  Object received = subscriber.e();
                  config = (ClientConfig) (received != null ? received : fallback);
               } else {
                  config = source.cachedConfig;
               }
               FlagMap flags = config.experimentFlags;
               if (flags == null) {
                  flags = FlagMap.DEFAULT_INSTANCE;
               }
               FlagValue flag = (FlagValue) Collections.unmodifiableMap(flags.values).get(45785775L);
               if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && format.m()) {
                  codecTag = "dolby";
               } else {
                  codecTag = null;
               }
            }
         } else {
            codecTag = null;
         }
      }
      FormatOptions options;
      if (codecTag == null) {
         options = null;
      } else {
         // A tagged codec gets a neutral result with mode 1, multiplier 1, no loudness values and
         // no boost. Its output volume is just the clamped input volume.
         options = buildNormalization(1.0F, volume, 1, Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(),
               Optional.empty(), false, Optional.empty(), Optional.empty(), 0.0F);
         // The fixed suffix keeps this log line in the same rng/trkcfg shape as the normal path.
         logNormalization(session, options, codecTag.concat(";rng.0;trkcfg.0"));
      }
      if (options == null) {
         PlayerConfigProto configProto = playerConfig.settings;
         AudioConfigProto audioConfig = configProto.audioConfig;
         Optional<Float> rangeGain;
         // When presence bit 1 is set, range gain is the config's loudnessDb negated and capped at
         // 0. For example, loudnessDb 5 gives -5 and loudnessDb -3 gives 0.
         if (((audioConfig == null ? AudioConfigProto.DEFAULT_INSTANCE : audioConfig).presenceBits & 1) != 0) {
            AudioConfigProto rangeConfig = configProto.audioConfig;
            rangeGain = Optional.of(Math.min(-(rangeConfig == null ? AudioConfigProto.DEFAULT_INSTANCE : rangeConfig).loudnessDb, 0.0F));
         } else {
            rangeGain = Optional.empty();
         }
         Optional<Float> adjustmentGain = Optional.empty();
         if (format != null) {
            // A value from format.e() overrides the config-derived range gain.
            rangeGain = format.e().isPresent() ? format.e() : rangeGain;
         } else {
            format = null;
         }
         Float zero = 0.0F;
         // Converts decibels to a linear factor as 10^(dB/20), capped at 1 so it never amplifies.
         // A range gain of -6 gives about 0.501, and an absent one gives 1.
         float multiplier = Math.min(1.0F, (float) Math.pow(10.0, rangeGain.orElse(zero).floatValue() / 20.0F));
         String rangeText = String.valueOf(String.valueOf(rangeGain.orElse(zero)));
         Optional<Float> noReference = Optional.empty();
         Optional<String> previousVideoId = Optional.empty();
         Optional<Float> previousLoudness = Optional.empty();
         Optional<Float> configLoudness = playerConfig.t();
         String trackText = String.valueOf(configLoudness.orElse(zero));
         String summary = "rng.".concat(rangeText) + ";trkcfg." + trackText;
         // Each target has a fallback object that Optional.or consults only when q() or m() is
         // empty. The context flag then chooses which of the two results is used.
         Optional<Float> targetLoudness = playerConfig.q().or(new TargetLoudnessFallback(context, playerConfig));
         Optional<Float> alternateTarget = playerConfig.m().or(new AlternateLoudnessFallback(context, playerConfig));
         if (context.useAlternateTarget) {
            targetLoudness = alternateTarget;
         }
         // Without any target there is nothing to normalize toward. A mode 1 result with the
         // range-derived multiplier is returned, unless the flag below resets that multiplier.
         if (targetLoudness.isEmpty()) {
            ExperimentFlags experiments = context.experiments;
            if (experiments.baseIndex + 392 >= 0) {
               boolean preloaded = FlagRegistry.state.loaded;
            }
            boolean loaded = FlagRegistry.state.loaded;
            ConfigSource source = experiments.configSource;
            // With no flag source the range-derived multiplier is kept.
            if (source != null) {
               ClientConfig config;
               if (source.cachedConfig == null) {
                  RxObservable stream = source.configStream;
                  Object fallback = ClientConfig.DEFAULT_INSTANCE;
                  RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                  try {
                     RxBiFunction hook = RxStreamHooks.t;
                     stream.e(subscriber);
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     RxFatalErrors.a(e);
                     RxStreamHooks.a(e);
                     NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                     npe.initCause(e);
                     throw npe;
                  }
                  Object received = subscriber.e();
                  config = (ClientConfig) (received != null ? received : fallback);
               } else {
                  config = source.cachedConfig;
               }
               FlagMap flags = config.experimentFlags;
               if (flags == null) {
                  flags = FlagMap.DEFAULT_INSTANCE;
               }
               FlagValue flag = (FlagValue) Collections.unmodifiableMap(flags.values).get(45783491L);
               // adjustmentGain is still empty here, so this sets the multiplier to 10^(0/20) = 1,
               // dropping the range-gain attenuation.
               if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                  multiplier = Math.min(1.0F, (float) Math.pow(10.0, adjustmentGain.orElse(zero).floatValue() / 20.0F));
               }
            }
            // This return skips the mode selection and the loudness store that follow.
            FormatOptions untargeted = buildNormalization(multiplier, volume, 1, targetLoudness, configLoudness, noReference, rangeGain, adjustmentGain,
                  false, previousVideoId, previousLoudness, 0.0F);
            logNormalization(session, untargeted, summary);
            return untargeted;
         }
         // details collects the log suffix and grows with each value that contributes to the gain.
         String details = summary + ";tarcfg." + targetLoudness.orElse(zero);
         Optional<Float> trackLoudness;
         // The format's own loudness takes priority over the config's t() value.
         if (format != null && format.f().isPresent()) {
            trackLoudness = format.f();
            details = details + ";trkfmt." + trackLoudness.orElse(zero);
         } else {
            trackLoudness = configLoudness;
         }
         float boost;
         int mode;
         boolean hasPreviousResponse;
         // Without any track loudness no gain can be computed. The else branch then yields mode 1
         // with an empty adjustment, which gives multiplier 1.
         if (trackLoudness.isPresent()) {
            PlayerConfigProto statefulProto = playerConfig.settings;
            AudioConfigProto statefulAudio = statefulProto.audioConfig;
            VolumeConfigProto volumeConfig = (statefulAudio == null ? AudioConfigProto.DEFAULT_INSTANCE : statefulAudio).volumeConfig;
            modeSelect: {
               // Stateful mode 3 needs statefulEnabled in the config, the boolean flag and a
               // license manager, and it measures against the track loudness. Otherwise an l()
               // value selects album mode 4 and is used as the reference. Failing both, track mode
               // 2 measures against the track loudness.
               if ((volumeConfig == null ? VolumeConfigProto.DEFAULT_INSTANCE : volumeConfig).statefulEnabled) {
                  ExperimentFlags experiments = context.experiments;
                  if (experiments.baseIndex + 276 >= 0) {
                     boolean preloaded = FlagRegistry.state.loaded;
                  }
                  boolean loaded = FlagRegistry.state.loaded;
                  ConfigSource source = experiments.configSource;
                  if (source != null) {
                     ClientConfig config;
                     if (source.cachedConfig == null) {
                        RxObservable stream = source.configStream;
                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                        try {
                           RxBiFunction hook = RxStreamHooks.t;
                           stream.e(subscriber);
                        } catch (NullPointerException e) {
                           throw e;
                        } catch (Throwable e) {
                           RxFatalErrors.a(e);
                           RxStreamHooks.a(e);
                           NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                           npe.initCause(e);
                           throw npe;
                        }
                        Object received = subscriber.e();
                        config = (ClientConfig) (received != null ? received : fallback);
                     } else {
                        config = source.cachedConfig;
                     }
                     FlagMap flags = config.experimentFlags;
                     if (flags == null) {
                        flags = FlagMap.DEFAULT_INSTANCE;
                     }
                     FlagValue flag = (FlagValue) Collections.unmodifiableMap(flags.values).get(45726783L);
                     if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && session.licenseManager != null) {
                        configLoudness = trackLoudness;
                        mode = 3;
                        break modeSelect;
                     }
                  }
               }
               if (playerConfig.l().isPresent()) {
                  configLoudness = playerConfig.l();
                  details = details + ";albcfg." + configLoudness.orElse(zero);
                  mode = 4;
               } else {
                  configLoudness = trackLoudness;
                  mode = 2;
               }
            }
            // boostLimit stays 0 unless the boost branch below reads a flag with valueCase 4.
            LicenseManager manager = session.licenseManager;
            double boostLimit = 0.0;
            // In stateful mode the target becomes the lower of itself and the previous loudness.
            // If no previous loudness is found, mode falls back to 2, whose reference, the track
            // loudness, configLoudness already holds.
            if (mode == 3) {
               if (manager != null) {
                  // Starts from the loudness the manager holds for this config, which may be
                  // empty.
                  previousLoudness = manager.loudnessFor(playerConfig);
                  ExperimentFlags experiments = context.experiments;
                  if (experiments.baseIndex + 334 >= 0) {
                     boolean preloaded = FlagRegistry.state.loaded;
                  }
                  boolean loaded = FlagRegistry.state.loaded;
                  ConfigSource source = experiments.configSource;
                  // No flag source means no previous-video state, but the manager's stored
                  // loudness is still used below.
                  if (source == null) {
                     hasPreviousResponse = false;
                  } else {
                     ClientConfig config;
                     if (source.cachedConfig == null) {
                        RxObservable stream = source.configStream;
                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                        try {
                           RxBiFunction hook = RxStreamHooks.t;
                           stream.e(subscriber);
                        } catch (NullPointerException e) {
                           throw e;
                        } catch (Throwable e) {
                           RxFatalErrors.a(e);
                           RxStreamHooks.a(e);
                           NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                           npe.initCause(e);
                           throw npe;
                        }
                        Object received = subscriber.e();
                        config = (ClientConfig) (received != null ? received : fallback);
                     } else {
                        config = source.cachedConfig;
                     }
                     FlagMap flags = config.experimentFlags;
                     if (flags == null) {
                        flags = FlagMap.DEFAULT_INSTANCE;
                     }
                     FlagValue flag = (FlagValue) Collections.unmodifiableMap(flags.values).get(45755438L);
                     // Only with this flag on is the previous video's own state used. Its id and
                     // response presence are recorded for the reuse check, and when both exist its
                     // loudness is recomputed.
                     if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        LicenseState licenseState = manager.getState();
                        String videoId = licenseState.videoId;
                        PlayerResponseModel response = licenseState.playerResponse;
                        if (response != null) {
                           hasPreviousResponse = true;
                        } else {
                           hasPreviousResponse = false;
                        }
                        previousVideoId = Optional.ofNullable(videoId);
                        // Both an id and a response are needed. Otherwise previousLoudness stays
                        // whatever the manager returned.
                        if (previousVideoId.isPresent() && response != null) {
                           String id = previousVideoId.get();
                           TrackSettings settings = this.trackSettings;
                           SpatializerHelper spatializer = this.featureFlags;
                           PlayerSettingsModel playerSettings = context.playerSettings;
                           // Copies the previous response's format list into a new ArrayList so
                           // sorting does not reorder the original. After sorting, the first
                           // element is taken as the previous format. An empty list gives null,
                           // which computeGain accepts.
                           List list = new ArrayList<>(response.getStreamingData().audioFormats);
                           FormatStreamModel previousFormat;
                           if (list.isEmpty()) {
                              previousFormat = null;
                           } else {
                              String preferredTrack = settings.preferredTrack;
                              if (preferredTrack == null) {
                                 preferredTrack = "";
                              }
                              boolean spatialAudio;
                              if (spatializer != null && spatializer.canBeSpatialized() && spatializer.isSpatializationEnabled()) {
                                 spatialAudio = true;
                              } else {
                                 spatialAudio = false;
                              }
                              AudioQualitySetting quality = playerSettings.qualityFor(id);
                              boolean settingsEnabled = settings.isEnabled();
                              FormatStreamComparator comparator = this.formatComparator;
                              comparator.preferredTrack = preferredTrack;
                              comparator.spatialAudio = spatialAudio;
                              comparator.trackSettingsEnabled = settingsEnabled;
                              // Any setting other than normal quality sets preferHighQuality,
                              // including a null setting, since the check is a plain inequality.
                              comparator.preferHighQuality = quality != AudioQualitySetting.AUDIO_QUALITY_SETTING_NORMAL_QUALITY;
                              Collections.sort(list, comparator);
                              previousFormat = (FormatStreamModel) list.get(0);
                           }
                           // Previous gain is the loudness computeGain gives for that format under
                           // the previous response's config.
                           float previousGain = computeGain(previousFormat, response.getPlayerConfig(), context);
                           Optional<Float> configuredFloor = playerConfig.s();
                           // The floor comes from s(), or when that is empty from the double flag
                           // under its key, with 0 when the flag is missing.
                           float floor = configuredFloor.orElseGet(() -> {
                              ExperimentFlags floorExperiments = context.experiments;
                              if (floorExperiments.altIndex + 2 >= 0) {
                                 boolean floorPreloaded = FlagRegistry.state.loaded;
                              }
                              boolean floorLoaded = FlagRegistry.state.loaded;
                              ConfigSource floorSource = floorExperiments.configSource;
                              double floorValue;
                              if (floorSource != null) {
                                 ClientConfig floorConfig;
                                 if (floorSource.cachedConfig == null) {
                                    RxObservable floorStream = floorSource.configStream;
                                    Object floorFallback = ClientConfig.DEFAULT_INSTANCE;
                                    RxBlockingBaseObserver floorSubscriber = new RxBlockingFirstObserver();
                                    floorStream.i(floorSubscriber);
                                    Object floorReceived = floorSubscriber.e();
                                    floorConfig = (ClientConfig) (floorReceived != null ? floorReceived : floorFallback);
                                 } else {
                                    floorConfig = floorSource.cachedConfig;
                                 }
                                 FlagMap floorFlags = floorConfig.experimentFlags;
                                 if (floorFlags == null) {
                                    floorFlags = FlagMap.DEFAULT_INSTANCE;
                                 }
                                 FlagValue floorFlag = (FlagValue) Collections.unmodifiableMap(floorFlags.values).get(45726784L);
                                 if (floorFlag != null && floorFlag.valueCase == 4) {
                                    floorValue = (Double) floorFlag.value;
                                 } else {
                                    floorValue = 0.0;
                                 }
                              } else {
                                 floorValue = 0.0;
                              }
                              return (float) floorValue;
                           });
                           // Previous loudness is the lower of the stored value and the recomputed
                           // one, but never below the floor. With no stored value the recomputed
                           // one is used. For example, stored -12, recomputed -15 and floor -20
                           // give max(min(-12, -15), -20) = -15.
                           previousLoudness = Optional.of(Math.max(Math.min(previousLoudness.orElse(Float.valueOf(previousGain))
                                 .floatValue(), previousGain), floor));
                        }
                     } else {
                        hasPreviousResponse = false;
                     }
                  }
                  if (!previousLoudness.isPresent()) {
                     mode = 2;
                  } else {
                     // targetLoudness is present here, since the empty case returned earlier.
                     // Target -14 and previous -15 give -15.
                     targetLoudness = Optional.of(Math.min(targetLoudness.get().floatValue(),
                           previousLoudness.get().floatValue()));
                     mode = 3;
                  }
               } else {
                  // No manager: mode stays 3 with no previous state, so the target is unchanged.
                  hasPreviousResponse = false;
                  mode = 3;
               }
            } else {
               hasPreviousResponse = false;
            }
            // Adjustment is the target minus the reference chosen by the mode. Target -14 with
            // reference -10 gives -4. Both values are present here because the reference was set
            // from the track loudness or l().
            adjustmentGain = Optional.of(targetLoudness.get() - configLoudness.get());
            // n() adds its offset from the track loudness, not from the mode's reference. n() -8
            // with track -10 adds 2, turning -4 into -2.
            if (playerConfig.n().isPresent()) {
               String withAtv = details + ";atvcfg." + playerConfig.n().get().toString();
               float omvGain = (Float) playerConfig.n().get() - trackLoudness.get();
               details = withAtv + ";omvgain." + omvGain;
               adjustmentGain = Optional.of(omvGain + adjustmentGain.orElse(zero));
            }
            ExperimentFlags experiments = context.experiments;
            // This offset is reused below when the same flag key is read again before the loudness
            // is stored.
            int statefulIndex = experiments.baseIndex + 276;
            if (statefulIndex >= 0) {
               boolean preloaded = FlagRegistry.state.loaded;
            }
            FlagState state = FlagRegistry.state;
            boolean loaded = state.loaded;
            ConfigSource source = experiments.configSource;
            if (source != null) {
               ClientConfig config;
               if (source.cachedConfig == null) {
                  RxObservable stream = source.configStream;
                  Object fallback = ClientConfig.DEFAULT_INSTANCE;
                  RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                  try {
                     RxBiFunction hook = RxStreamHooks.t;
                     stream.e(subscriber);
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     RxFatalErrors.a(e);
                     RxStreamHooks.a(e);
                     NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                     npe.initCause(e);
                     throw npe;
                  }
                  Object received = subscriber.e();
                  config = (ClientConfig) (received != null ? received : fallback);
               } else {
                  config = source.cachedConfig;
               }
               FlagMap flags = config.experimentFlags;
               if (flags == null) {
                  flags = FlagMap.DEFAULT_INSTANCE;
               }
               FlagValue flag = (FlagValue) Collections.unmodifiableMap(flags.values).get(45726783L);
               // Outside stateful mode, the same flag adds the config's gainOffsetDb to the
               // adjustment. Stateful mode skips this offset.
               if (flag != null && (flag.valueCase == 1 && (Boolean) flag.value && mode != 3)) {
                  float currentGain = adjustmentGain.orElse(zero);
                  AudioConfigProto offsetAudio = statefulProto.audioConfig;
                  VolumeConfigProto offsetConfig = (offsetAudio == null ? AudioConfigProto.DEFAULT_INSTANCE : offsetAudio).volumeConfig;
                  adjustmentGain = Optional.of(currentGain + (offsetConfig == null ? VolumeConfigProto.DEFAULT_INSTANCE : offsetConfig).gainOffsetDb);
               }
            }
            float gain = adjustmentGain.get();
            // A positive adjustment never reaches the multiplier. It is zeroed, and only a boost
            // allowed by canBoost and capped by the limit flag is kept, in a separate field. Gain
            // 5 with limit 2 gives boost 2 and adjustment 0.
            if (gain > 0.0F) {
               if (canBoost(format, context)) {
                  details = details + ";boostable." + gain;
                  // The limit is read with altIndex + 6 and the same key as in computeGain, so
                  // both places cap boosts the same way.
                  if (experiments.altIndex + 6 >= 0) {
                     boolean boostPreloaded = state.loaded;
                  }
                  boolean boostLoaded = state.loaded;
                  if (source != null) {
                     ClientConfig config;
                     if (source.cachedConfig == null) {
                        RxObservable stream = source.configStream;
                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                        try {
                           RxBiFunction hook = RxStreamHooks.t;
                           stream.e(subscriber);
                        } catch (NullPointerException e) {
                           throw e;
                        } catch (Throwable e) {
                           RxFatalErrors.a(e);
                           RxStreamHooks.a(e);
                           NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                           npe.initCause(e);
                           throw npe;
                        }
                        Object received = subscriber.e();
                        config = (ClientConfig) (received != null ? received : fallback);
                     } else {
                        config = source.cachedConfig;
                     }
                     FlagMap flags = config.experimentFlags;
                     if (flags == null) {
                        flags = FlagMap.DEFAULT_INSTANCE;
                     }
                     FlagValue flag = (FlagValue) Collections.unmodifiableMap(flags.values).get(45861030L);
                     if (flag != null && flag.valueCase == 4) {
                        boostLimit = (Double) flag.value;
                     }
                  }
                  boost = Math.max(0.0F, Math.min(gain, (float) boostLimit));
               } else {
                  boost = 0.0F;
               }
               // Only the adjustment that feeds the multiplier is zeroed. The gain used for the
               // stored loudness becomes the boost.
               adjustmentGain = Optional.of(zero);
               gain = boost;
            } else {
               // A zero or negative gain keeps the adjustment and carries no boost.
               boost = 0.0F;
            }
            if (statefulIndex >= 0) {
               boolean storePreloaded = state.loaded;
            }
            boolean storeLoaded = state.loaded;
            if (source != null) {
               ClientConfig config;
               if (source.cachedConfig == null) {
                  RxObservable stream = source.configStream;
                  Object fallback = ClientConfig.DEFAULT_INSTANCE;
                  RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                  try {
                     RxBiFunction hook = RxStreamHooks.t;
                     stream.e(subscriber);
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     RxFatalErrors.a(e);
                     RxStreamHooks.a(e);
                     NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                     npe.initCause(e);
                     throw npe;
                  }
                  Object received = subscriber.e();
                  config = (ClientConfig) (received != null ? received : fallback);
               } else {
                  config = source.cachedConfig;
               }
               FlagMap flags = config.experimentFlags;
               if (flags == null) {
                  flags = FlagMap.DEFAULT_INSTANCE;
               }
               FlagValue flag = (FlagValue) Collections.unmodifiableMap(flags.values).get(45726783L);
               // With the flag on, the loudness this video ends at, track plus applied gain, is
               // stored for the next call. Track -10 with gain -4 stores -14, and a positive gain
               // boosted to 2 stores -8.
               if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                  LicenseManager currentManager = session.licenseManager;
                  if (currentManager != null) {
                     currentManager.storeLoudness(playerConfig, trackLoudness.get() + gain);
                  }
               }
            }
         } else {
            hasPreviousResponse = false;
            mode = 1;
            boost = 0.0F;
         }
         // The multiplier is 10^(adjustment/20) capped at 1. For example, -4 dB gives about 0.631.
         // trackLoudness fills the result's track slot and configLoudness its reference slot.
         options = buildNormalization(Math.min(1.0F, (float) Math.pow(10.0, adjustmentGain.orElse(zero).floatValue() / 20.0F)), volume, mode,
               targetLoudness, trackLoudness, configLoudness, rangeGain, adjustmentGain, hasPreviousResponse, previousVideoId, previousLoudness, boost);
         logNormalization(session, options, details);
      }
      // Returns either the codec-bypass result or the computed one, and both were logged before
      // reaching here.
      return options;
   }
}
