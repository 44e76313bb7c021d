package com.google.android.libraries.youtube.media.player.exo2.platypus;

import java.util.Locale;

/**
 * Whether a playback uses the platypus player and, when not, why. logValue is what is logged
 * under "pcmp" for the decision.
 */
public enum PlatypusEnablingManager$DecisionWithReason {
  ENABLED,
  DISABLED_BY_PLAYER_CONFIG,
  DISABLED_BY_SABR_STREAMING_URI,
  DISABLED_DUE_TO_OFFLINE;

  public final String logValue = name().toLowerCase(Locale.US);
}
