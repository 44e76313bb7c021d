package com.google.android.libraries.youtube.net.util;

import java.util.Locale;

import unnamed.Clock;

/**
 * Reads an HTTP Cache-Control header into the time until which the response may be used.
 */
public final class CacheControlParser {
  private final Clock clock;

  public CacheControlParser(Clock clock) {
    this.clock = clock;
  }

  /**
   * Now plus max-age seconds. A missing header, no-cache, no-store or no usable max-age gives now,
   * so the response counts as expired at once.
   */
  public long parseCacheControl(String cacheControl) {
    long now = clock.currentTimeMillis();
    if (cacheControl == null) {
      return now;
    }
    long maxAgeSeconds = 0;
    for (String directive : cacheControl.split(",")) {
      String token = directive.trim().toLowerCase(Locale.ROOT);
      if (token.equals("no-cache") || token.equals("no-store")) {
        return now;
      }
      if (token.startsWith("max-age=")) {
        try {
          maxAgeSeconds = Long.parseLong(token.substring(8).trim());
        } catch (NumberFormatException e) {
          maxAgeSeconds = 0;
        }
      }
    }
    return maxAgeSeconds > 0 ? now + maxAgeSeconds * 1000 : now;
  }
}
