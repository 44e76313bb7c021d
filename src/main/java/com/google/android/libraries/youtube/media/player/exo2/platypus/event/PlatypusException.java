/*
 * Exception that carries an error type, whose toString is used as the message. It also keeps the
 * given list of errors after passing it through ImmutableArrayList.h.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.event;

import java.util.List;

import unnamed.ParentException;
import unnamed.ImmutableArrayList;

public class PlatypusException extends ParentException {

  public final PlatypusException.ErrorType errorType;

  public final ImmutableArrayList errors;

  public PlatypusException(PlatypusException.ErrorType errorType, Throwable cause, List errors) {
    super(errorType.toString(), cause);
    this.errorType = errorType;
    this.errors = ImmutableArrayList.h(errors);
  }

  /**
   * What went wrong. ErrorHandler picks the reported error code by ordinal: 0 and 1 are
   * unplayable formats, 2 unparseable media, 3 and 4 fatal player errors, 5 a buffer mismatch.
   */
  public enum ErrorType {
    UNSUPPORTED_FORMAT,
    UNPLAYABLE_FORMAT,
    PARSE_FAILURE,
    UNEXPECTED_ERROR,
    BUFFER_MANAGER_DISPOSED,
    REPEATED_SKIPPED_SEGMENTS
  }
}
