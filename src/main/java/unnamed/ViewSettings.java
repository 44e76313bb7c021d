/*
 * Captures layout values and eight boolean options into final fields once, at construction.
 * enabled and the column count and width and height ratios come from the ElementsConfig and its
 * layout settings. When the config holds no layout settings, a default-built LayoutSettings is
 * used instead. Each option comes from the experiment map of settings.config, looked up under its
 * own long key by the same steps. Those steps leave an option false when there is no client
 * context or no entry, or when the entry's case is not 1.
 */
package unnamed;

import java.util.Collections;

public final class ViewSettings {
    public final Settings settings;
    /**
     * Taken from the config itself, not from its layout settings.
     */
    public final boolean enabled;
    /**
     * columns, widthRatio and heightRatio are copied from the resolved LayoutSettings, so with no
     * layout settings on the config they hold whatever the default builder produces.
     */
    public final int columns;
    public final float widthRatio;
    public final float heightRatio;
    public final boolean optionOne;
    public final boolean optionTwo;
    public final boolean optionThree;
    public final boolean optionFour;
    public final boolean optionFive;
    public final boolean optionSix;
    public final boolean optionSeven;
    public final boolean optionEight;

    public ViewSettings(ElementsConfig elementsConfig, Settings settings) {
        ConfigMap config;
        ExperimentValue experimentValue;
        // Stored as given; the option fields below are a snapshot taken now, so later changes to
        // settings.config never reach them.
        this.settings = settings;
        // Requires an ElementsConfigImpl; any other ElementsConfig implementation throws
        // ClassCastException here.
        ElementsConfigImpl configImpl = (ElementsConfigImpl) elementsConfig;
        LayoutSettings layoutSettings = configImpl.layoutSettings;
        // A null layoutSettings is replaced by a newly built default, so the three layout reads
        // below do not dereference null.
        LayoutSettings resolved = layoutSettings == null ? LayoutSettings.builder().build() : layoutSettings;
        this.enabled = configImpl.enabled;
        // The resolved settings must be a LayoutSettingsImpl, or this cast throws
        // ClassCastException.
        LayoutSettingsImpl impl = (LayoutSettingsImpl) resolved;
        this.columns = impl.columns;
        this.widthRatio = impl.widthRatio;
        this.heightRatio = impl.heightRatio;
        // Each option is read from the experiment map by id; only values of case 1 (a Boolean) count.
        if (settings.version + 68 >= 0) {
            boolean enabled = FeatureFlags.flagState.enabled;
        }
        FlagState flags = FeatureFlags.flagState;
        boolean flag1 = flags.enabled;
        ClientContext config1 = settings.config;
        // Defaults to false when settings.config is null, when the id is absent, or when the
        // stored value's case is not 1.
        boolean optionOneValue = false;
        // Only config1 itself is tested; if getSettings() returned null, reading configMap from it
        // would throw NullPointerException.
        if (config1 != null) {
            config = config1.getSettings().configMap;
            // A missing configMap does not skip the lookup; the lookup runs against
            // ConfigMap.DEFAULT instead.
            if (config == null) {
                config = ConfigMap.DEFAULT;
            }
            // Dereferences config, so a null ConfigMap.DEFAULT would throw NullPointerException
            // here rather than at the map read.
            config.getClass();
            // The key is a long literal boxed to Long, and Map.get matches only keys equal to that
            // Long, so an entry stored under an Integer with the same digits is not found. The
            // unmodifiable view only allows reading config.values.
            experimentValue = (ExperimentValue) Collections.unmodifiableMap(config.values).get(45387457L);
            if (experimentValue != null) {
                // The case is tested before any cast, so values of other cases are never cast to
                // Boolean.
                if (!(experimentValue.valueCase == 1)) {
                    experimentValue = null;
                }
                if (experimentValue != null) {
                    // A case-1 value is cast to Boolean; any other object stored under case 1
                    // throws ClassCastException.
                    optionOneValue = ((Boolean) experimentValue.value).booleanValue();
                }
            }
        }
        // optionOne is true only when the entry exists, has case 1 and holds Boolean.TRUE.
        this.optionOne = optionOneValue;
        if (settings.version + 169 >= 0) {
            boolean enabled = flags.enabled;
        }
        boolean flag2 = flags.enabled;
        ClientContext config2 = settings.config;
        if (config2 != null) {
            config = config2.getSettings().configMap;
            if (config == null) {
                config = ConfigMap.DEFAULT;
            }
            config.getClass();
            experimentValue = (ExperimentValue) Collections.unmodifiableMap(config.values).get(45617810L);
            if (experimentValue != null) {
                if (!(experimentValue.valueCase == 1)) {
                    experimentValue = null;
                }
                if (experimentValue != null) {
                    ((Boolean) experimentValue.value).booleanValue();
                }
            }
        }
        if (settings.version + 170 >= 0) {
            boolean enabled = flags.enabled;
        }
        boolean flag3 = flags.enabled;
        ClientContext config3 = settings.config;
        if (config3 != null) {
            config = config3.getSettings().configMap;
            if (config == null) {
                config = ConfigMap.DEFAULT;
            }
            config.getClass();
            experimentValue = (ExperimentValue) Collections.unmodifiableMap(config.values).get(45617817L);
            if (experimentValue != null) {
                if (!(experimentValue.valueCase == 1)) {
                    experimentValue = null;
                }
                if (experimentValue != null) {
                    ((Boolean) experimentValue.value).booleanValue();
                }
            }
        }
        if (settings.version + 182 >= 0) {
            boolean enabled = flags.enabled;
        }
        boolean flag4 = flags.enabled;
        ClientContext config4 = settings.config;
        if (config4 != null) {
            config = config4.getSettings().configMap;
            if (config == null) {
                config = ConfigMap.DEFAULT;
            }
            config.getClass();
            experimentValue = (ExperimentValue) Collections.unmodifiableMap(config.values).get(45625286L);
            if (experimentValue != null) {
                if (!(experimentValue.valueCase == 1)) {
                    experimentValue = null;
                }
                if (experimentValue != null) {
                    ((Boolean) experimentValue.value).booleanValue();
                }
            }
        }
        if (settings.version + 192 >= 0) {
            boolean enabled = flags.enabled;
        }
        boolean flag5 = flags.enabled;
        ClientContext config5 = settings.config;
        // optionTwo follows the same steps as optionOne under key 45631128. For example, an entry
        // there with valueCase 1 holding Boolean.TRUE makes optionTwo true, while the same value
        // stored with valueCase 3 is dropped here and leaves it false.
        boolean optionTwoValue = false;
        if (config5 != null) {
            config = config5.getSettings().configMap;
            if (config == null) {
                config = ConfigMap.DEFAULT;
            }
            config.getClass();
            experimentValue = (ExperimentValue) Collections.unmodifiableMap(config.values).get(45631128L);
            if (experimentValue != null) {
                if (!(experimentValue.valueCase == 1)) {
                    experimentValue = null;
                }
                if (experimentValue != null) {
                    optionTwoValue = ((Boolean) experimentValue.value).booleanValue();
                }
            }
        }
        this.optionTwo = optionTwoValue;
        if (settings.version + 264 >= 0) {
            boolean enabled = flags.enabled;
        }
        boolean flag6 = flags.enabled;
        ClientContext config6 = settings.config;
        // Each block reads settings.config again and calls getSettings again instead of reusing an
        // earlier result, so each option reads whatever configMap getSettings returns at that
        // point.
        boolean optionThreeValue = false;
        if (config6 != null) {
            config = config6.getSettings().configMap;
            if (config == null) {
                config = ConfigMap.DEFAULT;
            }
            config.getClass();
            experimentValue = (ExperimentValue) Collections.unmodifiableMap(config.values).get(45675807L);
            if (experimentValue != null) {
                if (!(experimentValue.valueCase == 1)) {
                    experimentValue = null;
                }
                if (experimentValue != null) {
                    optionThreeValue = ((Boolean) experimentValue.value).booleanValue();
                }
            }
        }
        this.optionThree = optionThreeValue;
        if (settings.version + 269 >= 0) {
            boolean enabled = flags.enabled;
        }
        boolean flag7 = flags.enabled;
        ClientContext config7 = settings.config;
        // optionFour uses key 45677578 by the same rule; with settings.config null, the whole
        // block is skipped and the field stays false.
        boolean optionFourValue = false;
        if (config7 != null) {
            config = config7.getSettings().configMap;
            if (config == null) {
                config = ConfigMap.DEFAULT;
            }
            config.getClass();
            experimentValue = (ExperimentValue) Collections.unmodifiableMap(config.values).get(45677578L);
            if (experimentValue != null) {
                if (!(experimentValue.valueCase == 1)) {
                    experimentValue = null;
                }
                if (experimentValue != null) {
                    optionFourValue = ((Boolean) experimentValue.value).booleanValue();
                }
            }
        }
        this.optionFour = optionFourValue;
        if (settings.version + 423 >= 0) {
            boolean enabled = flags.enabled;
        }
        boolean flag8 = flags.enabled;
        ClientContext config8 = settings.config;
        // For optionFive, an entry with valueCase 1 holding Boolean.FALSE yields false, the same
        // as no entry at all, so a false field does not show whether the key was present.
        boolean optionFiveValue = false;
        if (config8 != null) {
            config = config8.getSettings().configMap;
            if (config == null) {
                config = ConfigMap.DEFAULT;
            }
            config.getClass();
            experimentValue = (ExperimentValue) Collections.unmodifiableMap(config.values).get(45782676L);
            if (experimentValue != null) {
                if (!(experimentValue.valueCase == 1)) {
                    experimentValue = null;
                }
                if (experimentValue != null) {
                    optionFiveValue = ((Boolean) experimentValue.value).booleanValue();
                }
            }
        }
        this.optionFive = optionFiveValue;
        if (settings.version + 503 >= 0) {
            boolean enabled = flags.enabled;
        }
        boolean flag9 = flags.enabled;
        ClientContext config9 = settings.config;
        // An exception from any lookup, such as a ClassCastException or NullPointerException,
        // leaves the constructor, so no partly filled ViewSettings is ever returned.
        boolean optionSixValue = false;
        if (config9 != null) {
            config = config9.getSettings().configMap;
            if (config == null) {
                config = ConfigMap.DEFAULT;
            }
            config.getClass();
            experimentValue = (ExperimentValue) Collections.unmodifiableMap(config.values).get(45833756L);
            if (experimentValue != null) {
                if (!(experimentValue.valueCase == 1)) {
                    experimentValue = null;
                }
                if (experimentValue != null) {
                    optionSixValue = ((Boolean) experimentValue.value).booleanValue();
                }
            }
        }
        this.optionSix = optionSixValue;
        if (settings.version + 508 >= 0) {
            boolean enabled = flags.enabled;
        }
        boolean flag10 = flags.enabled;
        ClientContext config10 = settings.config;
        if (config10 != null) {
            config = config10.getSettings().configMap;
            if (config == null) {
                config = ConfigMap.DEFAULT;
            }
            config.getClass();
            experimentValue = (ExperimentValue) Collections.unmodifiableMap(config.values).get(45836297L);
            if (experimentValue != null) {
                if (!(experimentValue.valueCase == 1)) {
                    experimentValue = null;
                }
                if (experimentValue != null) {
                    ((Boolean) experimentValue.value).booleanValue();
                }
            }
        }
        if (settings.version + 515 >= 0) {
            boolean enabled = flags.enabled;
        }
        boolean flag11 = flags.enabled;
        ClientContext config11 = settings.config;
        // optionSeven reads key 45847492 by the same steps as the options above it.
        boolean optionSevenValue = false;
        if (config11 != null) {
            config = config11.getSettings().configMap;
            if (config == null) {
                config = ConfigMap.DEFAULT;
            }
            config.getClass();
            experimentValue = (ExperimentValue) Collections.unmodifiableMap(config.values).get(45847492L);
            if (experimentValue != null) {
                if (!(experimentValue.valueCase == 1)) {
                    experimentValue = null;
                }
                if (experimentValue != null) {
                    optionSevenValue = ((Boolean) experimentValue.value).booleanValue();
                }
            }
        }
        this.optionSeven = optionSevenValue;
        if (settings.version + 524 >= 0) {
            boolean enabled = flags.enabled;
        }
        boolean flag12 = flags.enabled;
        ClientContext config12 = settings.config;
        boolean optionEightValue = false;
        if (config12 != null) {
            config = config12.getSettings().configMap;
            if (config == null) {
                config = ConfigMap.DEFAULT;
            }
            config.getClass();
            experimentValue = (ExperimentValue) Collections.unmodifiableMap(config.values).get(45852364L);
            if (experimentValue != null) {
                if (!(experimentValue.valueCase == 1)) {
                    experimentValue = null;
                }
                if (experimentValue != null) {
                    optionEightValue = ((Boolean) experimentValue.value).booleanValue();
                }
            }
        }
        // This is the last assignment; at this point every final field, settings, enabled, the
        // three layout values and the eight options, has been set exactly once, as Java requires
        // before the constructor returns.
        this.optionEight = optionEightValue;
    }
}
