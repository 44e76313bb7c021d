package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.CacheContext;
import unnamed.ErrorLogger;

/**
 * The timer factory handed to the native MediaFetchController at creation; the native side makes
 * its timers through it, with the error logger and the app's settings it was built with.
 */
public final class TimerImpl$Factory {
  public final ErrorLogger errorLogger;
  public final CacheContext environment;

  public TimerImpl$Factory(ErrorLogger errorLogger, CacheContext environment) {
    this.errorLogger = errorLogger;
    this.environment = environment;
  }
}
