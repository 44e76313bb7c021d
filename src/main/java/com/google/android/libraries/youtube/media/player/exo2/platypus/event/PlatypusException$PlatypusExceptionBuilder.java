package com.google.android.libraries.youtube.media.player.exo2.platypus.event;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects what a PlatypusException is built from: its type, an optional cause and the detail
 * strings ("c.xxx" / "m.xxx" tags) the caller adds.
 */
public final class PlatypusException$PlatypusExceptionBuilder {
  public final PlatypusException.ErrorType errorType;
  public Throwable cause;
  public final List details = new ArrayList();

  public PlatypusException$PlatypusExceptionBuilder(PlatypusException.ErrorType errorType) {
    this.errorType = errorType;
  }
}
