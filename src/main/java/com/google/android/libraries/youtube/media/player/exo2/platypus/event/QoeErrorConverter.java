package com.google.android.libraries.youtube.media.player.exo2.platypus.event;

import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.QoeErrorDetail;

import java.util.ArrayList;

import unnamed.ErrorBuilder;
import unnamed.ErrorConverter;

/**
 * Turns a QoeError into the player error that the error handlers and event sinks take: the code
 * becomes the error type, the details become its info as "key.value" entries joined with ";" (so
 * c=foo and rcv=3 give "c.foo;rcv.3"), and fatal says whether the error ends playback.
 */
public final class QoeErrorConverter {
  private QoeErrorConverter() {}

  public static ErrorConverter convert(QoeError error, boolean fatal) {
    ErrorBuilder builder = new ErrorBuilder(error.getCode());
    ArrayList<QoeErrorDetail> details = error.getDetails();
    // No details leave the info null.
    if (details != null && !details.isEmpty()) {
      StringBuilder info = new StringBuilder();
      for (QoeErrorDetail detail : details) {
        if (info.length() > 0) {
          info.append(';');
        }
        info.append(detail.getKey()).append('.').append(detail.getValue());
      }
      builder.detail = info.toString();
    }
    builder.fatal = fatal;
    return builder.build();
  }
}
