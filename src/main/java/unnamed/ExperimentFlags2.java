/*
 * Answers a fixed set of experiment-flag questions, as an ExperimentFlags (the tree's flags class;
 * the interface that declared these questions is in no file).
 * Most methods pick one ConfigSource from the injected ConfigFlags (holder, context or settings),
 * take its ConfigStore state, fetch the experiment config and look up one numeric key in its flags
 * map. Only a type-1 entry contributes its Boolean value; every other outcome is false. The
 * remaining methods return a constant true or false without reading any configuration. Nothing is
 * cached, so each call reflects the store's current config.
 */
package unnamed;

public final class ExperimentFlags2 extends ExperimentFlags {
    /**
     * Supplies the config sources the lookups read from; assigned once in the constructor.
     */
    public final ConfigFlags dependencies;

    public ExperimentFlags2(ConfigFlags dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Looks up key 45837797L through the holder source and returns its boolean. It returns false
     * when the store is unset, the entry is missing or the entry is not type 1.
     */
    public final boolean isEnabled45837797() {
        ConfigSource holder = this.dependencies.holder;
        if (holder.offset + 183 >= 0 && GlobalFlags.INSTANCE.enabled) {}
        boolean instanceEnabled = GlobalFlags.INSTANCE.enabled;
        // A null state short-circuits to false without reading any config.
        ConfigStore state = holder.state;
        boolean enabled = false;
        if (state != null) {
            ExperimentConfig experimentConfig = state.getConfig().experimentConfig;
            // A missing experiment config falls back to the default instance, so the lookup below
            // always has a config object to search.
            if (experimentConfig == null) experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            experimentConfig.getClass();
            // The literal is a long, so it is boxed as Long and matches only Long keys; a missing
            // key yields null.
            ConfigValue configValue = (ConfigValue) java.util.Collections.unmodifiableMap(experimentConfig.values).get(45837797L);
            // Only type 1 is read as a Boolean here; an entry of any other type leaves the result
            // false.
            if (configValue != null && configValue.valueCase == 1) {
                // Unboxing throws NullPointerException if objectValue is null, and the cast throws
                // ClassCastException if it is not a Boolean.
                enabled = (Boolean) configValue.value;
            }
        }
        return enabled;
    }

    /**
     * Same lookup as the method above but for key 45837796L. The two adjacent keys are read
     * independently, so one can be true while the other is false.
     */
    public final boolean isEnabled45837796() {
        ConfigSource holder = this.dependencies.holder;
        if (holder.offset + 182 >= 0 && GlobalFlags.INSTANCE.enabled) {}
        boolean instanceEnabled = GlobalFlags.INSTANCE.enabled;
        ConfigStore state = holder.state;
        boolean enabled = false;
        if (state != null) {
            ExperimentConfig experimentConfig = state.getConfig().experimentConfig;
            if (experimentConfig == null) experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) java.util.Collections.unmodifiableMap(experimentConfig.values).get(45837796L);
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        return enabled;
    }

    /**
     * Constant false: the config is never consulted, so no flag value can turn this on.
     */
    public final boolean alwaysDisabledC() {
        return false;
    }

    /**
     * Reads key 45663731L from the holder source. Example: an entry of type 1 holding Boolean.TRUE
     * yields true; the same entry with type 2 yields false.
     */
    public final boolean isEnabled45663731() {
        ConfigSource holder = this.dependencies.holder;
        if (holder.offset + 83 >= 0 && GlobalFlags.INSTANCE.enabled) {}
        boolean instanceEnabled = GlobalFlags.INSTANCE.enabled;
        ConfigStore state = holder.state;
        boolean enabled = false;
        if (state != null) {
            ExperimentConfig experimentConfig = state.getConfig().experimentConfig;
            if (experimentConfig == null) experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) java.util.Collections.unmodifiableMap(experimentConfig.values).get(45663731L);
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        return enabled;
    }

    /**
     * Performs exactly the same lookup as isEnabled45663731, with the same source and key, so both
     * return the same answer against an unchanged config.
     */
    public final boolean isEnabledSecondary45663731() {
        ConfigSource holder = this.dependencies.holder;
        if (holder.offset + 83 >= 0 && GlobalFlags.INSTANCE.enabled) {}
        boolean isEnabled = GlobalFlags.INSTANCE.enabled;
        ConfigStore state = holder.state;
        boolean enabled = false;
        if (state != null) {
            ExperimentConfig experimentConfig = state.getConfig().experimentConfig;
            if (experimentConfig == null) experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) java.util.Collections.unmodifiableMap(experimentConfig.values).get(45663731L);
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        return enabled;
    }

    /**
     * Unlike most lookups here, this reads from the context source rather than holder, so key
     * 45373121L takes effect only if it is present in that source's config.
     */
    public final boolean isEnabled45373121() {
        ConfigSource holder = this.dependencies.context;
        if (holder.offset + 24 >= 0 && GlobalFlags.INSTANCE.enabled) {}
        boolean instanceEnabled = GlobalFlags.INSTANCE.enabled;
        ConfigStore state = holder.state;
        boolean enabled = false;
        if (state != null) {
            ExperimentConfig experimentConfig = state.getConfig().experimentConfig;
            if (experimentConfig == null) experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) java.util.Collections.unmodifiableMap(experimentConfig.values).get(45373121L);
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        return enabled;
    }

    /**
     * Reads key 45757881L from the holder source; when holder.state is null the method returns
     * false without calling getConfig().
     */
    public final boolean isEnabled45757881() {
        ConfigSource holder = this.dependencies.holder;
        if (holder.offset + 141 >= 0 && GlobalFlags.INSTANCE.enabled) {}
        boolean instanceEnabled = GlobalFlags.INSTANCE.enabled;
        ConfigStore state = holder.state;
        boolean enabled = false;
        if (state != null) {
            ExperimentConfig experimentConfig = state.getConfig().experimentConfig;
            if (experimentConfig == null) experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) java.util.Collections.unmodifiableMap(experimentConfig.values).get(45757881L);
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        return enabled;
    }

    /**
     * Always false, whatever the configuration.
     */
    public final boolean alwaysDisabledH() {
        return false;
    }

    /**
     * Reads key 45764598L from the holder source. Because the state is fetched on each call, a
     * store swapped in later is picked up on the next call.
     */
    public final boolean isEnabled45764598() {
        ConfigSource holder = this.dependencies.holder;
        if (holder.offset + 146 >= 0 && GlobalFlags.INSTANCE.enabled) {}
        boolean instanceEnabled = GlobalFlags.INSTANCE.enabled;
        ConfigStore state = holder.state;
        boolean enabled = false;
        if (state != null) {
            ExperimentConfig experimentConfig = state.getConfig().experimentConfig;
            if (experimentConfig == null) experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) java.util.Collections.unmodifiableMap(experimentConfig.values).get(45764598L);
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        return enabled;
    }

    /**
     * Reads key 45373122L from the context source. A context config without an experiment config
     * is searched through the default instance's flags instead.
     */
    public final boolean isEnabled45373122() {
        ConfigSource holder = this.dependencies.context;
        if (holder.offset + 25 >= 0 && GlobalFlags.INSTANCE.enabled) {}
        boolean instanceEnabled = GlobalFlags.INSTANCE.enabled;
        ConfigStore state = holder.state;
        boolean enabled = false;
        if (state != null) {
            ExperimentConfig experimentConfig = state.getConfig().experimentConfig;
            if (experimentConfig == null) experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) java.util.Collections.unmodifiableMap(experimentConfig.values).get(45373122L);
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        return enabled;
    }

    /**
     * Always false; the injected dependencies are never touched.
     */
    public final boolean alwaysDisabledB() {
        return false;
    }

    /**
     * Reads key 45684080L from the holder source; a flags map with no entry for it yields null
     * from get and so false.
     */
    public final boolean isEnabled45684080() {
        ConfigSource holder = this.dependencies.holder;
        if (holder.offset + 86 >= 0 && GlobalFlags.INSTANCE.enabled) {}
        boolean instanceEnabled = GlobalFlags.INSTANCE.enabled;
        ConfigStore state = holder.state;
        boolean enabled = false;
        if (state != null) {
            ExperimentConfig experimentConfig = state.getConfig().experimentConfig;
            if (experimentConfig == null) experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) java.util.Collections.unmodifiableMap(experimentConfig.values).get(45684080L);
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        return enabled;
    }

    /**
     * Reads key 45837221L from the holder source and unboxes the stored Boolean when the entry's
     * type is 1.
     */
    public final boolean isEnabled45837221() {
        ConfigSource holder = this.dependencies.holder;
        if (holder.offset + 181 >= 0 && GlobalFlags.INSTANCE.enabled) {}
        boolean instanceEnabled = GlobalFlags.INSTANCE.enabled;
        ConfigStore state = holder.state;
        boolean enabled = false;
        if (state != null) {
            ExperimentConfig experimentConfig = state.getConfig().experimentConfig;
            if (experimentConfig == null) experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) java.util.Collections.unmodifiableMap(experimentConfig.values).get(45837221L);
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        return enabled;
    }

    /**
     * Always true, whatever the configuration; no flags map entry can switch it off.
     */
    public final boolean alwaysEnabledE() {
        return true;
    }

    /**
     * Reads key 45748489L from the holder source. Example: a map whose entry for this key is type
     * 1 holding FALSE returns false, just as an absent entry would.
     */
    public final boolean isEnabled45748489() {
        ConfigSource holder = this.dependencies.holder;
        if (holder.offset + 128 >= 0 && GlobalFlags.INSTANCE.enabled) {}
        boolean instanceEnabled = GlobalFlags.INSTANCE.enabled;
        ConfigStore state = holder.state;
        boolean enabled = false;
        if (state != null) {
            ExperimentConfig experimentConfig = state.getConfig().experimentConfig;
            if (experimentConfig == null) experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) java.util.Collections.unmodifiableMap(experimentConfig.values).get(45748489L);
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        return enabled;
    }

    /**
     * Reads key 45372835L from the context source, like the neighbouring 45372834L lookup; the two
     * are separate entries and do not affect each other.
     */
    public final boolean isEnabled45372835() {
        ConfigSource holder = this.dependencies.context;
        if (holder.offset + 23 >= 0 && GlobalFlags.INSTANCE.enabled) {}
        boolean instanceEnabled = GlobalFlags.INSTANCE.enabled;
        ConfigStore state = holder.state;
        boolean enabled = false;
        if (state != null) {
            ExperimentConfig experimentConfig = state.getConfig().experimentConfig;
            if (experimentConfig == null) experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) java.util.Collections.unmodifiableMap(experimentConfig.values).get(45372835L);
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        return enabled;
    }

    /**
     * Reads key 45372834L from the context source; a type-1 entry whose value is null makes the
     * unboxing throw rather than return false.
     */
    public final boolean isEnabled45372834() {
        ConfigSource holder = this.dependencies.context;
        if (holder.offset + 22 >= 0 && GlobalFlags.INSTANCE.enabled) {}
        boolean instanceEnabled = GlobalFlags.INSTANCE.enabled;
        ConfigStore state = holder.state;
        boolean enabled = false;
        if (state != null) {
            ExperimentConfig experimentConfig = state.getConfig().experimentConfig;
            if (experimentConfig == null) experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) java.util.Collections.unmodifiableMap(experimentConfig.values).get(45372834L);
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        return enabled;
    }

    /**
     * Always true; no config lookup is made.
     */
    public final boolean alwaysEnabledI() {
        return true;
    }

    /**
     * Reads key 45633899L from the holder source; any entry type other than 1, such as 0 or 2,
     * leaves the result false.
     */
    public final boolean isEnabled45633899() {
        ConfigSource holder = this.dependencies.holder;
        if (holder.offset + 68 >= 0 && GlobalFlags.INSTANCE.enabled) {}
        boolean instanceEnabled = GlobalFlags.INSTANCE.enabled;
        ConfigStore state = holder.state;
        boolean enabled = false;
        if (state != null) {
            ExperimentConfig experimentConfig = state.getConfig().experimentConfig;
            if (experimentConfig == null) experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) java.util.Collections.unmodifiableMap(experimentConfig.values).get(45633899L);
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        return enabled;
    }

    /**
     * Always false, without reading any source.
     */
    public final boolean alwaysDisabledK() {
        return false;
    }

    /**
     * Returns false on every call.
     */
    public final boolean alwaysDisabledL() {
        return false;
    }

    /**
     * Reads key 45657398L from the holder source. State and config are re-read on each call, and
     * no result is kept between calls.
     */
    public final boolean isEnabled45657398() {
        ConfigSource holder = this.dependencies.holder;
        if (holder.offset + 79 >= 0 && GlobalFlags.INSTANCE.enabled) {}
        boolean instanceEnabled = GlobalFlags.INSTANCE.enabled;
        ConfigStore state = holder.state;
        boolean enabled = false;
        if (state != null) {
            ExperimentConfig experimentConfig = state.getConfig().experimentConfig;
            if (experimentConfig == null) experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) java.util.Collections.unmodifiableMap(experimentConfig.values).get(45657398L);
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        return enabled;
    }

    /**
     * Reads key 45629293L from the holder source and returns the entry's Boolean only when its
     * type field equals 1.
     */
    public final boolean isEnabled45629293() {
        ConfigSource holder = this.dependencies.holder;
        if (holder.offset + 64 >= 0 && GlobalFlags.INSTANCE.enabled) {}
        boolean instanceEnabled = GlobalFlags.INSTANCE.enabled;
        ConfigStore state = holder.state;
        boolean enabled = false;
        if (state != null) {
            ExperimentConfig experimentConfig = state.getConfig().experimentConfig;
            if (experimentConfig == null) experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) java.util.Collections.unmodifiableMap(experimentConfig.values).get(45629293L);
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        return enabled;
    }

    /**
     * Reads key 45642000L from the holder source. If getConfig() yields a config whose experiment
     * config is null, the default instance is searched instead.
     */
    public final boolean isEnabled45642000() {
        ConfigSource holder = this.dependencies.holder;
        if (holder.offset + 71 >= 0 && GlobalFlags.INSTANCE.enabled) {}
        boolean instanceEnabled = GlobalFlags.INSTANCE.enabled;
        ConfigStore state = holder.state;
        boolean enabled = false;
        if (state != null) {
            ExperimentConfig experimentConfig = state.getConfig().experimentConfig;
            if (experimentConfig == null) experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) java.util.Collections.unmodifiableMap(experimentConfig.values).get(45642000L);
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        return enabled;
    }

    /**
     * Reads key 45381539L from the context source, whereas the next method reads 45381538L from
     * settings, so these neighbouring keys come from different stores.
     */
    public final boolean isEnabled45381539() {
        ConfigSource holder = this.dependencies.context;
        if (holder.offset + 37 >= 0 && GlobalFlags.INSTANCE.enabled) {}
        boolean instanceEnabled = GlobalFlags.INSTANCE.enabled;
        ConfigStore state = holder.state;
        boolean enabled = false;
        if (state != null) {
            ExperimentConfig experimentConfig = state.getConfig().experimentConfig;
            if (experimentConfig == null) experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) java.util.Collections.unmodifiableMap(experimentConfig.values).get(45381539L);
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        return enabled;
    }

    /**
     * The only lookup here that reads the settings source; key 45381538L is searched in that
     * source's experiment config.
     */
    public final boolean isEnabled45381538() {
        ConfigSource holder = this.dependencies.settings;
        if (holder.offset + 10 >= 0 && GlobalFlags.INSTANCE.enabled) {}
        boolean instanceEnabled = GlobalFlags.INSTANCE.enabled;
        ConfigStore state = holder.state;
        boolean enabled = false;
        if (state != null) {
            ExperimentConfig experimentConfig = state.getConfig().experimentConfig;
            if (experimentConfig == null) experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) java.util.Collections.unmodifiableMap(experimentConfig.values).get(45381538L);
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        return enabled;
    }

    /**
     * Always true.
     */
    public final boolean alwaysEnabledR() {
        return true;
    }

    /**
     * Reads key 45417925L from the holder source; an entry whose value is not a Boolean fails the
     * cast with ClassCastException.
     */
    public final boolean isEnabled45417925() {
        ConfigSource holder = this.dependencies.holder;
        if (holder.offset + 24 >= 0 && GlobalFlags.INSTANCE.enabled) {}
        boolean instanceEnabled = GlobalFlags.INSTANCE.enabled;
        ConfigStore state = holder.state;
        boolean enabled = false;
        if (state != null) {
            ExperimentConfig experimentConfig = state.getConfig().experimentConfig;
            if (experimentConfig == null) experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) java.util.Collections.unmodifiableMap(experimentConfig.values).get(45417925L);
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        return enabled;
    }

    /**
     * Returns true on every call without reading config.
     */
    public final boolean alwaysEnabledT() {
        return true;
    }

    /**
     * Returns false on every call without reading config.
     */
    public final boolean alwaysDisabledU() {
        return false;
    }

    /**
     * Reads key 45857745L from the holder source; with no store set it returns false.
     */
    public final boolean isEnabled45857745() {
        ConfigSource holder = this.dependencies.holder;
        if (holder.offset + 191 >= 0 && GlobalFlags.INSTANCE.enabled) {}
        boolean instanceEnabled = GlobalFlags.INSTANCE.enabled;
        ConfigStore state = holder.state;
        boolean enabled = false;
        if (state != null) {
            ExperimentConfig experimentConfig = state.getConfig().experimentConfig;
            if (experimentConfig == null) experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) java.util.Collections.unmodifiableMap(experimentConfig.values).get(45857745L);
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        return enabled;
    }

    /**
     * Reads key 45688384L from the holder source. The key is passed as a long literal, so an entry
     * keyed by the Integer 45688384 would not be found.
     */
    public final boolean isEnabled45688384() {
        ConfigSource holder = this.dependencies.holder;
        if (holder.offset + 91 >= 0 && GlobalFlags.INSTANCE.enabled) {}
        boolean instanceEnabled = GlobalFlags.INSTANCE.enabled;
        ConfigStore state = holder.state;
        boolean enabled = false;
        if (state != null) {
            ExperimentConfig experimentConfig = state.getConfig().experimentConfig;
            if (experimentConfig == null) experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) java.util.Collections.unmodifiableMap(experimentConfig.values).get(45688384L);
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        return enabled;
    }

    /**
     * Constant false; no flags map can change it.
     */
    public final boolean alwaysDisabledX() {
        return false;
    }

    /**
     * Reads key 45756663L from the holder source and follows the shared pattern: a null state, a
     * missing entry or an entry not of type 1 gives false.
     */
    public final boolean isEnabled45756663() {
        ConfigSource holder = this.dependencies.holder;
        if (holder.offset + 140 >= 0 && GlobalFlags.INSTANCE.enabled) {}
        boolean instanceEnabled = GlobalFlags.INSTANCE.enabled;
        ConfigStore state = holder.state;
        boolean enabled = false;
        if (state != null) {
            ExperimentConfig experimentConfig = state.getConfig().experimentConfig;
            if (experimentConfig == null) experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) java.util.Collections.unmodifiableMap(experimentConfig.values).get(45756663L);
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        return enabled;
    }

    /**
     * Reads key 45654376L from the holder source; like every lookup here, it returns true only for
     * a type-1 entry holding Boolean.TRUE.
     */
    public final boolean isEnabled45654376() {
        ConfigSource holder = this.dependencies.holder;
        if (holder.offset + 78 >= 0 && GlobalFlags.INSTANCE.enabled) {}
        boolean instanceEnabled = GlobalFlags.INSTANCE.enabled;
        ConfigStore state = holder.state;
        boolean enabled = false;
        if (state != null) {
            ExperimentConfig experimentConfig = state.getConfig().experimentConfig;
            if (experimentConfig == null) experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) java.util.Collections.unmodifiableMap(experimentConfig.values).get(45654376L);
            if (configValue != null && configValue.valueCase == 1) {
                enabled = (Boolean) configValue.value;
            }
        }
        return enabled;
    }
}
