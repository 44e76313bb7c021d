/*
 * Builds the comma-separated capability string from the capabilities in MdxConfig, then adds short
 * tags that are enabled by boolean experiment values in the player session. The same lookup is
 * repeated for ten experiment keys, and each key maps to one tag. The shared HashSet collapses
 * duplicates, and QueueSupportProvider splits the result on commas.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;

import java.util.HashSet;
import java.util.Set;

public final class MdxCapabilities
{
  // Each capability is added when its experiment flag is present and set to true.
  static String buildCapabilityString(MdxConfig config, ExperimentSnapshot snapshot)
  {
    // The config's set is copied rather than used directly, so the removal and additions below
    // never change MdxConfig's own set.
    Set capabilities = config.getCapabilities();
    HashSet hashSet;
    if (!capabilities.isEmpty())
    {
      hashSet = new HashSet<>(capabilities);
    }
    else
    {
      hashSet = new HashSet<>();
    }
    // ska is dropped, even when the config listed it, unless the config allows it. Tags added
    // below are never removed.
    if (!config.isSkaAllowed())
    {
      hashSet.remove("ska");
    }
    int version = snapshot.version;
    if (version + 14 >= 0)
    {
      boolean enabled = FeatureFlags.flagState.enabled;
    }
    FlagState flagSet = FeatureFlags.flagState;
    boolean enabled1 = flagSet.enabled;
    PlayerSession session = (PlayerSession) snapshot.session;
    // With no session, no experiment tag is added, and the result depends on the config alone.
    if (session != null)
    {
      // If the session config has no experiment config, the default instance is used, and its
      // values map is searched the same way.
      ExperimentConfig experimentConfig = session.getConfig().experimentConfig;
      if (experimentConfig == null)
      {
        experimentConfig = ExperimentConfig.defaultInstance;
      }
      // A key missing from the map yields null and adds nothing.
      ConfigValue flagValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45361021L);
      // The order of checks matters: null first, then valueCase_ equal to 1, and only then the
      // cast and unboxing, which would otherwise throw on a missing value or a value of another
      // case. A present but false value adds nothing.
      if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value)
      {
        LogTag tag = LogTags.defaultTag;
        hashSet.add("dsdtr");
      }
    }
    if (version + 56 >= 0)
    {
      boolean enabled2 = flagSet.enabled;
    }
    boolean enabled2 = flagSet.enabled;
    if (session != null)
    {
      ExperimentConfig experimentConfig = session.getConfig().experimentConfig;
      if (experimentConfig == null)
      {
        experimentConfig = ExperimentConfig.defaultInstance;
      }
      ConfigValue flagValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45399729L);
      if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value)
      {
        hashSet.add("scn");
      }
    }
    if (version + 62 >= 0)
    {
      boolean enabled3 = flagSet.enabled;
    }
    boolean enabled3 = flagSet.enabled;
    if (session != null)
    {
      ExperimentConfig experimentConfig = session.getConfig().experimentConfig;
      if (experimentConfig == null)
      {
        experimentConfig = ExperimentConfig.defaultInstance;
      }
      ConfigValue flagValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45410750L);
      if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value)
      {
        hashSet.add("rpe");
      }
    }
    if (version + 58 >= 0)
    {
      boolean enabled4 = flagSet.enabled;
    }
    boolean enabled4 = flagSet.enabled;
    if (session != null)
    {
      ExperimentConfig experimentConfig = session.getConfig().experimentConfig;
      if (experimentConfig == null)
      {
        experimentConfig = ExperimentConfig.defaultInstance;
      }
      ConfigValue flagValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45400591L);
      if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value)
      {
        hashSet.add("vsp");
      }
    }
    if (version + 99 >= 0)
    {
      boolean enabled5 = flagSet.enabled;
    }
    boolean enabled5 = flagSet.enabled;
    if (session != null)
    {
      ExperimentConfig experimentConfig = session.getConfig().experimentConfig;
      if (experimentConfig == null)
      {
        experimentConfig = ExperimentConfig.defaultInstance;
      }
      ConfigValue flagValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45461656L);
      if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value)
      {
        hashSet.add("pas");
      }
    }
    if (version + 126 >= 0)
    {
      boolean enabled6 = flagSet.enabled;
    }
    boolean enabled6 = flagSet.enabled;
    if (session != null)
    {
      ExperimentConfig experimentConfig = session.getConfig().experimentConfig;
      if (experimentConfig == null)
      {
        experimentConfig = ExperimentConfig.defaultInstance;
      }
      ConfigValue flagValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45630215L);
      if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value)
      {
        hashSet.add("mvp");
      }
    }
    if (version + 154 >= 0)
    {
      boolean enabled7 = flagSet.enabled;
    }
    boolean enabled7 = flagSet.enabled;
    if (session != null)
    {
      ExperimentConfig experimentConfig = session.getConfig().experimentConfig;
      if (experimentConfig == null)
      {
        experimentConfig = ExperimentConfig.defaultInstance;
      }
      ConfigValue flagValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45652192L);
      if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value)
      {
        hashSet.add("pap");
      }
    }
    if (version + 182 >= 0)
    {
      boolean enabled8 = flagSet.enabled;
    }
    boolean enabled8 = flagSet.enabled;
    if (session != null)
    {
      ExperimentConfig experimentConfig = session.getConfig().experimentConfig;
      if (experimentConfig == null)
      {
        experimentConfig = ExperimentConfig.defaultInstance;
      }
      ConfigValue flagValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45708069L);
      if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value)
      {
        hashSet.add("asw");
      }
    }
    if (version + 183 >= 0)
    {
      boolean enabled9 = flagSet.enabled;
    }
    boolean enabled9 = flagSet.enabled;
    if (session != null)
    {
      ExperimentConfig experimentConfig = session.getConfig().experimentConfig;
      if (experimentConfig == null)
      {
        experimentConfig = ExperimentConfig.defaultInstance;
      }
      ConfigValue flagValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45708070L);
      if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value)
      {
        hashSet.add("apw");
      }
    }
    if (version + 192 >= 0)
    {
      boolean enabled10 = flagSet.enabled;
    }
    boolean enabled10 = flagSet.enabled;
    if (session != null)
    {
      ExperimentConfig experimentConfig = session.getConfig().experimentConfig;
      if (experimentConfig == null)
      {
        experimentConfig = ExperimentConfig.defaultInstance;
      }
      ConfigValue flagValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45729679L);
      if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value)
      {
        hashSet.add("ndt");
      }
    }
    version += 193;
    if (version >= 0)
    {
      boolean enabled11 = flagSet.enabled;
    }
    boolean enabled11 = flagSet.enabled;
    if (session != null)
    {
      ExperimentConfig experimentConfig = session.getConfig().experimentConfig;
      if (experimentConfig == null)
      {
        experimentConfig = ExperimentConfig.defaultInstance;
      }
      ConfigValue flagValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45729680L);
      if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value)
      {
        // This is the last of the ten lookups. Adding a tag means repeating this block with its
        // own key.
        hashSet.add("ctops");
      }
    }
    // An empty set yields null rather than an empty string, so callers must handle null.
    // QueueSupportProvider treats null as having no capabilities.
    if (hashSet.isEmpty())
    {
      return null;
    }
    // HashSet order is unspecified, so the tags can come out in any order. For example, config
    // {que, ska} with ska not allowed and the scn value true gives que,scn or scn,que.
    return TextUtils.join(",", hashSet);
  }
}
