/*
 * Builds a snapshot of player options from a CacheContext, entirely inside one constructor. Most
 * values come from experiment configs reached through the context's mainFeatures and
 * extraFeatures. Each of these is read either through its SettingsHolder or through its
 * ExperimentValues, which supplies a cached ClientConfig or parses one from its ProtoSource. A
 * second group comes from the ClientConfig of fallbackValues, whose nested settings and player
 * protos hold fixed options. The rest are copied straight from CacheContext accessor methods.
 * Parse failures escape as NullPointerException and abort construction, so no partly filled
 * instance is ever returned.
 */
package unnamed;

import java.util.Collections;

/**
 * Snapshot of experiment flags and player options read once from a {@link CacheContext}.
 */
public final class PlayerSettings {
  /**
   * Boolean experiment switches. The number in each name is the key the constructor looks up. Each
   * is false when the source object is null, the key is missing, or the stored value is not the
   * boolean case.
   */
  public final boolean flag45815565;
  final boolean flag45816521;
  public final boolean flag45817411;
  final boolean flag45817985;
  public final boolean flag45831384;
  public final boolean flag45831385;
  public final boolean flag45832950;
  public final boolean flag45841162;
  public final boolean flag45843738;
  public final boolean flag45849618;
  public final boolean flag45361050;
  /**
   * Built from the long stored under its key and widened to float. Only positive longs pass
   * through, so the field is never below 1.0f. For example, 250 becomes 250.0f, while 0 or -3
   * become the substitute value.
   */
  final float limit45368594;
  /**
   * The long under its key, cast to float with no range check. A missing or non-long entry gives
   * 0.0f. Longs above 2^24 may be rounded by the float cast.
   */
  public final float value45836294;
  public final boolean flag45836295;
  /**
   * Taken from the settings proto inside fallbackValues' flags. When the flags or the settings
   * proto is null, the value comes from the default settings instance.
   */
  public final boolean maxQuality;
  public final boolean flag45373994;
  /**
   * Zero-based quality mode, computed as QualityMode.forNumber(...) minus one after an unset 0 is
   * raised to 1. So 0 and 1 both give 0, and 3 gives 2.
   */
  public final int qualityMode;
  /**
   * Read, like captionStyle, from the same settings proto path as maxQuality, with the same
   * default-instance fallbacks.
   */
  public final boolean widePlayer;
  final boolean captionStyle;
  public final boolean flag45765624;
  final boolean flag45861357;
  public final boolean flag45761308;
  /**
   * Raw long under its key. It stays 0 unless the entry exists and holds the long case.
   */
  public final long value45792995;
  public final boolean flag45780069;
  public final boolean flag45793958;
  public final boolean flag45830522;
  /**
   * These and the later accessor-backed fields are copied once during construction. Later changes
   * inside CacheContext do not reach this snapshot.
   */
  public final boolean muteEnabled;
  public final boolean premiumEnabled;
  public final boolean repeatEnabled;
  public final boolean shuffleEnabled;
  public final boolean castEnabled;
  public final boolean gestureEnabled;
  /**
   * Whatever cacheContext.cacheLimitBytes() returned at construction; no unit conversion is
   * applied here.
   */
  public final long cacheLimitBytes;
  public final boolean flag45782279;
  public final boolean adsEnabled;
  public final boolean flag45800574;
  public final boolean ambientEnabled;
  public final float playbackRate;
  final int retryCount;
  public final int timeoutSeconds;
  public final boolean hdrEnabled;
  public final boolean dataSaverEnabled;
  public final int maxRetries;
  public final boolean sleepTimerEnabled;
  public final boolean nightModeEnabled;
  public final boolean lowLatencyEnabled;
  public final boolean thumbnailsEnabled;
  public final boolean miniPlayerEnabled;
  /**
   * The flags the audio focus controller reads its receiver and abandon switches from; the default
   * flags (no config, so both switches off) until the component sets its own.
   */
  public ExperimentFlags flagStore = ExperimentFlags.DEFAULT;

  /**
   * Fills every final field in one pass, one lookup after another. cacheContext and its
   * mainFeatures, extraFeatures and fallbackValues are dereferenced without null checks, so each
   * must be non-null. Only the holder and values objects inside the feature sets are null-checked,
   * and a null there yields false or 0.
   */
  public PlayerSettings(CacheContext cacheContext) {
    FeatureSet main;
    FeatureSet extra;
    SettingsHolder holder;
    ExperimentConfig config;
    ConfigValue val;
    ExperimentValues values;
    ClientConfig config2;
    // Holder path: a non-null SettingsHolder gives its settings().config. A null config is
    // replaced by ExperimentConfig.DEFAULT_INSTANCE, so the map lookup always has a map to read.
    main = cacheContext.mainFeatures;
    boolean mainDebug = main.rank + 360 >= 0 ? Flags.BASE.value : false;
    FlagState base = Flags.BASE;
    boolean localDebug = base.value;
    holder = main.holder;
    boolean playerEnabled0;
    if (holder != null) {
      config = holder.settings().config;
      if (config == null) {
        config = ExperimentConfig.DEFAULT_INSTANCE;
      }
      // The L suffix boxes the key as a Long. Map.get compares keys with equals, so only entries
      // whose key is a Long can match.
      val = (ConfigValue) Collections.unmodifiableMap(config.values).get(45815565L);
      // valueCase 1 marks the boolean case. Checking it before the cast means an entry of another
      // case under this key gives false instead of a ClassCastException.
      playerEnabled0 = val != null && val.valueCase == 1 ? (Boolean) val.value : false;
    } else {
      playerEnabled0 = false;
    }
    this.flag45815565 = playerEnabled0;
    // The feature set is read from cacheContext again before every lookup, not kept from the
    // previous step. Each flag therefore sees the field's value at that moment.
    main = cacheContext.mainFeatures;
    mainDebug = main.rank + 362 >= 0 ? base.value : false;
    localDebug = base.value;
    holder = main.holder;
    boolean playerEnabled1;
    if (holder != null) {
      config = holder.settings().config;
      if (config == null) {
        config = ExperimentConfig.DEFAULT_INSTANCE;
      }
      val = (ConfigValue) Collections.unmodifiableMap(config.values).get(45816521L);
      playerEnabled1 = val != null && val.valueCase == 1 ? (Boolean) val.value : false;
    } else {
      playerEnabled1 = false;
    }
    this.flag45816521 = playerEnabled1;
    main = cacheContext.mainFeatures;
    mainDebug = main.rank + 366 >= 0 ? base.value : false;
    localDebug = base.value;
    holder = main.holder;
    boolean playerEnabled2;
    if (holder != null) {
      config = holder.settings().config;
      if (config == null) {
        config = ExperimentConfig.DEFAULT_INSTANCE;
      }
      val = (ConfigValue) Collections.unmodifiableMap(config.values).get(45817411L);
      playerEnabled2 = val != null && val.valueCase == 1 ? (Boolean) val.value : false;
    } else {
      playerEnabled2 = false;
    }
    this.flag45817411 = playerEnabled2;
    main = cacheContext.mainFeatures;
    mainDebug = main.rank + 367 >= 0 ? base.value : false;
    localDebug = base.value;
    holder = main.holder;
    boolean playerEnabled3;
    if (holder != null) {
      config = holder.settings().config;
      if (config == null) {
        config = ExperimentConfig.DEFAULT_INSTANCE;
      }
      val = (ConfigValue) Collections.unmodifiableMap(config.values).get(45817985L);
      playerEnabled3 = val != null && val.valueCase == 1 ? (Boolean) val.value : false;
    } else {
      playerEnabled3 = false;
    }
    this.flag45817985 = playerEnabled3;
    main = cacheContext.mainFeatures;
    mainDebug = main.rank + 378 >= 0 ? base.value : false;
    localDebug = base.value;
    holder = main.holder;
    boolean playerEnabled4;
    if (holder != null) {
      config = holder.settings().config;
      if (config == null) {
        config = ExperimentConfig.DEFAULT_INSTANCE;
      }
      val = (ConfigValue) Collections.unmodifiableMap(config.values).get(45831384L);
      playerEnabled4 = val != null && val.valueCase == 1 ? (Boolean) val.value : false;
    } else {
      playerEnabled4 = false;
    }
    this.flag45831384 = playerEnabled4;
    main = cacheContext.mainFeatures;
    mainDebug = main.rank + 379 >= 0 ? base.value : false;
    localDebug = base.value;
    holder = main.holder;
    boolean playerEnabled5;
    if (holder != null) {
      config = holder.settings().config;
      if (config == null) {
        config = ExperimentConfig.DEFAULT_INSTANCE;
      }
      val = (ConfigValue) Collections.unmodifiableMap(config.values).get(45831385L);
      playerEnabled5 = val != null && val.valueCase == 1 ? (Boolean) val.value : false;
    } else {
      playerEnabled5 = false;
    }
    this.flag45831385 = playerEnabled5;
    main = cacheContext.mainFeatures;
    mainDebug = main.rank + 382 >= 0 ? base.value : false;
    localDebug = base.value;
    // Values path: the ClientConfig comes from values.cached when present. Otherwise it is parsed
    // from the source into a fresh ResultHolderImpl. This constructor never writes values.cached,
    // so it does not itself save the parsed result.
    values = main.values;
    boolean playerEnabled6;
    if (values != null) {
      if (values.cached == null) {
        ProtoSource source = values.source;
        Object fallback = ClientConfig.DEFAULT_INSTANCE;
        ResultHolder fb = new ResultHolderImpl();
        try {
          HookFunction hook = ErrorHandling.subscribeHook;
          // parseFrom stores its output in fb, which fb.value() reads after the try block.
          source.parseFrom(fb);
        } catch (NullPointerException ex) {
          throw ex;
        } catch (Throwable e) {
          ErrorReporter.report(e);
          ErrorHandling.record(e);
          NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          wrapped.initCause(e);
          throw wrapped;
        }
        // A parse that leaves no value yields ClientConfig.DEFAULT_INSTANCE, so the lookups
        // below still run against an empty config and return the defaults.
        Object result = fb.value();
        config2 = (ClientConfig) (result != null ? result : fallback);
      } else {
        config2 = values.cached;
      }
      config = config2.config;
      if (config == null) {
        config = ExperimentConfig.DEFAULT_INSTANCE;
      }
      val = (ConfigValue) Collections.unmodifiableMap(config.values).get(45832950L);
      playerEnabled6 = val != null && val.valueCase == 1 ? (Boolean) val.value : false;
    } else {
      playerEnabled6 = false;
    }
    this.flag45832950 = playerEnabled6;
    // From here the lookups switch to extraFeatures, using the same two access paths with
    // independent null checks.
    extra = cacheContext.extraFeatures;
    mainDebug = extra.rank + 489 >= 0 ? base.value : false;
    localDebug = base.value;
    values = extra.values;
    boolean playerEnabled7;
    if (values != null) {
      if (values.cached == null) {
        ProtoSource source = values.source;
        Object fallback = ClientConfig.DEFAULT_INSTANCE;
        ResultHolder fb = new ResultHolderImpl();
        try {
          HookFunction hook = ErrorHandling.subscribeHook;
          source.parseFrom(fb);
        } catch (NullPointerException ex) {
          throw ex;
        } catch (Throwable e) {
          ErrorReporter.report(e);
          ErrorHandling.record(e);
          NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          wrapped.initCause(e);
          throw wrapped;
        }
        Object result = fb.value();
        config2 = (ClientConfig) (result != null ? result : fallback);
      } else {
        config2 = values.cached;
      }
      config = config2.config;
      if (config == null) {
        config = ExperimentConfig.DEFAULT_INSTANCE;
      }
      val = (ConfigValue) Collections.unmodifiableMap(config.values).get(45841162L);
      playerEnabled7 = val != null && val.valueCase == 1 ? (Boolean) val.value : false;
    } else {
      playerEnabled7 = false;
    }
    this.flag45841162 = playerEnabled7;
    extra = cacheContext.extraFeatures;
    mainDebug = extra.rank + 495 >= 0 ? base.value : false;
    localDebug = base.value;
    values = extra.values;
    boolean playerEnabled8;
    if (values != null) {
      if (values.cached == null) {
        ProtoSource source = values.source;
        Object fallback = ClientConfig.DEFAULT_INSTANCE;
        ResultHolder fb = new ResultHolderImpl();
        try {
          HookFunction hook = ErrorHandling.subscribeHook;
          source.parseFrom(fb);
        } catch (NullPointerException ex) {
          throw ex;
        } catch (Throwable e) {
          ErrorReporter.report(e);
          ErrorHandling.record(e);
          NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          wrapped.initCause(e);
          throw wrapped;
        }
        Object result = fb.value();
        config2 = (ClientConfig) (result != null ? result : fallback);
      } else {
        config2 = values.cached;
      }
      config = config2.config;
      if (config == null) {
        config = ExperimentConfig.DEFAULT_INSTANCE;
      }
      val = (ConfigValue) Collections.unmodifiableMap(config.values).get(45843738L);
      playerEnabled8 = val != null && val.valueCase == 1 ? (Boolean) val.value : false;
    } else {
      playerEnabled8 = false;
    }
    this.flag45843738 = playerEnabled8;
    extra = cacheContext.extraFeatures;
    mainDebug = extra.rank + 505 >= 0 ? base.value : false;
    localDebug = base.value;
    values = extra.values;
    boolean playerEnabled9;
    if (values != null) {
      if (values.cached == null) {
        ProtoSource source = values.source;
        Object fallback = ClientConfig.DEFAULT_INSTANCE;
        ResultHolder fb = new ResultHolderImpl();
        try {
          HookFunction hook = ErrorHandling.subscribeHook;
          source.parseFrom(fb);
        } catch (NullPointerException ex) {
          throw ex;
        } catch (Throwable e) {
          ErrorReporter.report(e);
          ErrorHandling.record(e);
          NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          wrapped.initCause(e);
          throw wrapped;
        }
        Object result = fb.value();
        config2 = (ClientConfig) (result != null ? result : fallback);
      } else {
        config2 = values.cached;
      }
      config = config2.config;
      if (config == null) {
        config = ExperimentConfig.DEFAULT_INSTANCE;
      }
      val = (ConfigValue) Collections.unmodifiableMap(config.values).get(45849618L);
      playerEnabled9 = val != null && val.valueCase == 1 ? (Boolean) val.value : false;
    } else {
      playerEnabled9 = false;
    }
    this.flag45849618 = playerEnabled9;
    extra = cacheContext.extraFeatures;
    mainDebug = extra.rank + 4 >= 0 ? base.value : false;
    localDebug = base.value;
    // Holder path on extraFeatures: a null holder gives false without touching any config.
    holder = extra.holder;
    boolean playerEnabled10;
    if (holder != null) {
      config = holder.settings().config;
      if (config == null) {
        config = ExperimentConfig.DEFAULT_INSTANCE;
      }
      val = (ConfigValue) Collections.unmodifiableMap(config.values).get(45361050L);
      playerEnabled10 = val != null && val.valueCase == 1 ? (Boolean) val.value : false;
    } else {
      playerEnabled10 = false;
    }
    this.flag45361050 = playerEnabled10;
    extra = cacheContext.extraFeatures;
    mainDebug = extra.tier + 6 >= 0 ? base.value : false;
    localDebug = base.value;
    holder = extra.holder;
    long playerValue0;
    if (holder != null) {
      config = holder.settings().config;
      if (config == null) {
        config = ExperimentConfig.DEFAULT_INSTANCE;
      }
      val = (ConfigValue) Collections.unmodifiableMap(config.values).get(45368594L);
      // valueCase 2 marks the long case. Any other case, or a missing entry, gives 0L, which then
      // takes the non-positive branch below.
      playerValue0 = val != null && val.valueCase == 2 ? (Long) val.value : 0L;
    } else {
      playerValue0 = 0L;
    }
    // A non-positive value falls back to 999.
    float limit = playerValue0 <= 0L ? 999.0f : (float) playerValue0;
    this.limit45368594 = limit;
    extra = cacheContext.extraFeatures;
    mainDebug = extra.tier + 57 >= 0 ? base.value : false;
    localDebug = base.value;
    values = extra.values;
    long playerValue1;
    if (values != null) {
      if (values.cached == null) {
        ProtoSource source = values.source;
        Object fallback = ClientConfig.DEFAULT_INSTANCE;
        ResultHolder fb = new ResultHolderImpl();
        try {
          HookFunction hook = ErrorHandling.subscribeHook;
          source.parseFrom(fb);
        } catch (NullPointerException ex) {
          throw ex;
        } catch (Throwable e) {
          ErrorReporter.report(e);
          ErrorHandling.record(e);
          NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          wrapped.initCause(e);
          throw wrapped;
        }
        Object result = fb.value();
        config2 = (ClientConfig) (result != null ? result : fallback);
      } else {
        config2 = values.cached;
      }
      config = config2.config;
      if (config == null) {
        config = ExperimentConfig.DEFAULT_INSTANCE;
      }
      val = (ConfigValue) Collections.unmodifiableMap(config.values).get(45836294L);
      playerValue1 = val != null && val.valueCase == 2 ? (Long) val.value : 0L;
    } else {
      playerValue1 = 0L;
    }
    // Absent or non-long entries give 0L, so the field becomes 0.0f. A stored 1500 becomes
    // 1500.0f.
    this.value45836294 = (float) playerValue1;
    extra = cacheContext.extraFeatures;
    mainDebug = extra.rank + 479 >= 0 ? base.value : false;
    localDebug = base.value;
    values = extra.values;
    boolean playerEnabled11;
    if (values != null) {
      if (values.cached == null) {
        ProtoSource source = values.source;
        Object fallback = ClientConfig.DEFAULT_INSTANCE;
        ResultHolder fb = new ResultHolderImpl();
        try {
          HookFunction hook = ErrorHandling.subscribeHook;
          source.parseFrom(fb);
        } catch (NullPointerException ex) {
          throw ex;
        } catch (Throwable e) {
          ErrorReporter.report(e);
          ErrorHandling.record(e);
          NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          wrapped.initCause(e);
          throw wrapped;
        }
        Object result = fb.value();
        config2 = (ClientConfig) (result != null ? result : fallback);
      } else {
        config2 = values.cached;
      }
      config = config2.config;
      if (config == null) {
        config = ExperimentConfig.DEFAULT_INSTANCE;
      }
      val = (ConfigValue) Collections.unmodifiableMap(config.values).get(45836295L);
      playerEnabled11 = val != null && val.valueCase == 1 ? (Boolean) val.value : false;
    } else {
      playerEnabled11 = false;
    }
    this.flag45836295 = playerEnabled11;
    // fallbackValues is used without a null check, unlike the feature sets' values. Its
    // ClientConfig is resolved by the same cached-or-parse steps and error handling.
    ExperimentValues optionsValues = cacheContext.fallbackValues;
    ClientConfig optionsConfig;
    if (optionsValues.cached == null) {
      ProtoSource optSource = optionsValues.source;
      Object fallback = ClientConfig.DEFAULT_INSTANCE;
      ResultHolder fb = new ResultHolderImpl();
      try {
        HookFunction hook = ErrorHandling.subscribeHook;
        optSource.parseFrom(fb);
      } catch (NullPointerException ex) {
        throw ex;
      } catch (Throwable e) {
        ErrorReporter.report(e);
        ErrorHandling.record(e);
        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      Object result = fb.value();
      optionsConfig = (ClientConfig) (result != null ? result : fallback);
    } else {
      optionsConfig = optionsValues.cached;
    }
    // Null flags fall back to ExperimentFlags.DEFAULT_INSTANCE, and then a null settings proto
    // falls back to SettingsProto.DEFAULT_INSTANCE. The field therefore always reads from a real
    // proto object.
    ExperimentFlags optionsFlags = optionsConfig.flags;
    if (optionsFlags == null) {
      optionsFlags = ExperimentFlags.DEFAULT_INSTANCE;
    }
    SettingsProto settingsProto = optionsFlags.settings;
    if (settingsProto == null) {
      settingsProto = SettingsProto.DEFAULT_INSTANCE;
    }
    this.maxQuality = settingsProto.maxQuality;
    main = cacheContext.mainFeatures;
    mainDebug = main.rank + 46 >= 0 ? base.value : false;
    localDebug = base.value;
    holder = main.holder;
    boolean playerEnabled12;
    if (holder != null) {
      config = holder.settings().config;
      if (config == null) {
        config = ExperimentConfig.DEFAULT_INSTANCE;
      }
      val = (ConfigValue) Collections.unmodifiableMap(config.values).get(45373994L);
      playerEnabled12 = val != null && val.valueCase == 1 ? (Boolean) val.value : false;
    } else {
      playerEnabled12 = false;
    }
    this.flag45373994 = playerEnabled12;
    // The fallback ClientConfig is resolved again for each option rather than reused. When cached
    // is null, the source is parsed once per option.
    optionsValues = cacheContext.fallbackValues;
    if (optionsValues.cached == null) {
      ProtoSource optSource = optionsValues.source;
      Object fallback = ClientConfig.DEFAULT_INSTANCE;
      ResultHolder fb = new ResultHolderImpl();
      try {
        HookFunction hook = ErrorHandling.subscribeHook;
        optSource.parseFrom(fb);
      } catch (NullPointerException ex) {
        throw ex;
      } catch (Throwable e) {
        ErrorReporter.report(e);
        ErrorHandling.record(e);
        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      Object result = fb.value();
      optionsConfig = (ClientConfig) (result != null ? result : fallback);
    } else {
      optionsConfig = optionsValues.cached;
    }
    optionsFlags = optionsConfig.flags;
    if (optionsFlags == null) {
      optionsFlags = ExperimentFlags.DEFAULT_INSTANCE;
    }
    // A missing player config falls back to PlayerFeatureConfig.DEFAULT_INSTANCE before its
    // qualityMode number is mapped.
    PlayerFeatureConfig playerConfig = optionsFlags.player;
    if (playerConfig == null) {
      playerConfig = PlayerFeatureConfig.DEFAULT_INSTANCE;
    }
    int mode = QualityMode.forNumber(playerConfig.qualityMode);
    // An unset mode (0) is treated as 1 before shifting to a zero-based value.
    if (mode == 0) {
      mode = 1;
    }

    // Subtracting 1 gives the zero-based mode. With the guard above, the result is never -1 for an
    // unset mode.
    this.qualityMode = mode - 1;
    optionsValues = cacheContext.fallbackValues;
    if (optionsValues.cached == null) {
      ProtoSource optSource = optionsValues.source;
      Object fallback = ClientConfig.DEFAULT_INSTANCE;
      ResultHolder fb = new ResultHolderImpl();
      try {
        HookFunction hook = ErrorHandling.subscribeHook;
        optSource.parseFrom(fb);
      } catch (NullPointerException ex) {
        throw ex;
      } catch (Throwable e) {
        ErrorReporter.report(e);
        ErrorHandling.record(e);
        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      Object result = fb.value();
      optionsConfig = (ClientConfig) (result != null ? result : fallback);
    } else {
      optionsConfig = optionsValues.cached;
    }
    optionsFlags = optionsConfig.flags;
    if (optionsFlags == null) {
      optionsFlags = ExperimentFlags.DEFAULT_INSTANCE;
    }
    // Same null fallback as for maxQuality, written as one conditional expression.
    SettingsProto settings1 = optionsFlags.settings == null ? SettingsProto.DEFAULT_INSTANCE : optionsFlags.settings;
    this.widePlayer = settings1.widePlayer;
    optionsValues = cacheContext.fallbackValues;
    if (optionsValues.cached == null) {
      ProtoSource optSource = optionsValues.source;
      Object fallback = ClientConfig.DEFAULT_INSTANCE;
      ResultHolder fb = new ResultHolderImpl();
      try {
        HookFunction hook = ErrorHandling.subscribeHook;
        optSource.parseFrom(fb);
      } catch (NullPointerException ex) {
        throw ex;
      } catch (Throwable e) {
        ErrorReporter.report(e);
        ErrorHandling.record(e);
        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      Object result = fb.value();
      optionsConfig = (ClientConfig) (result != null ? result : fallback);
    } else {
      optionsConfig = optionsValues.cached;
    }
    optionsFlags = optionsConfig.flags;
    if (optionsFlags == null) {
      optionsFlags = ExperimentFlags.DEFAULT_INSTANCE;
    }
    // Another fresh resolution of the fallback ClientConfig, with the same settings-proto
    // fallback.
    SettingsProto settings2 = optionsFlags.settings == null ? SettingsProto.DEFAULT_INSTANCE : optionsFlags.settings;
    this.captionStyle = settings2.captionStyle;
    extra = cacheContext.extraFeatures;
    mainDebug = extra.rank + 360 >= 0 ? base.value : false;
    localDebug = base.value;
    values = extra.values;
    boolean playerEnabled13;
    if (values != null) {
      if (values.cached == null) {
        ProtoSource source = values.source;
        Object fallback = ClientConfig.DEFAULT_INSTANCE;
        ResultHolder fb = new ResultHolderImpl();
        try {
          HookFunction hook = ErrorHandling.subscribeHook;
          source.parseFrom(fb);
        } catch (NullPointerException ex) {
          throw ex;
        } catch (Throwable e) {
          ErrorReporter.report(e);
          ErrorHandling.record(e);
          NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          wrapped.initCause(e);
          throw wrapped;
        }
        Object result = fb.value();
        config2 = (ClientConfig) (result != null ? result : fallback);
      } else {
        config2 = values.cached;
      }
      config = config2.config;
      if (config == null) {
        config = ExperimentConfig.DEFAULT_INSTANCE;
      }
      val = (ConfigValue) Collections.unmodifiableMap(config.values).get(45765624L);
      playerEnabled13 = val != null && val.valueCase == 1 ? (Boolean) val.value : false;
    } else {
      playerEnabled13 = false;
    }
    this.flag45765624 = playerEnabled13;
    extra = cacheContext.extraFeatures;
    mainDebug = extra.rank + 534 >= 0 ? base.value : false;
    localDebug = base.value;
    values = extra.values;
    boolean playerEnabled14;
    if (values != null) {
      if (values.cached == null) {
        ProtoSource source = values.source;
        Object fallback = ClientConfig.DEFAULT_INSTANCE;
        ResultHolder fb = new ResultHolderImpl();
        try {
          HookFunction hook = ErrorHandling.subscribeHook;
          source.parseFrom(fb);
        } catch (NullPointerException ex) {
          throw ex;
        } catch (Throwable e) {
          ErrorReporter.report(e);
          ErrorHandling.record(e);
          NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          wrapped.initCause(e);
          throw wrapped;
        }
        Object result = fb.value();
        config2 = (ClientConfig) (result != null ? result : fallback);
      } else {
        config2 = values.cached;
      }
      config = config2.config;
      if (config == null) {
        config = ExperimentConfig.DEFAULT_INSTANCE;
      }
      val = (ConfigValue) Collections.unmodifiableMap(config.values).get(45861357L);
      playerEnabled14 = val != null && val.valueCase == 1 ? (Boolean) val.value : false;
    } else {
      playerEnabled14 = false;
    }
    this.flag45861357 = playerEnabled14;
    // Back to mainFeatures for this flag. The ClientConfig comes from values.config() when the
    // cache is empty, instead of from the inline parse used elsewhere.
    main = cacheContext.mainFeatures;
    mainDebug = main.rank + 324 >= 0 ? base.value : false;
    localDebug = base.value;
    values = main.values;
    boolean playerEnabled15;
    if (values != null) {
      // The config field of the chosen ClientConfig may still be null, and it is replaced by the
      // default instance just below.
      config = (values.cached == null ? values.config() : values.cached).config;
      if (config == null) {
        config = ExperimentConfig.DEFAULT_INSTANCE;
      }
      val = (ConfigValue) Collections.unmodifiableMap(config.values).get(45761308L);
      playerEnabled15 = val != null && val.valueCase == 1 ? (Boolean) val.value : false;
    } else {
      playerEnabled15 = false;
    }
    this.flag45761308 = playerEnabled15;
    extra = cacheContext.extraFeatures;
    mainDebug = extra.tier + 52 >= 0 ? base.value : false;
    localDebug = base.value;
    values = extra.values;
    // Starts at 0 and is overwritten only when the entry exists in the long case. A null values
    // object leaves it at 0.
    long playerValue2 = 0L;
    if (values != null) {
      if (values.cached == null) {
        ProtoSource source = values.source;
        Object fallback = ClientConfig.DEFAULT_INSTANCE;
        ResultHolder fb = new ResultHolderImpl();
        try {
          HookFunction hook = ErrorHandling.subscribeHook;
          source.parseFrom(fb);
        } catch (NullPointerException ex) {
          throw ex;
        } catch (Throwable e) {
          ErrorReporter.report(e);
          ErrorHandling.record(e);
          NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          wrapped.initCause(e);
          throw wrapped;
        }
        Object result = fb.value();
        config2 = (ClientConfig) (result != null ? result : fallback);
      } else {
        config2 = values.cached;
      }
      config = config2.config;
      if (config == null) {
        config = ExperimentConfig.DEFAULT_INSTANCE;
      }
      val = (ConfigValue) Collections.unmodifiableMap(config.values).get(45792995L);
      if (val != null && val.valueCase == 2) {
        playerValue2 = (Long) val.value;
      }
    }
    this.value45792995 = playerValue2;
    extra = cacheContext.extraFeatures;
    mainDebug = extra.rank + 384 >= 0 ? base.value : false;
    // base is re-read from Flags.BASE here, and every later lookup sees that value.
    base = Flags.BASE;
    localDebug = base.value;
    boolean playerEnabled16;
    // A non-null extra.values is required before the call. The ExperimentConfig comes from
    // extra.experimentConfig(), and no default-instance fallback is applied to it in this
    // constructor.
    if (extra.values != null) {
      config = extra.experimentConfig();
      val = (ConfigValue) Collections.unmodifiableMap(config.values).get(45780069L);
      playerEnabled16 = val != null && val.valueCase == 1 ? (Boolean) val.value : false;
    } else {
      playerEnabled16 = false;
    }
    this.flag45780069 = playerEnabled16;
    // These two flags delegate to extraFeatures.isEnabled with a number and a key. The number
    // passed differs between the two calls.
    this.flag45793958 = cacheContext.extraFeatures.isEnabled(418, 45793958L);
    this.flag45830522 = cacheContext.extraFeatures.isEnabled(469, 45830522L);
    // The accessor-backed fields are filled in between the experiment lookups in the order
    // written. A throwing accessor stops construction at that point.
    this.muteEnabled = cacheContext.muteEnabled();
    this.premiumEnabled = cacheContext.premiumEnabled();
    this.repeatEnabled = cacheContext.repeatEnabled();
    this.shuffleEnabled = cacheContext.shuffleEnabled();
    this.castEnabled = cacheContext.castEnabled();
    this.gestureEnabled = cacheContext.gestureEnabled();
    // Copied as returned; this class does not clamp or validate the limit.
    this.cacheLimitBytes = cacheContext.cacheLimitBytes();
    extra = cacheContext.extraFeatures;
    mainDebug = extra.rank + 387 >= 0 ? base.value : false;
    localDebug = base.value;
    values = extra.values;
    boolean playerEnabled17;
    if (values != null) {
      if (values.cached == null) {
        ProtoSource source = values.source;
        Object fallback = ClientConfig.DEFAULT_INSTANCE;
        ResultHolder fb = new ResultHolderImpl();
        try {
          HookFunction hook = ErrorHandling.subscribeHook;
          source.parseFrom(fb);
        } catch (NullPointerException ex) {
          throw ex;
        } catch (Throwable e) {
          ErrorReporter.report(e);
          ErrorHandling.record(e);
          NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          wrapped.initCause(e);
          throw wrapped;
        }
        Object result = fb.value();
        config2 = (ClientConfig) (result != null ? result : fallback);
      } else {
        config2 = values.cached;
      }
      config = config2.config;
      if (config == null) {
        config = ExperimentConfig.DEFAULT_INSTANCE;
      }
      val = (ConfigValue) Collections.unmodifiableMap(config.values).get(45782279L);
      playerEnabled17 = val != null && val.valueCase == 1 ? (Boolean) val.value : false;
    } else {
      playerEnabled17 = false;
    }
    this.flag45782279 = playerEnabled17;
    this.adsEnabled = cacheContext.adsEnabled();
    // Final mainFeatures lookup, read through Flags.BASE directly rather than the local base.
    main = cacheContext.mainFeatures;
    mainDebug = main.rank + 352 >= 0 ? Flags.BASE.value : false;
    localDebug = Flags.BASE.value;
    values = main.values;
    // Defaults to false and becomes true only when the entry holds the boolean case with value
    // true.
    boolean playerEnabled18 = false;
    if (values != null) {
      if (values.cached == null) {
        ProtoSource source = values.source;
        Object fallback = ClientConfig.DEFAULT_INSTANCE;
        ResultHolder fb = new ResultHolderImpl();
        try {
          HookFunction hook = ErrorHandling.subscribeHook;
          source.parseFrom(fb);
        } catch (NullPointerException ex) {
          throw ex;
        } catch (Throwable e) {
          ErrorReporter.report(e);
          ErrorHandling.record(e);
          NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          wrapped.initCause(e);
          throw wrapped;
        }
        Object result = fb.value();
        config2 = (ClientConfig) (result != null ? result : fallback);
      } else {
        config2 = values.cached;
      }
      config = config2.config;
      if (config == null) {
        config = ExperimentConfig.DEFAULT_INSTANCE;
      }
      val = (ConfigValue) Collections.unmodifiableMap(config.values).get(45800574L);
      if (val != null && val.valueCase == 1) {
        playerEnabled18 = (Boolean) val.value;
      }
    }
    this.flag45800574 = playerEnabled18;
    // The remaining fields are plain copies of CacheContext accessor results, taken once in this
    // order.
    this.ambientEnabled = cacheContext.ambientEnabled();
    this.playbackRate = cacheContext.playbackRate();
    // retryCount and maxRetries come from separate accessors. Nothing here ties one to the other.
    this.retryCount = cacheContext.retryCount();
    this.timeoutSeconds = cacheContext.timeoutSeconds();
    this.hdrEnabled = cacheContext.hdrEnabled();
    this.dataSaverEnabled = cacheContext.dataSaverEnabled();
    this.maxRetries = cacheContext.maxRetries();
    this.sleepTimerEnabled = cacheContext.sleepTimerEnabled();
    this.nightModeEnabled = cacheContext.nightModeEnabled();
    this.lowLatencyEnabled = cacheContext.lowLatencyEnabled();
    this.thumbnailsEnabled = cacheContext.thumbnailsEnabled();
    // Assigned from miniPlayerEnabledCheck(), so the field holds that method's result.
    this.miniPlayerEnabled = cacheContext.miniPlayerEnabledCheck();
  }
}
