/*
 * The ECatcherLog that reports entries as HTTP pings. Until enable() it only writes them to the
 * Android log, like ECatcherLog with no log set; once enabled each entry is sent with the service
 * tracking parameters (client name, version, device...) set before. The subclass sends the ping.
 */
package com.google.android.libraries.youtube.net.error;

import android.util.Log;

import java.util.Collections;
import java.util.Map;

public abstract class HttpPingECatcherLog extends ECatcherLog {
  private static final String TAG = "HttpPingECatcherLog";

  private volatile Map serviceTrackingParams = Collections.emptyMap();
  private volatile boolean enabled;

  /** The parameters each later ping carries. */
  public void setServiceTrackingParams(Map params) {
    this.serviceTrackingParams = params;
  }

  public Map getServiceTrackingParams() {
    return serviceTrackingParams;
  }

  /** From now on entries are sent as pings. */
  public void enable() {
    enabled = true;
  }

  public boolean isEnabled() {
    return enabled;
  }

  @Override
  protected void logEntry(Level level, Category category, String message, Throwable throwable) {
    if (enabled) {
      sendPing(level, category, message, throwable, serviceTrackingParams);
    } else if (level == Level.ERROR) {
      Log.e(TAG, category + ": " + message, throwable);
    } else {
      Log.w(TAG, category + ": " + message, throwable);
    }
  }

  /** Sends one entry as a ping with the given service tracking parameters. */
  protected abstract void sendPing(Level level, Category category, String message, Throwable throwable, Map serviceTrackingParams);
}
