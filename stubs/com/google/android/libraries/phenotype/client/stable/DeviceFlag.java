/*
 * Stands for the device-wide phenotype flag of the Google-internal phenotype client library (not
 * served). With no phenotype service delivering values, reading a flag gives its default.
 */
package com.google.android.libraries.phenotype.client.stable;

public abstract class DeviceFlag extends FilePhenotypeFlag {

  protected DeviceFlag(String packageName, String name, Object configSource, Object defaultValue) {
    super(packageName, name, configSource, defaultValue);
  }

  /** Reads the flag's value for the definition in the registry: its default here. */
  public Object dR(Object definition, Object registry) {
    return defaultValue;
  }

  public static final class DeviceBooleanFlag extends DeviceFlag {
    public DeviceBooleanFlag(String packageName, String name, Object configSource,
        boolean defaultValue) {
      super(packageName, name, configSource, defaultValue);
    }
  }

  public static final class DeviceLongFlag extends DeviceFlag {
    public DeviceLongFlag(String packageName, String name, Object configSource, long defaultValue) {
      super(packageName, name, configSource, defaultValue);
    }
  }

  public static final class DeviceStringFlag extends DeviceFlag {
    public DeviceStringFlag(String packageName, String name, Object configSource,
        String defaultValue) {
      super(packageName, name, configSource, defaultValue);
    }
  }
}
