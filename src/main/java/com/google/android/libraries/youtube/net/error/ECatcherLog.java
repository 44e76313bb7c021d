/*
 * The app's error catcher log: errors and warnings, each with a category, go to the log set by
 * init, or to the Android log until one is set.
 */
package com.google.android.libraries.youtube.net.error;

import android.util.Log;

public abstract class ECatcherLog {

  private static final String TAG = "ECatcherLog";

  private static volatile ECatcherLog instance;

  public enum Level {
    ERROR,
    WARNING
  }

  public enum Category {
    ad,
    entities,
    initialization,
    logging,
    main,
    media,
    media_cache,
    notification,
    offline,
    payment,
    player,
    system_health
  }

  /** Sets the log that all later entries go to. */
  public static void init(ECatcherLog log) {
    instance = log;
  }

  public static void log(Level level, Category category, String message) {
    log(level, category, message, null);
  }

  public static void log(Level level, Category category, String message, Throwable throwable) {
    ECatcherLog log = instance;
    if (log != null) {
      log.logEntry(level, category, message, throwable);
    } else if (level == Level.ERROR) {
      Log.e(TAG, category + ": " + message, throwable);
    } else {
      Log.w(TAG, category + ": " + message, throwable);
    }
  }

  /** Records one entry. */
  protected abstract void logEntry(Level level, Category category, String message, Throwable throwable);
}
