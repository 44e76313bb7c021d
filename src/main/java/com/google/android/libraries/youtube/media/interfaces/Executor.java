/*
 * The task runner that the native streaming player schedules its work on.
 */
package com.google.android.libraries.youtube.media.interfaces;

public abstract class Executor {

  public abstract boolean isOnExecutor();

  public abstract void schedule(Runnable runnable);

  public abstract void scheduleAfter(long delayMs, Runnable runnable);
}
