package com.google.android.libraries.youtube.net.async;

/**
 * A value together with the time, in milliseconds since the epoch, until which it may be used.
 */
public final class Timestamped {
  public final Object value;
  public final long expiresAtMillis;

  public Timestamped(Object value, long expiresAtMillis) {
    this.value = value;
    this.expiresAtMillis = expiresAtMillis;
  }
}
