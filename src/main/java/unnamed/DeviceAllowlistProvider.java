/*
 * Reads the string stored under MdxDeviceAllowlist and returns an empty string when nothing is
 * stored. The value is returned as stored, without parsing.
 */
package unnamed;

import android.content.SharedPreferences;

public final class DeviceAllowlistProvider implements Factory
{
  public final ComponentProvider preferences;

  public DeviceAllowlistProvider(ComponentProvider preferences)
  {
    this.preferences = preferences;
  }

  @Override
  public final Object get()
  {
    SharedPreferences sharedPreferences = (SharedPreferences) preferences.get();
    String allowlist = sharedPreferences.getString("MdxDeviceAllowlist", "");
    allowlist.getClass();
    return allowlist;
  }
}
