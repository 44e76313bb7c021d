/*
 * Exception that carries an error type, whose toString is used as the message. It also keeps the
 * given list of errors after passing it through azrm.h.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.event;

import java.util.List;

import unnamed.ParentException;
import unnamed.azrm;

public class PlatypusException extends ParentException {

  public final PlatypusException.ErrorType errorType;

  public final azrm errors;

  public PlatypusException(PlatypusException.ErrorType errorType, Throwable cause, List errors) {
    super(errorType.toString(), cause);
    this.errorType = errorType;
    this.errors = azrm.h(errors);
  }
}
