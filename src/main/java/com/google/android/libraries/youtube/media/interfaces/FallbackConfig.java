/*
 * How a playback error may fall back: the number of the first request to record for the fallback,
 * and three options. ErrorHandler reads whether a retry is disabled and whether server-side ad
 * insertion is to be disabled on the retry.
 */
package com.google.android.libraries.youtube.media.interfaces;

public final class FallbackConfig {

  public final int firstRequestNumber;

  public final boolean fallbackOption;

  public final boolean disableRetry;

  public final boolean disableSsdai;

  public FallbackConfig(int firstRequestNumber, boolean fallbackOption, boolean disableRetry,
      boolean disableSsdai) {
    this.firstRequestNumber = firstRequestNumber;
    this.fallbackOption = fallbackOption;
    this.disableRetry = disableRetry;
    this.disableSsdai = disableSsdai;
  }

  public int getFirstRequestNumber() {
    return firstRequestNumber;
  }

  public boolean getDisableRetry() {
    return disableRetry;
  }

  public boolean getDisableSsdai() {
    return disableSsdai;
  }
}
