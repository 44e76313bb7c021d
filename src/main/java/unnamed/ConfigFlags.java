/*
 * Answers boolean feature questions by looking up a long id in the experiment config reached
 * through one of four injected holders. An entry counts as on only when it exists, has type 1 and
 * holds true. Every method takes the chosen holder's state and returns false if it is null.
 * Otherwise it reads experimentConfig from getConfig(), falls back to
 * ExperimentConfig.DEFAULT when that is null, and looks the id up in a read-only view of the
 * values map. isFlagUpperH, isFlagLowerK and isFlagLowerL chain several such lookups and stop at
 * the first miss. No state is kept between calls beyond the four final references, so the methods
 * can be called in any order.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Boolean feature flags, each read by id from the experiment config of one of the holders.
 */
public final class ConfigFlags implements InteractionTracker {

  /** The process-wide flag state the session flag factories check before a read. */
  public static final FlagValues current = Flags.current;

  /**
   * Read only by isFlagLowerQ. It is dereferenced on every call of that method, so it must be
   * non-null, while its state may be null and then simply makes that flag false.
   */
  public final ConfigSource settings;
  /**
   * Second-stage holder for the chained flags isFlagUpperH, isFlagLowerK and isFlagLowerL. All
   * three read id 45763021 from it, and only after their holder lookups have passed.
   */
  private final ConfigSource source;
  /**
   * Supplies the config for most flags. A null state here makes every flag read only
   * through this holder return false, and also stops the chained flags before source is reached.
   */
  public final ConfigSource holder;
  /**
   * Used by isFlagUpperF, isFlagLowerA, isFlagLowerG and isFlagLowerH, and by isFlagLowerP. Its
   * config is independent of holder's, so these five can differ from the rest for the same ids.
   */
  public final ConfigSource context;

  /**
   * Stores the four references as given, with no checks, so a null argument only fails later when
   * a flag method reads that holder's offset or state.
   */
  public ConfigFlags(ConfigSource context, ConfigSource holder, ConfigSource settings, ConfigSource source) {
    this.context = context;
    this.holder = holder;
    this.settings = settings;
    this.source = source;
  }

  /**
   * Reads id 45837797 through holder. For example, an absent entry makes get return null and the
   * result is false. A type-1 entry whose value is true returns true, and a type-1 entry holding
   * false returns false.
   */
  @Override
  public boolean isFlagUpperA() {
    ConfigValue v;
    if (holder.offset + 183 >= 0) {
      boolean enabled = GlobalFlags.INSTANCE.enabled;
    }
    FlagState trace = GlobalFlags.INSTANCE;
    boolean enabled = trace.enabled;
    ConfigStore configHolder = holder.state;
    // A missing configHolder is treated as flag off rather than as an error: v stays null and the
    // return expression yields false.
    if (configHolder != null) {
      // getConfig() is read on every call with nothing cached here, so a provider later set on
      // the root is seen by the next call.
      ExperimentConfig config = configHolder.getConfig().experimentConfig;
      // An unset provider is replaced by DEFAULT so the id is still looked up instead of failing
      // on a null config.
      if (config == null) {
        config = ExperimentConfig.DEFAULT;
      }

      // The map is queried with a long literal, which autoboxes to Long. The map therefore has to
      // be keyed by Long: an Integer key with the same digits would not be equal and the flag
      // would read as off.
      Map values = Collections.unmodifiableMap(config.values);
      v = (ConfigValue) values.get(45837797L);
    } else {
      v = null;
    }

    // The checks short-circuit left to right, so the Boolean cast happens only after the entry is
    // known to be present and of type 1. An entry of any other type, say 2, counts as off whatever
    // its value holds.
    return (v != null) && (v.valueCase == 1) && (Boolean) v.value;
  }

  /**
   * Same single-stage lookup as isFlagUpperA, but for id 45837796 through holder. The two ids are
   * separate map entries, so one flag can be on while the other is off.
   */
  @Override
  public boolean isFlagUpperB() {
    ConfigValue v;
    if (holder.offset + 182 >= 0) {
      boolean enabled = GlobalFlags.INSTANCE.enabled;
    }
    FlagState trace = GlobalFlags.INSTANCE;
    boolean enabled = trace.enabled;
    ConfigStore configHolder = holder.state;
    if (configHolder != null) {
      ExperimentConfig config = configHolder.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT;
      }

      Map values = Collections.unmodifiableMap(config.values);
      v = (ConfigValue) values.get(45837796L);
    } else {
      v = null;
    }

    return (v != null) && (v.valueCase == 1) && (Boolean) v.value;
  }

  /**
   * Reads id 45865753 through holder. It returns true only for a present, type-1, true entry; a
   * missing provider falls back to DEFAULT's values.
   */
  @Override
  public boolean isFlagUpperC() {
    ConfigValue v;
    if (holder.offset + 195 >= 0) {
      boolean enabled = GlobalFlags.INSTANCE.enabled;
    }
    FlagState trace = GlobalFlags.INSTANCE;
    boolean enabled = trace.enabled;
    ConfigStore configHolder = holder.state;
    if (configHolder != null) {
      ExperimentConfig config = configHolder.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT;
      }

      Map values = Collections.unmodifiableMap(config.values);
      v = (ConfigValue) values.get(45865753L);
    } else {
      v = null;
    }

    return (v != null) && (v.valueCase == 1) && (Boolean) v.value;
  }

  /**
   * Reads id 45663731 through holder, with the same null-holder and default-provider handling as
   * the other single-stage flags.
   */
  @Override
  public boolean isFlagUpperD() {
    ConfigValue v;
    if (holder.offset + 83 >= 0) {
      boolean enabled = GlobalFlags.INSTANCE.enabled;
    }
    FlagState trace = GlobalFlags.INSTANCE;
    boolean enabled = trace.enabled;
    ConfigStore configHolder = holder.state;
    if (configHolder != null) {
      ExperimentConfig config = configHolder.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT;
      }

      Map values = Collections.unmodifiableMap(config.values);
      v = (ConfigValue) values.get(45663731L);
    } else {
      v = null;
    }

    return (v != null) && (v.valueCase == 1) && (Boolean) v.value;
  }

  /**
   * Reads the same id 45663731 from the same holder as isFlagUpperD, so for any given config both
   * methods return the same value.
   */
  @Override
  public boolean isFlagUpperE() {
    ConfigValue v;
    if (holder.offset + 83 >= 0) {
      boolean enabled = GlobalFlags.INSTANCE.enabled;
    }
    FlagState trace = GlobalFlags.INSTANCE;
    boolean enabled = trace.enabled;
    ConfigStore configHolder = holder.state;
    if (configHolder != null) {
      ExperimentConfig config = configHolder.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT;
      }

      Map values = Collections.unmodifiableMap(config.values);
      v = (ConfigValue) values.get(45663731L);
    } else {
      v = null;
    }

    return (v != null) && (v.valueCase == 1) && (Boolean) v.value;
  }

  /**
   * Reads id 45373121 through context rather than holder. A context without a state gives
   * false no matter what holder's config contains.
   */
  @Override
  public boolean isFlagUpperF() {
    ConfigValue v;
    if (context.offset + 24 >= 0) {
      boolean enabled = GlobalFlags.INSTANCE.enabled;
    }
    FlagState trace = GlobalFlags.INSTANCE;
    boolean enabled = trace.enabled;
    ConfigStore configHolder = context.state;
    if (configHolder != null) {
      ExperimentConfig config = configHolder.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT;
      }

      Map values = Collections.unmodifiableMap(config.values);
      v = (ConfigValue) values.get(45373121L);
    } else {
      v = null;
    }

    return (v != null) && (v.valueCase == 1) && (Boolean) v.value;
  }

  /**
   * Reads id 45757881 through holder. For example, if experimentConfig is null, the lookup
   * runs against DEFAULT's values, and the result depends on whether that map has a type-1 true
   * entry for this id.
   */
  @Override
  public boolean isFlagUpperG() {
    ConfigValue v;
    if (holder.offset + 141 >= 0) {
      boolean enabled = GlobalFlags.INSTANCE.enabled;
    }
    FlagState trace = GlobalFlags.INSTANCE;
    boolean enabled = trace.enabled;
    ConfigStore configHolder = holder.state;
    if (configHolder != null) {
      ExperimentConfig config = configHolder.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT;
      }

      Map values = Collections.unmodifiableMap(config.values);
      v = (ConfigValue) values.get(45757881L);
    } else {
      v = null;
    }

    return (v != null) && (v.valueCase == 1) && (Boolean) v.value;
  }

  /**
   * Two-stage flag: id 45780534 from holder, then id 45763021 from source. The source stage runs
   * only when the first result is true, so with the holder entry off, source's config is never
   * looked up.
   */
  @Override
  public boolean isFlagUpperH() {
    ConfigValue v;
    if (holder.offset + 160 >= 0) {
      boolean enabled = GlobalFlags.INSTANCE.enabled;
    }
    FlagState trace = GlobalFlags.INSTANCE;
    boolean enabled = trace.enabled;
    ConfigStore configHolder = holder.state;
    if (configHolder != null) {
      ExperimentConfig config = configHolder.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT;
      }

      Map values = Collections.unmodifiableMap(config.values);
      v = (ConfigValue) values.get(45780534L);
    } else {
      v = null;
    }

    boolean b = (v != null) && (v.valueCase == 1) && (Boolean) v.value;
    if (b) {
      // Both this flag and the source's flag must be on.
      if (source.offset + 79 >= 0) {
        enabled = trace.enabled;
      }
      enabled = trace.enabled;
      // configHolder is reused for source's holder. From here on it no longer refers to holder's
      // config, and a null source holder makes the whole flag false even though the first stage
      // passed.
      configHolder = source.state;
      if (configHolder != null) {
        ExperimentConfig config = configHolder.getConfig().experimentConfig;
        if (config == null) {
          config = ExperimentConfig.DEFAULT;
        }

        Map values = Collections.unmodifiableMap(config.values);
        v = (ConfigValue) values.get(45763021L);
      } else {
        v = null;
      }

      return (v != null) && (v.valueCase == 1) && (Boolean) v.value;
    }

    // Reached when the holder stage fails for any reason: null configHolder, missing id, a type
    // other than 1, or a false value.
    return false;
  }

  /**
   * Reads id 45764598 through holder. Any entry that is missing or not of type 1 yields false, so
   * the default is always off.
   */
  @Override
  public boolean isFlagUpperI() {
    ConfigValue v;
    if (holder.offset + 146 >= 0) {
      boolean enabled = GlobalFlags.INSTANCE.enabled;
    }
    FlagState trace = GlobalFlags.INSTANCE;
    boolean enabled = trace.enabled;
    ConfigStore configHolder = holder.state;
    if (configHolder != null) {
      ExperimentConfig config = configHolder.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT;
      }

      Map values = Collections.unmodifiableMap(config.values);
      v = (ConfigValue) values.get(45764598L);
    } else {
      v = null;
    }

    return (v != null) && (v.valueCase == 1) && (Boolean) v.value;
  }

  /**
   * Reads id 45373122 through context. Like every context flag, it ignores holder entirely.
   */
  @Override
  public boolean isFlagLowerA() {
    ConfigValue v;
    if (context.offset + 25 >= 0) {
      boolean enabled = GlobalFlags.INSTANCE.enabled;
    }
    FlagState trace = GlobalFlags.INSTANCE;
    boolean enabled = trace.enabled;
    ConfigStore configHolder = context.state;
    if (configHolder != null) {
      ExperimentConfig config = configHolder.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT;
      }

      Map values = Collections.unmodifiableMap(config.values);
      v = (ConfigValue) values.get(45373122L);
    } else {
      v = null;
    }

    return (v != null) && (v.valueCase == 1) && (Boolean) v.value;
  }

  /**
   * Reads id 45773153 through holder. For example, a present type-1 entry holding true returns
   * true, while a null holder.state returns false without touching the root.
   */
  @Override
  public boolean isFlagLowerB() {
    ConfigValue v;
    if (holder.offset + 156 >= 0) {
      boolean enabled = GlobalFlags.INSTANCE.enabled;
    }
    FlagState trace = GlobalFlags.INSTANCE;
    boolean enabled = trace.enabled;
    ConfigStore configHolder = holder.state;
    if (configHolder != null) {
      ExperimentConfig config = configHolder.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT;
      }

      Map values = Collections.unmodifiableMap(config.values);
      v = (ConfigValue) values.get(45773153L);
    } else {
      v = null;
    }

    return (v != null) && (v.valueCase == 1) && (Boolean) v.value;
  }

  /**
   * Reads id 45684080 through holder, following the same null-holder, default-provider and type-1
   * rules as isFlagUpperA.
   */
  @Override
  public boolean isFlagLowerC() {
    ConfigValue v;
    if (holder.offset + 86 >= 0) {
      boolean enabled = GlobalFlags.INSTANCE.enabled;
    }
    FlagState trace = GlobalFlags.INSTANCE;
    boolean enabled = trace.enabled;
    ConfigStore configHolder = holder.state;
    if (configHolder != null) {
      ExperimentConfig config = configHolder.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT;
      }

      Map values = Collections.unmodifiableMap(config.values);
      v = (ConfigValue) values.get(45684080L);
    } else {
      v = null;
    }

    return (v != null) && (v.valueCase == 1) && (Boolean) v.value;
  }

  /**
   * Reads id 45837221 through holder. The result is recomputed on each call from the current
   * provider, so it can change between calls.
   */
  @Override
  public boolean isFlagLowerD() {
    ConfigValue v;
    if (holder.offset + 181 >= 0) {
      boolean enabled = GlobalFlags.INSTANCE.enabled;
    }
    FlagState trace = GlobalFlags.INSTANCE;
    boolean enabled = trace.enabled;
    ConfigStore configHolder = holder.state;
    if (configHolder != null) {
      ExperimentConfig config = configHolder.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT;
      }

      Map values = Collections.unmodifiableMap(config.values);
      v = (ConfigValue) values.get(45837221L);
    } else {
      v = null;
    }

    return (v != null) && (v.valueCase == 1) && (Boolean) v.value;
  }

  /**
   * Reads id 45617850 through holder. A wrong-typed entry under this id reads as false, not as an
   * error.
   */
  @Override
  public boolean isFlagLowerE() {
    ConfigValue v;
    if (holder.offset + 55 >= 0) {
      boolean enabled = GlobalFlags.INSTANCE.enabled;
    }
    FlagState trace = GlobalFlags.INSTANCE;
    boolean enabled = trace.enabled;
    ConfigStore configHolder = holder.state;
    if (configHolder != null) {
      ExperimentConfig config = configHolder.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT;
      }

      Map values = Collections.unmodifiableMap(config.values);
      v = (ConfigValue) values.get(45617850L);
    } else {
      v = null;
    }

    return (v != null) && (v.valueCase == 1) && (Boolean) v.value;
  }

  /**
   * Reads id 45748489 through holder. The read-only map view means this lookup cannot alter the
   * config's values.
   */
  @Override
  public boolean isFlagLowerF() {
    ConfigValue v;
    if (holder.offset + 128 >= 0) {
      boolean enabled = GlobalFlags.INSTANCE.enabled;
    }
    FlagState trace = GlobalFlags.INSTANCE;
    boolean enabled = trace.enabled;
    ConfigStore configHolder = holder.state;
    if (configHolder != null) {
      ExperimentConfig config = configHolder.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT;
      }

      Map values = Collections.unmodifiableMap(config.values);
      v = (ConfigValue) values.get(45748489L);
    } else {
      v = null;
    }

    return (v != null) && (v.valueCase == 1) && (Boolean) v.value;
  }

  /**
   * Reads id 45372835 through context. A context with a state but an unset provider reads
   * this id from DEFAULT.
   */
  @Override
  public boolean isFlagLowerG() {
    ConfigValue v;
    if (context.offset + 23 >= 0) {
      boolean enabled = GlobalFlags.INSTANCE.enabled;
    }
    FlagState trace = GlobalFlags.INSTANCE;
    boolean enabled = trace.enabled;
    ConfigStore configHolder = context.state;
    if (configHolder != null) {
      ExperimentConfig config = configHolder.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT;
      }

      Map values = Collections.unmodifiableMap(config.values);
      v = (ConfigValue) values.get(45372835L);
    } else {
      v = null;
    }

    return (v != null) && (v.valueCase == 1) && (Boolean) v.value;
  }

  /**
   * Reads id 45372834 through context. The flag is independent of isFlagLowerG even though both
   * use context, because they query different ids.
   */
  @Override
  public boolean isFlagLowerH() {
    ConfigValue v;
    if (context.offset + 22 >= 0) {
      boolean enabled = GlobalFlags.INSTANCE.enabled;
    }
    FlagState trace = GlobalFlags.INSTANCE;
    boolean enabled = trace.enabled;
    ConfigStore configHolder = context.state;
    if (configHolder != null) {
      ExperimentConfig config = configHolder.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT;
      }

      Map values = Collections.unmodifiableMap(config.values);
      v = (ConfigValue) values.get(45372834L);
    } else {
      v = null;
    }

    return (v != null) && (v.valueCase == 1) && (Boolean) v.value;
  }

  /**
   * Reads id 45664001 through holder. The flag is off unless the entry is present, of type 1 and
   * true.
   */
  @Override
  public boolean isFlagLowerI() {
    ConfigValue v;
    if (holder.offset + 84 >= 0) {
      boolean enabled = GlobalFlags.INSTANCE.enabled;
    }
    FlagState trace = GlobalFlags.INSTANCE;
    boolean enabled = trace.enabled;
    ConfigStore configHolder = holder.state;
    if (configHolder != null) {
      ExperimentConfig config = configHolder.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT;
      }

      Map values = Collections.unmodifiableMap(config.values);
      v = (ConfigValue) values.get(45664001L);
    } else {
      v = null;
    }

    return (v != null) && (v.valueCase == 1) && (Boolean) v.value;
  }

  /**
   * Reads id 45633899 through holder, following the same single-stage rules as the other holder
   * flags.
   */
  @Override
  public boolean isFlagLowerJ() {
    ConfigValue v;
    if (holder.offset + 68 >= 0) {
      boolean enabled = GlobalFlags.INSTANCE.enabled;
    }
    FlagState trace = GlobalFlags.INSTANCE;
    boolean enabled = trace.enabled;
    ConfigStore configHolder = holder.state;
    if (configHolder != null) {
      ExperimentConfig config = configHolder.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT;
      }

      Map values = Collections.unmodifiableMap(config.values);
      v = (ConfigValue) values.get(45633899L);
    } else {
      v = null;
    }

    return (v != null) && (v.valueCase == 1) && (Boolean) v.value;
  }

  /**
   * Three-stage chain. It checks its own id 45780536 from holder, then the two lookups of
   * isFlagUpperH: 45780534 from holder and 45763021 from source. So it returns true only when
   * isFlagUpperH would and its own entry is on.
   */
  @Override
  public boolean isFlagLowerK() {
    ConfigValue v;
    int offset = holder.offset;
    if (offset + 161 >= 0) {
      boolean enabled = GlobalFlags.INSTANCE.enabled;
    }
    FlagState trace = GlobalFlags.INSTANCE;
    boolean enabled = trace.enabled;
    ConfigStore configHolder = holder.state;
    if (configHolder != null) {
      ExperimentConfig config = configHolder.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT;
      }

      Map values = Collections.unmodifiableMap(config.values);
      v = (ConfigValue) values.get(45780536L);
    } else {
      v = null;
    }

    boolean b = (v != null) && (v.valueCase == 1) && (Boolean) v.value;
    if (b) {
      if (offset + 160 >= 0) {
        enabled = trace.enabled;
      }
      enabled = trace.enabled;
      // configHolder is used here without a null check. That holds because b can only be true if
      // the first lookup ran, which required configHolder to be non-null. getConfig() is called
      // again, so this stage reads whatever provider the root holds now.
      ExperimentConfig y = configHolder.getConfig().experimentConfig;
      if (y == null) {
        y = ExperimentConfig.DEFAULT;
      }

      Map values = Collections.unmodifiableMap(y.values);
      v = (ConfigValue) values.get(45780534L);

      b = (v != null) && (v.valueCase == 1) && (Boolean) v.value;
      if (b) {
        if (source.offset + 79 >= 0) {
          enabled = trace.enabled;
        }
        enabled = trace.enabled;
        // A separate local keeps holder's configHolder intact. A null source holder ends the chain
        // with false even after both holder stages passed.
        ConfigStore sourceHolder = source.state;
        if (sourceHolder != null) {
          ExperimentConfig config = sourceHolder.getConfig().experimentConfig;
          if (config == null) {
            config = ExperimentConfig.DEFAULT;
          }

          Map sourceValues = Collections.unmodifiableMap(config.values);
          v = (ConfigValue) sourceValues.get(45763021L);
        } else {
          v = null;
        }

        return (v != null) && (v.valueCase == 1) && (Boolean) v.value;
      }
    }

    // Example: with 45780536 on but 45780534 off, the second check fails and control falls through
    // to here without reading source's config.
    return false;
  }

  /**
   * Same three-stage chain as isFlagLowerK, with its own first id 45833673. The later two stages
   * are identical, so the two flags differ only in that first entry.
   */
  @Override
  public boolean isFlagLowerL() {
    ConfigValue v;
    int offset = holder.offset;
    if (offset + 179 >= 0) {
      boolean enabled = GlobalFlags.INSTANCE.enabled;
    }
    FlagState trace = GlobalFlags.INSTANCE;
    boolean enabled = trace.enabled;
    ConfigStore configHolder = holder.state;
    if (configHolder != null) {
      ExperimentConfig config = configHolder.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT;
      }

      Map values = Collections.unmodifiableMap(config.values);
      v = (ConfigValue) values.get(45833673L);
    } else {
      v = null;
    }

    boolean b = (v != null) && (v.valueCase == 1) && (Boolean) v.value;
    if (b) {
      if (offset + 160 >= 0) {
        enabled = trace.enabled;
      }
      enabled = trace.enabled;
      // As in isFlagLowerK, configHolder is non-null whenever this runs, because b was true only
      // if the first lookup found an entry.
      ExperimentConfig y = configHolder.getConfig().experimentConfig;
      if (y == null) {
        y = ExperimentConfig.DEFAULT;
      }

      Map values = Collections.unmodifiableMap(y.values);
      v = (ConfigValue) values.get(45780534L);

      b = (v != null) && (v.valueCase == 1) && (Boolean) v.value;
      if (b) {
        if (source.offset + 79 >= 0) {
          enabled = trace.enabled;
        }
        enabled = trace.enabled;
        ConfigStore sourceHolder = source.state;
        if (sourceHolder != null) {
          ExperimentConfig config = sourceHolder.getConfig().experimentConfig;
          if (config == null) {
            config = ExperimentConfig.DEFAULT;
          }

          Map sourceValues = Collections.unmodifiableMap(config.values);
          v = (ConfigValue) sourceValues.get(45763021L);
        } else {
          v = null;
        }

        return (v != null) && (v.valueCase == 1) && (Boolean) v.value;
      }
    }

    // Reached when either holder stage is off. For example, 45833673 on and 45780534 absent ends
    // here, and source is never looked up.
    return false;
  }

  /**
   * Reads id 45657398 through holder. For example, a null provider falls back to DEFAULT, and an
   * absent id there yields false.
   */
  @Override
  public boolean isFlagLowerM() {
    ConfigValue v;
    if (holder.offset + 79 >= 0) {
      boolean enabled = GlobalFlags.INSTANCE.enabled;
    }
    FlagState trace = GlobalFlags.INSTANCE;
    boolean enabled = trace.enabled;
    ConfigStore configHolder = holder.state;
    if (configHolder != null) {
      ExperimentConfig config = configHolder.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT;
      }

      Map values = Collections.unmodifiableMap(config.values);
      v = (ConfigValue) values.get(45657398L);
    } else {
      v = null;
    }

    return (v != null) && (v.valueCase == 1) && (Boolean) v.value;
  }

  /**
   * Reads id 45629293 through holder. The flag is off whenever holder.state is null.
   */
  @Override
  public boolean isFlagLowerN() {
    ConfigValue v;
    if (holder.offset + 64 >= 0) {
      boolean enabled = GlobalFlags.INSTANCE.enabled;
    }
    FlagState trace = GlobalFlags.INSTANCE;
    boolean enabled = trace.enabled;
    ConfigStore configHolder = holder.state;
    if (configHolder != null) {
      ExperimentConfig config = configHolder.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT;
      }

      Map values = Collections.unmodifiableMap(config.values);
      v = (ConfigValue) values.get(45629293L);
    } else {
      v = null;
    }

    return (v != null) && (v.valueCase == 1) && (Boolean) v.value;
  }

  /**
   * Reads id 45642000 through holder. Only a type-1 entry is ever cast, so other value kinds under
   * this id are ignored.
   */
  @Override
  public boolean isFlagLowerO() {
    ConfigValue v;
    if (holder.offset + 71 >= 0) {
      boolean enabled = GlobalFlags.INSTANCE.enabled;
    }
    FlagState trace = GlobalFlags.INSTANCE;
    boolean enabled = trace.enabled;
    ConfigStore configHolder = holder.state;
    if (configHolder != null) {
      ExperimentConfig config = configHolder.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT;
      }

      Map values = Collections.unmodifiableMap(config.values);
      v = (ConfigValue) values.get(45642000L);
    } else {
      v = null;
    }

    return (v != null) && (v.valueCase == 1) && (Boolean) v.value;
  }

  /**
   * Reads id 45381539 through context. It shares nothing with holder-based flags, so it can be on
   * while all of those are off.
   */
  @Override
  public boolean isFlagLowerP() {
    ConfigValue v;
    if (context.offset + 37 >= 0) {
      boolean enabled = GlobalFlags.INSTANCE.enabled;
    }
    FlagState trace = GlobalFlags.INSTANCE;
    boolean enabled = trace.enabled;
    ConfigStore configHolder = context.state;
    if (configHolder != null) {
      ExperimentConfig config = configHolder.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT;
      }

      Map values = Collections.unmodifiableMap(config.values);
      v = (ConfigValue) values.get(45381539L);
    } else {
      v = null;
    }

    return (v != null) && (v.valueCase == 1) && (Boolean) v.value;
  }

  /**
   * The only flag read through settings, id 45381538. A null settings.state returns false
   * regardless of the other holders.
   */
  @Override
  public boolean isFlagLowerQ() {
    ConfigValue v;
    if (settings.offset + 10 >= 0) {
      boolean enabled = GlobalFlags.INSTANCE.enabled;
    }
    FlagState trace = GlobalFlags.INSTANCE;
    boolean enabled = trace.enabled;
    ConfigStore configHolder = settings.state;
    if (configHolder != null) {
      ExperimentConfig config = configHolder.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT;
      }

      Map values = Collections.unmodifiableMap(config.values);
      v = (ConfigValue) values.get(45381538L);
    } else {
      v = null;
    }

    return (v != null) && (v.valueCase == 1) && (Boolean) v.value;
  }

  /**
   * Reads id 45400489 through holder. The lookup is fresh on each call, with nothing cached in
   * this class.
   */
  @Override
  public boolean isFlagLowerR() {
    ConfigValue v;
    if (holder.offset + 14 >= 0) {
      boolean enabled = GlobalFlags.INSTANCE.enabled;
    }
    FlagState trace = GlobalFlags.INSTANCE;
    boolean enabled = trace.enabled;
    ConfigStore configHolder = holder.state;
    if (configHolder != null) {
      ExperimentConfig config = configHolder.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT;
      }

      Map values = Collections.unmodifiableMap(config.values);
      v = (ConfigValue) values.get(45400489L);
    } else {
      v = null;
    }

    return (v != null) && (v.valueCase == 1) && (Boolean) v.value;
  }

  /**
   * Reads id 45417925 through holder. It returns true only for a present, type-1, true entry.
   */
  @Override
  public boolean isFlagLowerS() {
    ConfigValue v;
    if (holder.offset + 24 >= 0) {
      boolean enabled = GlobalFlags.INSTANCE.enabled;
    }
    FlagState trace = GlobalFlags.INSTANCE;
    boolean enabled = trace.enabled;
    ConfigStore configHolder = holder.state;
    if (configHolder != null) {
      ExperimentConfig config = configHolder.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT;
      }

      Map values = Collections.unmodifiableMap(config.values);
      v = (ConfigValue) values.get(45417925L);
    } else {
      v = null;
    }

    return (v != null) && (v.valueCase == 1) && (Boolean) v.value;
  }

  /**
   * Reads id 45685201 through holder. An absent entry and a false entry both return false, so the
   * two cannot be told apart from the result.
   */
  @Override
  public boolean isFlagLowerT() {
    ConfigValue v;
    if (holder.offset + 88 >= 0) {
      boolean enabled = GlobalFlags.INSTANCE.enabled;
    }
    FlagState trace = GlobalFlags.INSTANCE;
    boolean enabled = trace.enabled;
    ConfigStore configHolder = holder.state;
    if (configHolder != null) {
      ExperimentConfig config = configHolder.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT;
      }

      Map values = Collections.unmodifiableMap(config.values);
      v = (ConfigValue) values.get(45685201L);
    } else {
      v = null;
    }

    return (v != null) && (v.valueCase == 1) && (Boolean) v.value;
  }

  /**
   * Reads id 45727324 through holder, with the same null and default handling as every other
   * single-stage flag.
   */
  @Override
  public boolean isFlagLowerU() {
    ConfigValue v;
    if (holder.offset + 109 >= 0) {
      boolean enabled = GlobalFlags.INSTANCE.enabled;
    }
    FlagState trace = GlobalFlags.INSTANCE;
    boolean enabled = trace.enabled;
    ConfigStore configHolder = holder.state;
    if (configHolder != null) {
      ExperimentConfig config = configHolder.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT;
      }

      Map values = Collections.unmodifiableMap(config.values);
      v = (ConfigValue) values.get(45727324L);
    } else {
      v = null;
    }

    return (v != null) && (v.valueCase == 1) && (Boolean) v.value;
  }

  /**
   * Reads id 45857745 through holder. For example, holder.state null gives false before
   * getConfig() is called.
   */
  @Override
  public boolean isFlagLowerV() {
    ConfigValue v;
    if (holder.offset + 191 >= 0) {
      boolean enabled = GlobalFlags.INSTANCE.enabled;
    }
    FlagState trace = GlobalFlags.INSTANCE;
    boolean enabled = trace.enabled;
    ConfigStore configHolder = holder.state;
    if (configHolder != null) {
      ExperimentConfig config = configHolder.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT;
      }

      Map values = Collections.unmodifiableMap(config.values);
      v = (ConfigValue) values.get(45857745L);
    } else {
      v = null;
    }

    return (v != null) && (v.valueCase == 1) && (Boolean) v.value;
  }

  /**
   * Reads id 45688384 through holder. An entry whose type is not 1 counts as off.
   */
  @Override
  public boolean isFlagLowerW() {
    ConfigValue v;
    if (holder.offset + 91 >= 0) {
      boolean enabled = GlobalFlags.INSTANCE.enabled;
    }
    FlagState trace = GlobalFlags.INSTANCE;
    boolean enabled = trace.enabled;
    ConfigStore configHolder = holder.state;
    if (configHolder != null) {
      ExperimentConfig config = configHolder.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT;
      }

      Map values = Collections.unmodifiableMap(config.values);
      v = (ConfigValue) values.get(45688384L);
    } else {
      v = null;
    }

    return (v != null) && (v.valueCase == 1) && (Boolean) v.value;
  }

  /**
   * Reads id 45769508 through holder. The view from Collections.unmodifiableMap is only
   * read, so the config is left unchanged.
   */
  @Override
  public boolean isFlagLowerX() {
    ConfigValue v;
    if (holder.offset + 153 >= 0) {
      boolean enabled = GlobalFlags.INSTANCE.enabled;
    }
    FlagState trace = GlobalFlags.INSTANCE;
    boolean enabled = trace.enabled;
    ConfigStore configHolder = holder.state;
    if (configHolder != null) {
      ExperimentConfig config = configHolder.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT;
      }

      Map values = Collections.unmodifiableMap(config.values);
      v = (ConfigValue) values.get(45769508L);
    } else {
      v = null;
    }

    return (v != null) && (v.valueCase == 1) && (Boolean) v.value;
  }

  /**
   * Reads id 45756663 through holder. The result follows the current provider, or DEFAULT when the
   * provider is unset.
   */
  @Override
  public boolean isFlagLowerY() {
    ConfigValue v;
    if (holder.offset + 140 >= 0) {
      boolean enabled = GlobalFlags.INSTANCE.enabled;
    }
    FlagState trace = GlobalFlags.INSTANCE;
    boolean enabled = trace.enabled;
    ConfigStore configHolder = holder.state;
    if (configHolder != null) {
      ExperimentConfig config = configHolder.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT;
      }

      Map values = Collections.unmodifiableMap(config.values);
      v = (ConfigValue) values.get(45756663L);
    } else {
      v = null;
    }

    return (v != null) && (v.valueCase == 1) && (Boolean) v.value;
  }

  /**
   * Reads id 45654376 through holder. Like the other single-stage flags, it returns false unless
   * the entry is present, of type 1 and true.
   */
  @Override
  public boolean isFlagLowerZ() {
    ConfigValue v;
    if (holder.offset + 78 >= 0) {
      boolean enabled = GlobalFlags.INSTANCE.enabled;
    }
    FlagState trace = GlobalFlags.INSTANCE;
    boolean enabled = trace.enabled;
    ConfigStore configHolder = holder.state;
    if (configHolder != null) {
      ExperimentConfig config = configHolder.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT;
      }

      Map values = Collections.unmodifiableMap(config.values);
      v = (ConfigValue) values.get(45654376L);
    } else {
      v = null;
    }

    return (v != null) && (v.valueCase == 1) && (Boolean) v.value;
  }
}
