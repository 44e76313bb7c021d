/*
 * What the app says about the device and itself in requests: the device brand, model and OS
 * version, the platform and software interface, and the app's version. getParams gives them under
 * the short keys the requests use.
 */
package com.google.android.libraries.youtube.net.config;

import android.content.Context;
import android.os.Build;
import java.util.HashMap;
import java.util.Map;
import unnamed.FlagStore;
import unnamed.StatsUrl;

public class DeviceClassification {

  public enum Platform {
    UNKNOWN
  }

  public enum SoftwareInterface {
    UNKNOWN(0);

    /** The number the interface is logged under. */
    public final int param;

    SoftwareInterface(int param) {
      this.param = param;
    }
  }

  public final String packageName;
  public final String appVersionName;
  public final Platform platform;
  public final SoftwareInterface softwareInterface;
  public final FlagStore flagStore;
  public final boolean delayedEventAndroid33Fix;
  public final Context context;

  public DeviceClassification(String packageName, String appVersionName, Platform platform,
      SoftwareInterface softwareInterface, FlagStore flagStore, boolean delayedEventAndroid33Fix,
      Context context) {
    this.packageName = packageName;
    this.appVersionName = appVersionName;
    this.platform = platform;
    this.softwareInterface = softwareInterface;
    this.flagStore = flagStore;
    this.delayedEventAndroid33Fix = delayedEventAndroid33Fix;
    this.context = context;
  }

  /** The device and client facts by their request keys. */
  public Map getParams() {
    Map params = new HashMap();
    params.put("cbrand", Build.MANUFACTURER);
    params.put("cmodel", Build.MODEL);
    params.put("cos", "Android");
    params.put("cosver", Build.VERSION.RELEASE);
    params.put("cplatform", platform.name());
    params.put("c", softwareInterface.name());
    params.put("cver", appVersionName);
    return params;
  }

  /** Adds the facts of getParams to a stats URL, each only where the URL lacks it. */
  public void appendConstantParams(StatsUrl statsUrl) {
    for (Object entry : getParams().entrySet()) {
      Map.Entry param = (Map.Entry) entry;
      String name = (String) param.getKey();
      if (!statsUrl.params.containsKey(name)) {
        statsUrl.addParam(name, (String) param.getValue(), null, false, true);
      }
    }
  }
}
