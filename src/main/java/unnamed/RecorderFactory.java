/*
 * Static helpers that read experiment settings. createRecorder picks one of three RenderCounters
 * implementations from two boolean keys in the ConfigState's experiments. findConfig resolves an
 * ExperimentValues config, blocking if needed, and extracts its StreamConfig. It returns null when
 * the presence bit is clear, so callers must handle null.
 */
package unnamed;

import java.util.Collections;

public final class RecorderFactory {
  /**
   * Returns RenderCountersFallback when there are no experiments or key 45631854 is not a true
   * boolean. When that key is true, key 45631292 chooses between RenderCountersImpl and
   * RenderCountersNoop. Only the fallback receives the CacheContext.
   */
  public static RenderCounters createRecorder(CacheContext cacheContext, Clock3 clock) {
    ConfigState state = cacheContext.state;
    int level = state.level;
    if (level + 205 >= 0) {
      boolean levelEnabled = Flags.values.enabled;
    }
    FlagValues flagValues = Flags.values;
    boolean flagsEnabled = flagValues.enabled;
    ExperimentHolder experiments = state.experiments;
    if (experiments != null) {
      ExperimentConfig config = experiments.getSettings().config;
      if (config == null) {
        config = ExperimentConfig.defaultInstance;
      }
      // A missing value or a type tag other than 1 counts as false here, which leads to the
      // fallback recorder.
      ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45631854L);
      if (value != null && value.valueCase == 1 && (Boolean) value.value) {
        level += 203;
        if (level >= 0) {
          boolean nextLevelEnabled = flagValues.enabled;
        }
        boolean implEnabled = flagValues.enabled;
        ExperimentConfig implConfig = experiments.getSettings().config;
        if (implConfig == null) {
          implConfig = ExperimentConfig.defaultInstance;
        }
        ConfigValue implValue = (ConfigValue) Collections.unmodifiableMap(implConfig.values).get(45631292L);
        return implValue != null && implValue.valueCase == 1 && ((Boolean) implValue.value).booleanValue() ? new RenderCountersImpl(clock) : new RenderCountersNoop();
      }
    }
    return new RenderCountersFallback(clock, cacheContext);
  }

  /**
   * Returns null unless bit 0x80 of the StreamInfo presence bits is set. When the bit is set but
   * no streamConfig is stored, it returns StreamInfoConfig.defaultInstance instead of null.
   */
  static StreamInfoConfig findConfig(ExperimentValues values) {
    ClientConfig experimentConfig2;
    if (values.config == null) {
      // Blocks until the config source delivers its first value.
      ConfigStream source = values.source;
      Object defaultClientConfig = ClientConfig.defaultInstance;
      BlockingObserver observer = new FirstValueObserver();
      try {
        SubscribeHook hook = ReactivePlugins.onSubscribeHook;
        // Failures other than NullPointerException are reported to ReactivePlugins.onError and
        // rethrown as a NullPointerException that keeps the original as its cause. Fatal errors
        // are rethrown directly.
        source.subscribe(observer);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        RxFatalErrors.a(e);
        ReactivePlugins.onError(e);
        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        npe.initCause(e);
        throw npe;
      }
      // Blocks until the source emits. A null emission is replaced by
      // ClientConfig.defaultInstance.
      Object result = observer.awaitValue();
      experimentConfig2 = (ClientConfig) (result != null ? result : defaultClientConfig);
    } else {
      experimentConfig2 = values.config;
    }

    if (experimentConfig2 != null) {
      ExperimentFlags experimentFlags = experimentConfig2.flags;
      StreamInfo streamInfo = (experimentFlags == null ? ExperimentFlags.defaultInstance : experimentFlags).streamInfo;
      if (((streamInfo == null ? StreamInfo.defaultInstance : streamInfo).bitField0 & 0x80) != 0) {
        // The flags are read a second time with the same default substitution, so a missing flags
        // or info message resolves to the default instance.
        ExperimentFlags currentFlags = experimentConfig2.flags;
        StreamInfo currentInfo = (currentFlags == null ? ExperimentFlags.defaultInstance : currentFlags).streamInfo;
        StreamInfoConfig streamConfig = (currentInfo == null ? StreamInfo.defaultInstance : currentInfo).streamConfig;
        if (streamConfig == null) {
          streamConfig = StreamInfoConfig.defaultInstance;
        }
        return streamConfig;
      }
    }
    return null;
  }
}
