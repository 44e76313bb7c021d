/*
 * A playback quality error that the streaming player reports: its code and the key-value details
 * that go with it.
 */
package com.google.android.libraries.youtube.media.interfaces;

import java.util.ArrayList;

public final class QoeError {

  final String code;

  final ArrayList<QoeErrorDetail> details;

  public QoeError(String code, ArrayList<QoeErrorDetail> details) {
    this.code = code;
    this.details = details;
  }

  public String getCode() {
    return code;
  }

  public ArrayList<QoeErrorDetail> getDetails() {
    return details;
  }

  @Override
  public String toString() {
    return "QoeError{code=" + code + ",details=" + details + "}";
  }
}
